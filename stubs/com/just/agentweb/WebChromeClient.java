// Stand-in for AgentWeb's WebChromeClient (WebView wrapper, not served): the platform client, with the file chooser hook of old WebViews.
package com.just.agentweb;

import android.net.Uri;
import android.webkit.ValueCallback;

public class WebChromeClient extends android.webkit.WebChromeClient {
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
    }
}
