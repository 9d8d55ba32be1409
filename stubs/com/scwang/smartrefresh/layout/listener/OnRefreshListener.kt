// Stand-in for SmartRefreshLayout 1.x's listeners (not served): the served 2.0.5 listeners, which
// the layout calls when it refreshes or loads more.
package com.scwang.smartrefresh.layout.listener

typealias OnRefreshListener = com.scwang.smart.refresh.layout.listener.OnRefreshListener
typealias OnLoadMoreListener = com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
