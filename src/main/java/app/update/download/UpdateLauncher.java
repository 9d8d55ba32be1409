/*
 * Picks how an update flow starts from the service's UpdateConfig when run. disableDialog is
 * checked before silent; a silent config opens PermissionDialogActivity and any other config opens
 * the UIActivity dialog. A missing config or version checker ends the flow through the same
 * destroy call and t.y0 104-then-103 sequence used for a failed silent download.
 */
package app.update.download;

import android.content.Intent;

import com.allenliu.versionchecklib.core.PermissionDialogActivity;
import com.allenliu.versionchecklib.v2.ui.UIActivity;
import com.allenliu.versionchecklib.v2.ui.VersionService;

import g.w.t;

import app.update.config.UpdateConfig;

/**
 * 根据配置启动对应的更新流程
 */
public class UpdateLauncher implements Runnable {

	/**
	 * {@link VersionService}引用
	 */
	private final VersionService service;

	public UpdateLauncher(VersionService service) {
		this.service = service;
	}

	@Override public void run() {
		UpdateConfig config = service.a_4;
		if (config != null && config.versionChecker != null) {
			if (config.disableDialog) {
				t.x0(98);
			} else if (config.silent) {
				Intent intent = new Intent(service, PermissionDialogActivity.class);
				// NEW_TASK is required because the activity is started from a service context.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				service.startActivity(intent);
			} else {
				Intent dialogIntent = new Intent(service, UIActivity.class);
				dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				service.startActivity(dialogIntent);
			}
		} else {
			// 缺少配置时销毁配置并发送取消事件
			t.e0().a_4.destroy();
			t.y0(104);
			t.y0(103);
		}
	}
}
