/*
 * Screen where the user enters the SMS code sent to their phone. onCreate reads keyId, pageFrom
 * and the order ids from the intent, builds the views and requests a code right away; the resend
 * button repeats that request. SmsCodeWatcher formats the input and enables the next button.
 * onClick strips the spaces, checks the code and sends an SmsVerifyRequest, which
 * SmsVerifyCallback answers. As a CouponActivity subclass, it shares that class's static order
 * state and lifecycle bookkeeping.
 */
package ums.pay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chinaums.pppay.R;
import com.chinaums.pppay.util.TimerButton;

import pay.model.CouponQuery;
import pay.model.CryptoUtils;
import app.pay.net.PaymentClient;
import app.pay.packet.DialogHelper;
import app.pay.packet.PayUtils;
import payment.response.ConstantsResponse;
import app.pay.ui.protocol.message.SmsCodeResponse;
import app.pay.ui.protocol.message.SmsVerifyRequest;
import app.pay.ui.protocol.message.SmsVerifyResponse;

/**
 * 短信验证
 */
public class SmsVerifyActivity extends CouponActivity implements View.OnClickListener {
    public TextView promptView;

    public EditText codeEdit;

    public TimerButton resendButton;

    public Button nextButton;

    public String pageFrom;

    public String smsCode;

    public String keyId;

    public String umsOrderId = "";

    public String merchantId = "";

    /**
     * This default empty query is replaced in onCreate by CouponActivity.usedQuery.
     */
    public CouponQuery orderInfo= new CouponQuery();

    public TextView titleView;
    public ImageView backButton;

    public void onClick(View p1) {
        int id = p1.getId();
        if (id == R.id.uptl_return) {
            finish();
        } else if (id == R.id.ppplugin_get_verifycode_again_btn) {
            // 重新获取验证码
            Toast.makeText(this, "开始倒计时", Toast.LENGTH_SHORT).show();
            ConstantsResponse request = new ConstantsResponse();
            String flag = ConstantsResponse.SIX_FLAG;
            // Uses the same request and callback as onCreate.
            PaymentClient.send(this, request, PaymentClient.Timeout.SLOW, SmsCodeResponse.class, new ResendCodeCallback(this));
        } else if (id == R.id.ppplugin_input_verifycode_btn_next) {
            // Removes the separator spaces the watcher inserted, so a code displayed as 123 456
            // becomes 123456 before the checks.
            smsCode = codeEdit.getText().toString().trim().replace(" ", "");
            if (TextUtils.isEmpty(smsCode)) {
                DialogHelper.showToast(this, getResources().getString(R.string.ppplugin_verifycode_empty_prompt));
                return;
            }

            // Six characters are required; when checkSmsCodeLength returns false, the submit stops
            // here.
            if (!PayUtils.checkSmsCodeLength(this, smsCode, 6)) {
                return;
            }
            SmsVerifyRequest request = new SmsVerifyRequest();
            // orderInfo is the shared usedQuery, so it and its type must be non-null by the time
            // next is tapped.
            if (!orderInfo.type.equals("9")) {
                orderInfo.type.equals("8");
                String amount = orderInfo.amount;
            }
            String totalAmount = orderInfo.totalAmount;

            PaymentClient.sendWithFlag(this, request, PaymentClient.Timeout.SLOW, SmsVerifyResponse.class, true, new SmsVerifyCallback(this));
            
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk_verify);

        // Points at the shared static query, so this screen and the other coupon screens see the
        // same object.
        orderInfo=CouponActivity.usedQuery;

        Intent intent = getIntent();
        // 密钥id
        final boolean keyIdExist = intent.hasExtra("keyId");
        // Missing keyId or pageFrom extras become empty strings rather than null.
        if (keyIdExist) {
            keyId = intent.getStringExtra("keyId");
        } else {
            keyId = "";
        }

        // 支付密码
        if (intent.hasExtra("password")) {
            intent.getStringExtra("password");
        }

        final boolean fromExist = intent.hasExtra("pageFrom");
        if (fromExist) {
            pageFrom = intent.getStringExtra("pageFrom");
        } else {
            pageFrom = "";
        }

        // The extra_args bundle is required: without it getBundleExtra returns null and the next
        // line throws.
        Bundle submitData = intent.getBundleExtra("extra_args");
        umsOrderId = submitData.getString("umsOrderId");
        merchantId = submitData.getString("merchantId");
        submitData.getString("merchantUserId");
        submitData.getString("notifyUrl", "");
        submitData.getString("appendMemo");
        submitData.getString("timeOut");

        titleView = (TextView) findViewById(R.id.uptl_title);
        titleView.getPaint().setFakeBoldText(true);
        titleView.setTextSize(16);
        titleView.setText(R.string.ppplugin_input_smscode_title);
        backButton = (ImageView) findViewById(R.id.uptl_return);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);

        promptView = (TextView) findViewById(R.id.ppplugin_input_verifycode_prompt);
        // Shows the masked phone number from CryptoUtils between the left and right prompt
        // strings.
        promptView.setText(getResources().getString(R.string.ppplugin_smsphone_prompt_left) + PayUtils.maskPhone(CryptoUtils.phoneNumber) + getResources().getString(R.string.ppplugin_smsphone_prompt_right));

        resendButton = (TimerButton) findViewById(R.id.ppplugin_get_verifycode_again_btn);
        resendButton.setOnClickListener(this);

        codeEdit = (EditText) findViewById(R.id.ppplugin_input_verifycode);
        codeEdit.addTextChangedListener(new SmsCodeWatcher(this));

        nextButton = (Button) findViewById(R.id.ppplugin_input_verifycode_btn_next);
        nextButton.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so the button has to be disabled after it;
        // the watcher enables it again once text is entered.
        nextButton.setClickable(false);
        nextButton.setBackgroundResource(R.drawable.button_initail);

        ConstantsResponse request = new ConstantsResponse();
        String flag = ConstantsResponse.SIX_FLAG;
        // Requests the first code as soon as the screen opens, without waiting for a tap.
        PaymentClient.send(this, request, PaymentClient.Timeout.SLOW, SmsCodeResponse.class, new ResendCodeCallback(this));
    }
}
