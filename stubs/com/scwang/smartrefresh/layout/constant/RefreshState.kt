// Stand-in for SmartRefreshLayout 1.x's RefreshState (not served): the served 2.0.5 enum.
package com.scwang.smartrefresh.layout.constant

typealias RefreshState = com.scwang.smart.refresh.layout.constant.RefreshState
