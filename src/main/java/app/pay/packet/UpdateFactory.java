/*
 * Downloads an update file over HTTP on a background thread while a horizontal progress dialog
 * tracks the bytes received, then asks the system to open the saved file as an Android package
 * archive. startDownload needs a factory built with an Activity, because the dialog, the storage
 * path and the UI-thread callbacks all go through it. A separate receiver path looks up a
 * DownloadManager entry whose id is read from shared preferences and, once it has succeeded or
 * failed, sends a result broadcast through the context field and unregisters itself. The Activity
 * constructor leaves context unset, and the Context constructor leaves activity unset.
 */
package app.pay.packet;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import com.chinaums.pppay.R;

import app.pay.net.PaymentManager;
import payment.response.FlaggedResponseA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 升级类
 * 接口升级功能类
 */
public class UpdateFactory {

    //下载临时目录
    public static final String PPPAY_TMP_DIR = "/pppay/tmp/";
    public Activity activity;

    public DownloadManager downloadManager;

    public SharedPreferences prefs;

    public DownloadThread downloadThread;

    public ProgressDialog progressDialog;

    public Context context;

    public Handler handler;

    public UpdateFactory(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public UpdateFactory(Context context) {
        this.context = context;
    }

    /**
     * 启动下载
     *
     * @param responseA 响应
     */
    public static void startDownload(final UpdateFactory factory, final FlaggedResponseA responseA) {
        // Back and outside touches cannot close the dialog, so its negative button, whose listener
        // is given the factory, is the dialog's only way out.
        factory.progressDialog = new ProgressDialog(factory.activity);
        factory.progressDialog.setCancelable(false);
        factory.progressDialog.setCanceledOnTouchOutside(false);
        factory.progressDialog.setMessage(factory.activity.getResources().getString(R.string.loading));//"正在下载，请稍后..."
        factory.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Passing null hides the numeric "current/max" label, so only the bar and the percentage
        // are shown.
        factory.progressDialog.setProgressNumberFormat(null);
        factory.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, factory.activity.getResources().getString(R.string.stopUpGrade),
                new ConfirmClickListener(factory));

        factory.progressDialog.show();
        // The thread starts after show(), so the dialog already exists when the thread calls
        // setMax and setProgress on it.
        factory.downloadThread = factory.new DownloadThread(responseA.downloadUrl);
        factory.downloadThread.start();
    }

    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadManager.Query query = new DownloadManager.Query();
            // The id defaults to 0 when no downloadId has been stored.
            query.setFilterById(prefs.getLong("downloadId", 0));
            Cursor c = downloadManager.query(query);
            // If the query returns no row, nothing happens and the receiver stays registered.
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                switch (status) {
                    case DownloadManager.STATUS_PAUSED:
                    case DownloadManager.STATUS_PENDING:
                    case DownloadManager.STATUS_RUNNING:
                        //正在下载，不做任何事情
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        //完成
                        try {
                            // The try block swallows any exception from unregistering, for example
                            // when the receiver was never registered on this context.
                            sendResultBroadcast();
                            UpdateFactory.this.context.unregisterReceiver(downloadReceiver);
                        } catch (Exception ignored) {
                        }
                        break;
                    case DownloadManager.STATUS_FAILED:
                        //清除已下载的内容
                        downloadManager.remove(prefs.getLong("downloadId", 0));
                        // clear() removes every entry in this preferences file, not only
                        // downloadId.
                        prefs.edit().clear().commit();
                        try {
                            sendResultBroadcast();
                            UpdateFactory.this.context.unregisterReceiver(downloadReceiver);
                        } catch (Exception ignored) {
                        }
                        break;
                }
            }
        }
    };

    /**
     * Any failure while sending is ignored. The intent has no extras, so listeners learn only that
     * the download ended, not whether it succeeded.
     */
    public final void sendResultBroadcast() {
        try {
            Intent intent = new Intent();
            intent.setAction("com.chinaums.pppay.download.result");
            context.sendBroadcast(intent);
        } catch (Exception ignored) {
        }
    }

    public class DownloadThread extends Thread {

        public String url;
        /**
         * Volatile, so a cancel set from another thread is seen by the read loop.
         */
        public volatile boolean cancelled = false;

        public DownloadThread(String url) {
            super();
            this.url = url.trim();
        }

        @Override
        public void run() {
            try {
                final String name = url.substring(url.lastIndexOf("/") + 1, url.length());
                String sdPath;
                final String savePath;
                final boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
                if (sdCardExist) {
                    sdPath = activity.getExternalFilesDir(null).getPath() + PPPAY_TMP_DIR;
                } else {
                    sdPath = "/data/data/com.chinaums.pppay/files";
                }
                savePath = sdPath + name;
                File file = new File(sdPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                final File target = new File(savePath);
                if (!target.exists()) {
                    target.createNewFile();
                }
                URL url = new URL(this.url);
                // Opening the stream truncates any file left at this path by an earlier run.
                FileOutputStream fos = new FileOutputStream(target.getAbsolutePath());
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(10000);
                // getContentLength returns -1 when the server sends no length.
                int max = conn.getContentLength();
                progressDialog.setMax(max);
                InputStream is = conn.getInputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                int total = 0;
                // The cancel flag is checked before each read, so a cancel stops the download
                // within one 1024-byte chunk. A read returning -1 ends the loop, and after three
                // full reads total is 3072.
                while (!cancelled && (len = is.read(buffer)) >= 0) {
                    fos.write(buffer, 0, len);
                    total += len;
                    progressDialog.setProgress(total);
                }
                fos.flush();
                fos.close();
                is.close();
                // The dialog and the install activity must be handled on the UI thread. A
                // cancelled download leaves the partly written file on disk and only dismisses the
                // dialog.
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        if (!cancelled) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            // A file URI with the package-archive MIME type lets the system offer
                            // to install the downloaded file.
                            intent.setDataAndType(Uri.fromFile(target), "application/vnd.android.package-archive");
                            activity.startActivity(intent);
                            PaymentManager.getInstance().reset();//更新完成后重置
                        }
                    }
                });

            } catch (Exception e) {
                // Any exception, whether from the URL, storage or network, ends here, and the user
                // gets an error toast.
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        DialogHelper.showToast(activity, activity.getResources().getString(R.string.loadingError));
                        PaymentManager.getInstance().reset();
                    }
                });
            }
        }
    }
}
