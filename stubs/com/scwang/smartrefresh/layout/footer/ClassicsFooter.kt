// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter (not served): the served 2.0.5 footer.
package com.scwang.smartrefresh.layout.footer

typealias ClassicsFooter = com.scwang.smart.refresh.footer.ClassicsFooter
