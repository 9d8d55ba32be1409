// Stand-in for AgentWeb's IUrlLoader (WebView wrapper, not served): reloads the page.
package com.just.agentweb;

public interface IUrlLoader {
    void reload();
}
