// Stand-in for CheckVersionLib's VersionService (update checker, not served): shows the update dialog, then downloads the apk and opens it for install.
package com.allenliu.versionchecklib.v2.ui;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.allenliu.versionchecklib.R;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class VersionService extends Service {
    static DownloadBuilder builder;

    /** A silent update downloads at once; otherwise the dialog asks first. */
    public static void enqueueWork(Context context, DownloadBuilder builder) {
        VersionService.builder = builder;
        Intent intent = new Intent(context, builder.isSilentDownload ? VersionService.class : UIActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (builder.isSilentDownload) {
            context.startService(intent);
        } else {
            context.startActivity(intent);
        }
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        DownloadBuilder update = builder;
        Handler main = new Handler(Looper.getMainLooper());
        // Only a toast marks the download; notificationBuilder is never read, whereas
        // CheckVersionLib shows a download notification with its icon.
        Toast.makeText(this, R.string.versionchecklib_downloading, Toast.LENGTH_SHORT).show();
        new Thread(() -> {
            File apk = new File(update.downloadAPKPath, update.apkName + ".apk");
            try {
                if (update.isForceRedownload || !apk.exists()) {
                    try (InputStream in = new URL(update.getVersionBundle().getString("download_url")).openStream();
                         OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
                startActivity(new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".versionProvider", apk), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
            } catch (IOException e) {
                main.post(() -> Toast.makeText(this, R.string.versionchecklib_download_fail, Toast.LENGTH_SHORT).show());
            }
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    public IBinder onBind(Intent intent) {
        return null;
    }
}
