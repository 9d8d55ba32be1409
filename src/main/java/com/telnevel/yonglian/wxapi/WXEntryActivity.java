/*
 * Receives callbacks from WeChat through the WeChat open SDK. onCreate and onNewIntent hand each
 * intent to the IWXAPI, which calls back onReq or onResp. onReq handles messages that WeChat opens
 * in the app: it sends open_url payloads to WebActivity and everything else to MainActivity as a
 * deep link. onResp handles mini-program launch responses: it turns the response into text and
 * JSON error fields and passes the result to the QuickPaySdk listener. Every method is guarded by
 * a Robust PatchProxy hook.
 */
package com.telnevel.yonglian.wxapi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.module.main.MainActivity;
import com.telnevel.yonglian.module.main.WebActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import pay.quickpay.sdk.PayResultCallback;
import pay.quickpay.sdk.QuickPaySdk;
import pay.quickpay.sdk.ResultHolder;
import pay.quickpay.sdk.ResultJson;

import java.lang.reflect.Field;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created in onCreate; onNewIntent uses it without a null check, so it relies on onCreate
     * having run first.
     */
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5664, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            // handleIntent parses the launching intent and calls onReq or onResp on this activity.
            wxApi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (!PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 5665, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            super.onNewIntent(intent);
            // setIntent replaces the stored intent so that later getIntent calls see this one and
            // not the original launch intent.
            setIntent(intent);
            wxApi.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        if (!PatchProxy.proxy(new Object[]{baseReq}, this, changeQuickRedirect, false, 5666, new Class[]{BaseReq.class}, Void.TYPE).isSupported) {
            // Only show-message requests of the matching Req type are handled; any other request
            // is ignored.
            if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && baseReq instanceof ShowMessageFromWX.Req) {
                ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) baseReq;
                WXMediaMessage wxMsg = showReq.message;
                String ext = wxMsg.messageExt;
                // A second patch hook, keyed on the extracted ext string, can take over the
                // routing on its own.
                if (!PatchProxy.proxy(new Object[]{ext}, this, changeQuickRedirect, false, 5668, new Class[]{String.class}, Void.TYPE).isSupported) {
                    if (ext != null && ext.contains("open_url")) {
                        // Removes every copy of the prefix. If ext contains open_url but not this
                        // exact prefix, the whole string is passed on unchanged.
                        ext = ext.replace("action=open_url&url=", "");
                        if (ext.contains("%")) {
                            // Percent-decoding runs only when a % is present, so for
                            // "action=open_url&url=a%2Fb" the result is "a/b".
                            ext = URLDecoder.decode(ext);
                        }
                        if (!TextUtils.isEmpty(ext)) {
                            startActivity(new Intent(this, WebActivity.class).putExtra("data", ext));
                        }
                    } else {
                        if (!TextUtils.isEmpty(ext)) {
                            // A non-empty ext becomes the query string of the deep-link URI that
                            // MainActivity reads from the intent data.
                            String link = "appscheme://app.example?" + ext;
                            Intent intent = new Intent(this, MainActivity.class);
                            intent.setData(Uri.parse(link));
                            startActivity(intent);
                        } else {
                            // A null or empty ext still opens MainActivity, just without any link
                            // data.
                            startActivity(new Intent(this, MainActivity.class));
                        }
                    }
                }
            }

        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (!PatchProxy.proxy(new Object[]{baseResp}, this, changeQuickRedirect, false, 5667, new Class[]{BaseResp.class}, Void.TYPE).isSupported) {
            // response to launching a mini program
            if (baseResp.getType() == 19) {
                // The pending payment's listener is read from the SDK singleton's storage, so a
                // callback only fires if one was stored there before WeChat was opened.
                ResultHolder task = QuickPaySdk.getInstance(this).storage;
                // dump every field of the response as text
                StringBuilder builder = new StringBuilder();
                builder.append(BaseResp.class.getSimpleName() + "[");
                // getDeclaredFields covers only fields declared on BaseResp itself, so subclass
                // fields such as extMsg are not in the dump. An empty array gives just
                // "BaseResp[]".
                Field[] fields = BaseResp.class.getDeclaredFields();
                for (Field field : fields) {
                    field.setAccessible(true);
                    try {
                        // Compares with the last array element so that no ", " is written after
                        // the final field.
                        if (field == fields[fields.length - 1]) {
                            builder.append(field.getName() + ":" + field.get(baseResp));
                        } else {
                            builder.append(field.getName() + ":" + field.get(baseResp) + ", ");
                        }
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                        Log.d("ddebug", ResultJson.class.getSimpleName() + "toJson e.printStackTrace()");
                    }
                }
                builder.append("]");
                Log.d("ddebug", ResultJson.class.getSimpleName() + "toJson result = " + builder.toString());
                String json = builder.toString();
                // This cast assumes every response of this type is a WXLaunchMiniProgram.Resp.
                String extMsg = ((WXLaunchMiniProgram.Resp) baseResp).extMsg;
                String errCode = null;
                String errStr;
                try {
                    JSONObject object = new JSONObject(extMsg);
                    // If errCode is read but errStr is missing, errCode keeps its value while
                    // errStr falls back to null in the catch.
                    errCode = object.getString("errCode");
                    errStr = object.getString("errStr");
                } catch (JSONException e) {
                    e.printStackTrace();
                    errStr = null;
                }
                PayResultCallback callback = task.listener;
                if (callback != null) {
                    // The callback gets the raw errCode together with a ResultJson built from
                    // errStr and the field dump; if no listener is stored, the response is
                    // dropped.
                    callback.onResult(errCode, ResultJson.buildResult(errStr, null, json));
                }
            }
        }
    }
}
