// Stand-in for AgentWeb's WebLifeCycle (WebView wrapper, not served): follows the screen's life.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
