// Stand-in for Umeng push's UmengNotifyClickActivity (push host, not served): opened with a push's JSON in the "body" extra, which it hands to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("body")) {
            getWindow().getDecorView().post(() -> onMessage(getIntent()));
        }
    }

    public void onMessage(Intent intent) {
    }
}
