// Stand-in for SmartRefreshLayout 1.x's api types (not served): for the Kotlin code that names
// them, they are the served 2.0.5 types.
package com.scwang.smartrefresh.layout.api

typealias RefreshLayout = com.scwang.smart.refresh.layout.api.RefreshLayout
typealias RefreshHeader = com.scwang.smart.refresh.layout.api.RefreshHeader
typealias RefreshFooter = com.scwang.smart.refresh.layout.api.RefreshFooter
typealias DefaultRefreshHeaderCreator = com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
typealias DefaultRefreshFooterCreator = com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
