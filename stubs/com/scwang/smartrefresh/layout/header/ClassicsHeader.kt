// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader (not served): the served 2.0.5 header.
package com.scwang.smartrefresh.layout.header

typealias ClassicsHeader = com.scwang.smart.refresh.header.ClassicsHeader
