// Stand-in for AgentWeb's JsInterfaceHolder (WebView wrapper, not served): exposes Java objects to the page's JavaScript.
package com.just.agentweb;

import java.util.Map;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObjects(Map<String, Object> objects);
}
