/*
 * Calls a named JavaScript function in a WebView with one string argument by loading a javascript:
 * URL.
 */
package app.pay.webview;

import android.webkit.WebView;

public final class JsCallbackRunnable implements Runnable {
    public final String functionName;
    public final String argument;
    public final WebView webView;

    public JsCallbackRunnable(String functionName, String argument, WebView webView) {
        this.functionName = functionName;
        this.argument = argument;
        this.webView = webView;
    }

    @Override
    public void run() {
        // The argument is placed inside a single-quoted JS string literal
        String escapedArgument = argument == null ? null : argument.replace("\\", "\\\\").replace("'", "\\'");
        StringBuffer webViewMessage = new StringBuffer();
        // For function cb and argument it's, the loaded URL is javascript:cb('it\'s'); a null
        // argument becomes the text null inside the quotes.
        webViewMessage.append("javascript:").append(functionName).append("('").append(escapedArgument).append("')");
        webView.loadUrl(webViewMessage.toString());
    }
}
