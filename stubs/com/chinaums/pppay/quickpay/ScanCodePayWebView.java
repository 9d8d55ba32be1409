// Stand-in for the ChinaUMS pay SDK's scan-code web view (billing host, not served): a WebView that keeps the
// plugin's result dispatcher.
package com.chinaums.pppay.quickpay;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import app.pay.webview.PayResultDispatcher;

public class ScanCodePayWebView extends WebView {
    public PayResultDispatcher resultDispatcher;

    public ScanCodePayWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
