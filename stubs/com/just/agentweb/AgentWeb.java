// Stand-in for AgentWeb (WebView wrapper, not served): makes an android.webkit.WebView in the given parent, loads the url and hands the rest on to that WebView; no progress bar is drawn.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * AgentBuilder gathers the parent, clients, settings and per-url headers; createAgentWeb adds a
 * new WebView to the parent and applies them, and PreAgentWeb.go loads the url with the headers
 * stored under exactly that url (none otherwise). Every get accessor returns this same object, and
 * both useDefaultIndicator calls ignore their arguments and only return the builder.
 */
public class AgentWeb implements JsAccessEntrace, IUrlLoader, WebCreator, JsInterfaceHolder, WebLifeCycle {
    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return this;
    }

    public IUrlLoader getUrlLoader() {
        return this;
    }

    public WebCreator getWebCreator() {
        return this;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return this;
    }

    public WebLifeCycle getWebLifeCycle() {
        return this;
    }

    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder(method).append('(');
        for (int i = 0; i < params.length; i++) {
            js.append(i == 0 ? "'" : ",'").append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
        }
        webView.evaluateJavascript(js.append(')').toString(), null);
    }

    public void reload() {
        webView.reload();
    }

    public WebView getWebView() {
        return webView;
    }

    public JsInterfaceHolder addJavaObjects(Map<String, Object> objects) {
        for (Map.Entry<String, Object> entry : objects.entrySet()) {
            webView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
        return this;
    }

    public void onResume() {
        webView.onResume();
    }

    public void onPause() {
        webView.onPause();
    }

    public void onDestroy() {
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }

    public static class AgentBuilder {
        private final Activity activity;
        private final Map<String, Map<String, String>> headers = new HashMap<>();
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private android.webkit.WebViewClient webViewClient = new WebViewClient();
        private android.webkit.WebChromeClient webChromeClient;
        private IAgentWebSettings settings = new AbsAgentWebSettings() {
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color) {
            return this;
        }

        public AgentBuilder setWebViewClient(android.webkit.WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        /** Headers sent with the first load of this url. */
        public AgentBuilder additionalHttpHeader(String url, Map<String, String> headers) {
            this.headers.put(url, headers);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            WebView webView = new WebView(activity);
            parent.addView(webView, layoutParams);
            settings.toSetting(webView);
            webView.setWebViewClient(webViewClient);
            if (webChromeClient != null) {
                webView.setWebChromeClient(webChromeClient);
            }
            AgentWeb agentWeb = new AgentWeb(webView);
            if (settings instanceof AbsAgentWebSettings) {
                ((AbsAgentWebSettings) settings).bindAgentWebSupport(agentWeb);
            }
            return new PreAgentWeb(agentWeb, headers);
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;
        private final Map<String, Map<String, String>> headers;

        PreAgentWeb(AgentWeb agentWeb, Map<String, Map<String, String>> headers) {
            this.agentWeb = agentWeb;
            this.headers = headers;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            Map<String, String> extra = headers.get(url);
            agentWeb.webView.loadUrl(url, extra == null ? new HashMap<>() : extra);
            return agentWeb;
        }
    }
}
