/*
 * Receives WeChat Pay results and relays them to the app. onCreate and onNewIntent hand the
 * incoming intent to wxApi, which calls back onResp; onResp posts a pipe-separated code and
 * message on RxBus, then finishes. onNewIntent reuses the wxApi that onCreate built. Each method
 * first lets a Robust patch take over and returns early if one does.
 */
package com.telnevel.yonglian.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.rxbus.RxBus;
import app.util.StringUtils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public static ChangeQuickRedirect changeQuickRedirect;
    public IWXAPI wxApi;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5669, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 5670, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // started the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);

    }
    @Override
    public void onResp(BaseResp resp) {
        if (PatchProxy.proxy(new Object[]{resp}, this, changeQuickRedirect, false, 5671, new Class[]{BaseResp.class}, Void.TYPE).isSupported) {
            return;
        }
        // Example: errCode -2 and errStr "cancel" give "fun_wxPayBack|-2|cancel".
        RxBus.getInstance().post( StringUtils.newBuilderString("fun_wxPayBack|").append(resp.errCode).append("|").append(resp.errStr).toString());
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }
}
