/*
 * Keeps the pending fast-pay WebView, Handler and callback in static fields set by the
 * constructor; dispatchResult turns a result Bundle into errCode/errInfo JSON and posts a
 * JsCallbackRunnable that runs 100 ms later.
 */
package app.pay.webview;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayResultDispatcher {


    public static Handler handler;
    public static WebView webView;
    public static PayArgs callback = null;

    public PayResultDispatcher(Context context, WebView webView1, PayArgs payArgs, Bundle args, Handler handler1) {

        this.handler = handler1;
        this.webView = webView1;
        this.callback = payArgs;
    }


    public static Bundle lastResult = null;

    public static void dispatchResult(Bundle result) {
        lastResult = result;
        JSONObject jso = new JSONObject();
        try {
            jso.put("errCode", result.getString("resultStatus"));
            jso.put("errInfo", result.getString("resultInfo"));
            // The constructor must have run first, otherwise handler and callback are still null
            // here.
            handler.postDelayed(new JsCallbackRunnable(callback.message, jso.toString(), webView), 100);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


}
