/*
 * Adjusts the settings AgentWeb applies to the WebView: pinch zoom without on-screen buttons, wide
 * viewport with overview layout, and a user agent with its UCBrowser part removed and the app
 * marker added.
 */
package app.main

import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings
import android.webkit.WebView

internal class AppWebSettings : AbsAgentWebSettings() {
    override fun bindAgentWebSupport(agentWeb: AgentWeb) {}
    override fun toSetting(webView: WebView): IAgentWebSettings<*> {
        // Runs first so the base settings exist before the overrides below.
        super.toSetting(webView)

        //支持双指缩放
        webSettings.useWideViewPort = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        //自适应屏幕
        webSettings.loadWithOverviewMode = true
        var app = webSettings.userAgentString
        if (app.contains("UCBrowser")) {
            // Cuts just before "UCBrowser" and also drops the character before it, e.g.
            // "Mozilla/5.0 UCBrowser/1" becomes "Mozilla/5.0".
            app = app.substring(0, app.indexOf("UCBrowser") - 1)
        }
        // Keeps the marker from being appended twice when toSetting runs again on the same
        // WebView.
        if (!app.contains("yonglian")) {
            app = app + "yonglian "
        }
        webSettings.userAgentString = app
        return this
    }
}
