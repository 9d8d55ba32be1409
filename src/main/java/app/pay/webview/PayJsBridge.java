/*
 * Exposes methods to JavaScript in a WebView. Both pppayPluginFinish overloads parse a JSON
 * payment result into a Bundle, pass it to QuickPayService under pay_result and finish the hosting
 * activity. payWithFastPay copies its JSON parameters into a Bundle, installs a
 * PayResultDispatcher that will later call the named JavaScript function, and starts
 * ScanCodePayActivity. All of them use the static context set by the most recent constructor call.
 */
package app.pay.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.chinaums.pppay.quickpay.ScanCodePayActivity;
import com.chinaums.pppay.quickpay.ScanCodePayWebView;
import com.chinaums.pppay.quickpay.ScanCodePayWebViewActivity;
import com.chinaums.pppay.quickpay.service.QuickPayService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PayJsBridge {
    /**
     * Static and overwritten by every constructor, so the static methods use whichever context was
     * registered last; it must be an Activity because they cast and finish it.
     */
    public static Context context = null;
    public WebView webView;
    public Handler handler = null;

    public PayJsBridge(Context context, Handler handler, WebView webView) {
        PayJsBridge.context = context;
        this.handler = handler;
        this.webView = webView;
    }

    @JavascriptInterface
    public static void pppayPluginFinish(String payResult) {

        try {
            Bundle result = new Bundle();

            // Parsing with JSONObject first means malformed input ends in the JSONException
            // handler and nothing is sent or finished; the parsed text is then read by Gson as a
            // flat string map.
            JSONObject jsonObject = new JSONObject(payResult);

            // The Expose filter applies to class fields, so a Map target still receives every key.
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            Map<String, String> mData = gson.fromJson(jsonObject.toString(), new TypeToken<Map<String, String>>() {
            }.getType());


            Set<String> keys = mData.keySet();
            for (String key : keys) {
                // Each key becomes a string extra; input {"resultStatus":"0000"} gives a Bundle
                // with resultStatus set to 0000.
                result.putString(key, mData.get(key));
            }

            Intent intent = new Intent(context, QuickPayService.class);
            intent.putExtra("pay_result", result);
            context.startService(intent);
            ((Activity) context).finish();

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @JavascriptInterface
    public static void pppayPluginFinish(String payResult, String params) {

        try {
            Bundle result = new Bundle();

            JSONObject jsonObject = new JSONObject(payResult);

            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            Map<String, String> mData = gson.fromJson(jsonObject.toString(), new TypeToken<Map<String, String>>() {
            }.getType());


            Set<String> keys = mData.keySet();
            for (String key : keys) {
                result.putString(key, mData.get(key));
            }

            Intent intent = new Intent(context, QuickPayService.class);
            intent.putExtra("pay_result", result);
            context.startService(intent);
            ((Activity) context).finish();

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @JavascriptInterface
    public void payWithFastPay(String fastPayParam, String payResultCallback) {
        try {
            Bundle extra = new Bundle();
            JSONObject jsonObject = new JSONObject(fastPayParam);

            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            Map<String, String> mData = gson.fromJson(jsonObject.toString(), new TypeToken<Map<String, String>>() {
            }.getType());


            Set<String> keys = mData.keySet();
            for (String key : keys) {
                extra.putString(key, mData.get(key));
            }
            // The caller's bundle and app names are added after the parsed keys, so they replace
            // any same-named keys sent from JavaScript.
            extra.putString("bundleName", ScanCodePayWebViewActivity.bundleName);
            extra.putString("callerAppName", ScanCodePayWebViewActivity.callerAppName);
            PayArgs payArgs = new PayArgs();
            payArgs.message = payResultCallback;
            ((ScanCodePayWebView) webView).resultDispatcher = new PayResultDispatcher(context, webView, payArgs, extra, handler);
            Intent i = new Intent(context, ScanCodePayActivity.class);
            i.putExtra("extra_args", extra);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } catch (JSONException e) {
            // Malformed fastPayParam is only logged; no activity starts and the previous
            // dispatcher stays in place.
            e.printStackTrace();
        }

    }

}
