package com.telnevel.yonglian

import android.content.Context
import j.o.a.b.a.b
import j.o.a.b.a.f_2
import j.o.a.b.a.i_2

object RefreshHeaderCreator : b {
    override fun a(context: Context, layout: i_2): f_2 {
        val header = createHeader(context, layout)
        return header
    }

    fun createHeader(context: Context, layout: i_2): j.o.a.b.d.b {
        val header = j.o.a.b.d.b(context)
        header.q(false)
        header.setBackgroundResource(R.color.mainBg)
        return header
    }
}
