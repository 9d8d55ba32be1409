// Stand-in for CheckVersionLib's UIActivity (update checker, not served): the update dialog; yes starts VersionService's download, no tells the cancel listener.
package com.allenliu.versionchecklib.v2.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;

public class UIActivity extends Activity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DownloadBuilder builder = VersionService.builder;
        new AlertDialog.Builder(this)
                .setTitle(builder.getVersionBundle().getString("title"))
                .setMessage(builder.getVersionBundle().getString("content"))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    startService(new Intent(this, VersionService.class));
                    finish();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (builder.onCancelListener != null) {
                        builder.onCancelListener.onCancel();
                    }
                    finish();
                })
                .show();
    }
}
