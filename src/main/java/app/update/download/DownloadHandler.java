/*
 * Reacts to download callbacks from a VersionService by updating one status-bar notification,
 * opening the downloading or failed page and passing results to the config's DownloadListener. It
 * keeps no state of its own: the UpdateConfig and NotificationHelper are read from the service on
 * every call, and the helper's success and failed flags and lastProgress carry state between
 * calls. startDownload has to run first when notifications are on, because it creates the manager,
 * builder and progressFormat that the other callbacks reuse. Silent configs skip all notification
 * and page work, but the listener still hears about progress, failure and success.
 */
package app.update.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.allenliu.versionchecklib.R$string;
import com.allenliu.versionchecklib.core.PermissionDialogActivity;
import com.allenliu.versionchecklib.v2.ui.DownloadFailedActivity;
import com.allenliu.versionchecklib.v2.ui.DownloadingActivity;
import com.allenliu.versionchecklib.v2.ui.VersionService;

import g.w.t;

import java.io.File;

import app.update.callback.DownloadCallback;
import app.update.callback.DownloadListener;
import app.update.config.NotificationConfig;
import app.update.config.UpdateConfig;
import app.update.event.ProgressEvent;

/**
 * 下载的处理器
 */
public class DownloadHandler implements DownloadCallback {

	/**
	 * {@link VersionService}引用
	 */
	private final VersionService service;

	/**
	 * Only stores the service; each callback reaches the UpdateConfig as service.a_4 and the
	 * NotificationHelper as service.c_3 through it.
	 */
	public DownloadHandler(VersionService service) {
		this.service = service;
	}

	@Override public void startDownload() {
		t.c0("start download apk");
		// For a silent config nothing below runs: no notification, no channel, no ringtone and no
		// downloading page.
		if (!service.a_4.silent) {
			// 初始化通知器
			NotificationHelper helper = service.c_3;
			// Clearing both flags lets onProgress post updates again, since it skips the
			// notification once either flag is set.
			helper.downloadSuccess = false;
			helper.downloadFailed = false;
			if (helper.config.showNotification) {
				// The manager is kept on the helper, and the later callbacks call notify on it
				// without fetching it again.
				helper.manager = (NotificationManager) helper.context.getSystemService(Context.NOTIFICATION_SERVICE);
				NotificationConfig notificationConfig = helper.config.notificationConfig;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					// Channels exist only from Android O. The id "0" must match the channel id
					// given to the builder below, and low importance with lights and vibration off
					// keeps the frequent progress updates quiet.
					NotificationChannel channel = new NotificationChannel("0", "ALLEN_NOTIFICATION", NotificationManager.IMPORTANCE_LOW);
					channel.enableLights(false);
					channel.setLightColor(Color.RED);
					channel.enableVibration(false);
					((NotificationManager) helper.context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
				}
				g.h.a.f_2 builder = new g.h.a.f_2(helper.context, "0");
				builder.c(true);
				builder.N.icon = helper.config.notificationConfig.icon;
				builder.e(helper.context.getString(R$string.app_name));
				builder.g(helper.context.getString(R$string.versionchecklib_downloading));
				// The format string is saved on the helper so onProgress can reuse it; here it is
				// filled with 0 for the first text.
				builder.d(String.format(helper.progressFormat = helper.context.getString(R$string.versionchecklib_download_progress),
						Integer.valueOf(0)));
				// The ringtone plays once at the start, only when the config asks for it and a
				// default notification sound exists.
				if (notificationConfig.ringtone) {
					Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
					Ringtone ringtone = RingtoneManager.getRingtone(helper.context, defaultUri);
					if (ringtone != null) {
						ringtone.play();
					}
				}
				helper.builder = builder;
				// Id 1 is reused by every later notify call, so each update replaces this
				// notification instead of adding another.
				helper.manager.notify(1, builder.a());
			}
			// 启动显示进度页面
			UpdateConfig config = service.a_4;
			if (config != null && config.showDownloadingPage) {
				Intent downloadingIntent = new Intent(service, DownloadingActivity.class);
				// NEW_TASK is needed because the page is started from a service context, not an
				// activity.
				downloadingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				service.startActivity(downloadingIntent);
			}
		}
	}

	/**
	 * Acts only while service.d is true. The notification is throttled, but the ProgressEvent and
	 * the listener get every value, and the listener is called even for silent configs.
	 */
	@Override public void onProgress(int progress) {
		if (service.d) {
			UpdateConfig config = service.a_4;
			if (config != null) {
				if (!config.silent) {
					// 通知栏：进度比上次刷新多出5以上时才更新
					NotificationHelper helper = service.c_3;
					// Example: with lastProgress 10, progress 15 gives a difference of 5, which is
					// not above 5, so there is no update; 16 gives 6, so the text and bar move and
					// lastProgress becomes 16. Once success or failure is flagged, late progress
					// reports can't overwrite the final notification.
					if (helper.config.showNotification && progress - helper.lastProgress > 5
							&& !helper.downloadSuccess && !helper.downloadFailed) {
						g.h.a.f_2 builder = helper.builder;
						// Field f holds the tap PendingIntent that the failed and finished paths
						// set; clearing it means a progress notification opens nothing.
						builder.f = null;
						builder.d(String.format(helper.progressFormat, Integer.valueOf(progress)));
						helper.builder.f(100, progress, false);
						helper.manager.notify(1, helper.builder.a());
						helper.lastProgress = progress;
					}
					// 每次进度变化都发送事件通知页面
					ProgressEvent<Integer> event = new ProgressEvent<>();
					event.type = 100;
					event.data = progress;
					p.b.a.c.b().g(event);
				}
				DownloadListener downloadListener = service.a_4.downloadListener;
				if (downloadListener != null) {
					downloadListener.onDownloading(progress);
				}
			}
		}
	}

	/**
	 * After the log line, nothing happens while service.d is false. Otherwise the listener is told
	 * first; then a non-silent config gets the failed page and a failed notification, and a silent
	 * one has its config destroyed and t.y0 called with 104 and then 103, the same sequence
	 * UpdateLauncher uses when the config is missing.
	 */
	@Override public void onDownloadFailed() {
		t.c0("download failed");
		if (!service.d) {
			return;
		}
		DownloadListener downloadListener = service.a_4.downloadListener;
		if (downloadListener != null) {
			downloadListener.onDownloadFail();
		}
		if (!service.a_4.silent) {
			t.y0(102);
			UpdateConfig config = service.a_4;
			if (config.showFailedPage && config != null) {
				Intent failedIntent = new Intent(service, DownloadFailedActivity.class);
				failedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				service.startActivity(failedIntent);
			}
			// 通知栏
			NotificationHelper helper = service.c_3;
			helper.downloadSuccess = false;
			// Setting downloadFailed stops onProgress from replacing this notification with later
			// progress text.
			helper.downloadFailed = true;
			if (helper.config.showNotification) {
				Intent intent = new Intent(helper.context, PermissionDialogActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// Tapping the failed notification opens PermissionDialogActivity.
				// FLAG_UPDATE_CURRENT makes an existing pending intent with request code 0 take
				// this intent's extras.
				PendingIntent pendingIntent = PendingIntent.getActivity(helper.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
				g.h.a.f_2 builder = helper.builder;
				builder.f = pendingIntent;
				builder.d(helper.context.getString(R$string.versionchecklib_download_fail));
				helper.builder.f(100, 0, false);
				helper.manager.notify(1, helper.builder.a());
			}
		} else {
			// 静默下载失败：销毁配置并发送取消事件
			t.e0().a_4.destroy();
			t.y0(104);
			t.y0(103);
		}
	}

	/**
	 * Acts only while service.d is true. The success flag is set even when notifications are off,
	 * the listener gets the file for silent and non-silent configs alike, and service.c() is
	 * called last, after the listener.
	 */
	@Override public void onDownloadFinished(File file) {
		if (service.d) {
			if (!service.a_4.silent) {
				NotificationHelper helper = service.c_3;
				helper.downloadSuccess = true;
				if (helper.config.showNotification) {
					// 点击通知安装下载好的apk
					Intent intent = new Intent(Intent.ACTION_VIEW);
					Uri uriForFile;
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						uriForFile = FileProvider.getUriForFile(helper.context, helper.context.getPackageName() + ".versionProvider", file);
						t.c0("" + helper.context.getPackageName());
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					} else {
						uriForFile = Uri.fromFile(file);
					}
					// The APK MIME type makes ACTION_VIEW resolve to the package installer.
					intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
					PendingIntent pendingIntent = PendingIntent.getActivity(helper.context, 0, intent, 0);
					g.h.a.f_2 builder = helper.builder;
					builder.f = pendingIntent;
					builder.d(helper.context.getString(R$string.versionchecklib_download_finish));
					helper.builder.f(100, 100, false);
					// Every notification this app has shown is cancelled before the finished one
					// is posted under id 1.
					helper.manager.cancelAll();
					helper.manager.notify(1, helper.builder.a());
				}
			}
			DownloadListener downloadListener = service.a_4.downloadListener;
			if (downloadListener != null) {
				downloadListener.onDownloadSuccess(file);
			}
			service.c();
		}
	}
}
