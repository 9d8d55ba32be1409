/*
 * Serializes the whole HomeAD with a new Gson on each call and posts the resulting string on
 * RxBus, so renaming a HomeAD field changes the json the receiver parses.
 */
package com.telnevel.yonglian.util

import android.content.Context
import app.rxbus.RxBus
import com.google.gson.Gson
import com.telnevel.yonglian.base.HomeAD

/**
 * Opens what a tapped advert points at: MainActivity resolves "fun_parserType|<ad json>".
 */
object AdHelper {
    fun onAdClick(context: Context, ad: HomeAD) {
        RxBus.get().post("fun_parserType|" + Gson().toJson(ad))
    }
}
