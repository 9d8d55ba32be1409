// Stand-in for AgentWeb's WebViewClient (WebView wrapper, not served): the platform client.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
