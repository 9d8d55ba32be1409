// Stand-in for AgentWeb's JsAccessEntrace (WebView wrapper, not served): calls a page's JavaScript function.
package com.just.agentweb;

public interface JsAccessEntrace {
    void quickCallJs(String method, String... params);
}
