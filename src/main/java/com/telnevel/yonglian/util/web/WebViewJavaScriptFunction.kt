/*
 * Declares a one-method callback that hands implementers a string tag.
 */
package com.telnevel.yonglian.util.web

interface WebViewJavaScriptFunction {
    fun onJsFunctionCalled(tag: String)
}
