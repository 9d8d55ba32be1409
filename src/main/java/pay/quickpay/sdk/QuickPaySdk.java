/*
 * Routes payment requests to one of three channels by PayRequest.type and maps result codes to
 * message text. The singleton keeps its context in the static appContext, registers with the
 * WeChat API and starts binding the pay service. dispatchPay parses the payload as JSON, then:
 * "01" launches a WeChat mini program with the URL-encoded payload in its path; "02" opens Alipay
 * with a QR code from the payload, or reports 1003 to listener if Alipay is missing; "03" copies
 * fields into a Bundle for the bound QuickPayService. Any other type does nothing, and JSON errors
 * are printed and the request dropped.
 */
package pay.quickpay.sdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.chinaums.pppay.quickpay.service.QuickPayService;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URISyntaxException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import pay.quickpay.ipc.PayCallback;

public class QuickPaySdk {

    public static QuickPaySdk instance;
    /**
     * Set by the constructor and used by every channel to launch activities and create the WeChat
     * API.
     */
    public static Context appContext;

    public ResultHolder storage;
    /**
     * Only the Alipay branch reports through this, and only when a caller has set it.
     */
    public PayResultCallback listener;

    public static Object lock = new Object();

    /**
     * Double-checked locking: the outer check skips the lock once created, the inner one stops two
     * threads both constructing. Later calls ignore their context argument.
     */
    public static QuickPaySdk getInstance(Context appContext) {
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    instance = new QuickPaySdk(appContext);
                }
            }
        }
        return instance;
    }

    public QuickPaySdk(Context appContext) {
        QuickPaySdk.appContext = appContext;

        // 1.create weixin api
        WXAPIFactory.createWXAPI(appContext, null);

        // 2.设置回调的对象
        storage = new ResultHolder(appContext.getApplicationContext());

        // 3.bind pay service
        if (PayServiceManager.getInstance().service == null) {
            // Binding is asynchronous, so service can still be null when the first "03" request
            // arrives.
            PayServiceManager.getInstance().bind(appContext);
        }

        return;
    }

    public void dispatchPay(PayRequest request) {
        try {
            // A payload that isn't a JSON object throws here, and the outer catch drops the whole
            // request.
            JSONObject triadaObject = new JSONObject(request.payload);
            if (request.type.equals("01")) {
                String wxAppId = "";                    // 微信AppId
                String wxMiniPath = "pages/appPay/index?appPayRequest=";
                String wxProgramId = "YOUR_MINI_PROGRAM_ID"; // 小程序原始ID

                try {
                    // getString throws on a missing appid, which skips reading miniuser and
                    // minipath, so both defaults stay.
                    wxAppId = triadaObject.getString("appid");
                    String miniprogramUser = triadaObject.optString("miniuser");
                    String miniprogramPath = triadaObject.optString("minipath");
                    // step1.加载入 小程序原始id
                    if (!TextUtils.isEmpty(miniprogramUser)) {
                        wxProgramId = miniprogramUser;
                    }
                    // step2.加载入 小程序路径
                    if (!TextUtils.isEmpty(miniprogramPath)) {
                        // Example: minipath "pages/pay" gives "pages/pay?appPayRequest=", to which
                        // the encoded payload is then appended.
                        wxMiniPath = miniprogramPath + "?appPayRequest=";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // 3.识别请求,组装请求,发送支付请求
                IWXAPI wxApi = WXAPIFactory.createWXAPI(appContext, wxAppId);
                // The whole payload goes into the query string, not just selected fields.
                String param = wxMiniPath + urlEncode(request.payload);       // 请求参数
                WXLaunchMiniProgram.Req miniProgramReq = new WXLaunchMiniProgram.Req();
                miniProgramReq.userName = wxProgramId;                        // 填小程序原始id
                miniProgramReq.path = param;                                  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                // Type 0 selects the release build of the mini program.
                miniProgramReq.miniprogramType = 0;                           // 可选打开 开发版，体验版和正式版
                // The return value of sendReq is ignored, and this branch reports nothing to
                // listener.
                wxApi.sendReq(miniProgramReq);
            } else if("02".equals(request.type)) {
                String code = triadaObject.getString("qrCode");
                String[] parsed = code.split("/");

                boolean aliAppAvailable;
                PackageManager packageManager = appContext.getPackageManager();
                try {
                    // getPackageInfo throws NameNotFoundException when Alipay isn't installed,
                    // which is what sets the flag false.
                    PackageInfo packageInfo = packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0);
                    aliAppAvailable = packageInfo != null;
                }
                catch(PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    aliAppAvailable = false;
                }

                if(aliAppAvailable) {
                    try {
                        // The encoded code replaces {urlCode} inside the already-encoded
                        // qr.alipay.com URL carried in the qrcode parameter.
                        String action = "intent://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=https%3A%2F%2Fqr.alipay.com%2F{urlCode}%3F_s%3Dweb-other&_t=1472443966571#Intent;scheme=alipayqr;package=com.eg.android.AlipayGphone;end"
                                .replace("{urlCode}", urlEncode(parsed[parsed.length - 1]));
                        // Starting an activity from an application context may need
                        // FLAG_ACTIVITY_NEW_TASK, which this intent sets.
                        Intent intent = Intent.parseUri(action, Intent.URI_INTENT_SCHEME);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        appContext.startActivity(intent);
                    }
                    catch(ActivityNotFoundException e) {
                        // A launch failure or bad URI is only printed; listener hears nothing in
                        // either case.
                        e.printStackTrace();
                    }
                    catch(URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
                else if(listener != null) {
                    // Code 1003 maps to the client-not-installed text, wrapped as JSON by
                    // ResultJson.buildResult.
                    listener.onResult("1003", ResultJson.buildResult(
                            QuickPaySdk.getResultMessage("1003"), null, null));
                }
            }
            else if("03".equals(request.type)) {
                Bundle param = new Bundle();
                // Each getString throws if its key is missing, ending the request before anything
                // is sent; only agentMerchantId is optional.
                param.putString("merchantId", triadaObject.getString("merchantId"));
                param.putString("merchantUserId", triadaObject.getString("merchantUserId"));
                param.putString("merOrderId", triadaObject.getString("merOrderId"));
                param.putString("amount", triadaObject.getString("amount"));
                param.putString("mobile", triadaObject.getString("mobile"));
                param.putString("sign", triadaObject.getString("sign"));
                param.putString("mode", triadaObject.getString("mode"));
                param.putString("notifyUrl", triadaObject.getString("notifyUrl"));
                // These two values are fixed whatever the payload holds.
                param.putBoolean("isProductEnv", false);
                param.putString("payChannel", "2");
                param.putString("orderId", triadaObject.getString("orderId"));
                if(triadaObject.has("agentMerchantId")) {
                    param.putString("agentMerchantId", triadaObject.getString("agentMerchantId"));
                }

                param.putString("signType", triadaObject.getString("signType"));
                if(PayServiceManager.getInstance().service == null) {
                    // The request is not queued here: this only starts binding, and the caller
                    // must dispatch again once connected.
                    PayServiceManager.getInstance().bind(appContext);
                }
                else {
                    QuickPayService service = PayServiceManager.getInstance().service.this$0;
                    PayCallback callback = new PayCallbackImpl();

                    // 1000 matches the function code the binder stub sets for pay requests.
                    param.putInt("functioncode", 1000);
                    service.c(param);
                    // Set after the bundle is handed to c, replacing any earlier callback.
                    service.d = callback;
                }
            }
        }
        catch(JSONException e) {
            e.printStackTrace();
        }
    }

    public class PayCallbackImpl implements PayCallback {

    }

    /**
     * Matches the code by exact string, so "005" and "5" differ; a null or unlisted code gets the
     * unknown-error text, since each check calls equals on the constant.
     */
    public static String getResultMessage(String resultCode) {
        if("0000".equals(resultCode)) {
            return "支付请求发送成功，商户订单是否成功支付应该以商户后台收到支付结果";
        }
        else if("9999".equals(resultCode)) {
            return "其他支付错误";
        }
        else if("1001".equals(resultCode)) {
            return "参数错误";
        }
        else if("1003".equals(resultCode)) {
            return "支付客户端未安装";
        }
        else if("2001".equals(resultCode)) {
            return "订单处理中，支付结果未知(有可能已经支付成功)，请通过后台接口查询订单状态";
        }
        else if("2002".equals(resultCode)) {
            return "订单号重复";
        }
        else if("2003".equals(resultCode)) {
            return "订单支付失败";
        }
        else if("005".equals(resultCode)) {
            return "认证被否决";
        }
        else if("1000".equals(resultCode)) {
            return "用户取消支付";
        }
        else if("1002".equals(resultCode)) {
            return "网络连接错误";
        }
        else if("006".equals(resultCode)) {
            return "不支持错误";
        }
        else if("007".equals(resultCode)) {
            return "被屏蔽所有操作，可能由于签名不正确或无权限";
        }
        else {
            return "未知错误";
        }
    }

    public String urlEncode(String url) {
        // Null or empty input logs an error and returns an empty string instead of encoding.
        if(TextUtils.isEmpty(url)) {
            Log.e("SdkManager", "URLEncoded Empty error:" + url);
            return "";
        }
        try {
            // URLEncoder uses form encoding: spaces become + and characters such as ? and = become
            // %3F and %3D.
            return URLEncoder.encode(new String(url.getBytes(), "UTF-8"), "UTF-8");
        }
        catch(Exception e) {
            // Any failure yields an empty string, so callers never see an exception.
            Log.e("SdkManager", "URLEncoded error:" + url, e);
            return "";
        }
    }

}
