// Stand-in for AgentWeb's WebCreator (WebView wrapper, not served): the WebView it made.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
