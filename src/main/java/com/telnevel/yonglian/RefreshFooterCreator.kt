package com.telnevel.yonglian

import android.content.Context
import j.o.a.b.a.a
import j.o.a.b.a.e_2
import j.o.a.b.a.i_2
import j.o.a.b.c.b

object RefreshFooterCreator : a {
    override fun a(context: Context, layout: i_2): e_2 {
        val footer = createFooter(context, layout)
        return footer
    }

    fun createFooter(context: Context, layout: i_2): b {
        val footer = b(context)
        footer.setBackgroundResource(R.color.mainBg)
        return footer
    }
}
