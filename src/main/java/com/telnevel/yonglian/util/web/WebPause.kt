package com.telnevel.yonglian.util.web

import android.webkit.WebView
import app.image.file.UriFileUtils

/** UriFileUtils.setPaused in the extension form that the detail screens call. */
fun WebView.setWebPaused(paused: Boolean) = UriFileUtils.setPaused(this, paused)
