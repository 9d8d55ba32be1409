/*
 * Turns a version-check result into an upgrade prompt. onResult sets
 * WelcomeActivity.hasNewVersion, assembles message text from string resources and shows a
 * two-button confirmation dialog through PayUtils.showConfirmDialog. The buttons get either an
 * upgrade/cancel listener pair or an upgrade/exit pair, all sharing the versionCallback factory,
 * and the upgrade listeners also receive the response. Errors and timeouts show nothing and call
 * nothing.
 */
package app.pay.packet;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;

import pay.net.PayHandler;
import app.pay.model.JsonParcelModel;
import app.pay.net.response.UpdateResponse;

public class UpdateDialogHandler extends PayHandler {
    public final UpdateFactory versionCallback;

    @Override
    public void onResult(Context context, JsonParcelModel obj) {
        UpdateResponse response = (UpdateResponse) obj;
        if (!"0".equals(null)) {
            // The static flag is set before any dialog work, so it stays true whichever button is
            // later pressed.
            WelcomeActivity.hasNewVersion = true;
            String newVersionText = context.getResources().getString(R.string.findNewVersion);
            // "1" 为可选升级，其余为必须升级
            String message = new StringBuilder()
                    .append(!"1".equals(null) ? context.getResources().getString(R.string.findNewVersion_must)
                            : newVersionText)
                    .append(context.getResources().getString(R.string.label_version)).append((String) null)
                    .append(".").append((String) null).append(".").append((String) null).append("\n").toString();
            String content = !TextUtils.isEmpty(null)
                    ? message + context.getResources().getString(R.string.updateContent) + null : message;
            String positiveText;
            String negativeText;
            DialogButtonListener positiveListener;
            DialogButtonListener negativeListener;
            // Both paths label the positive button upGrade. They differ in the listener types and
            // in the negative button, which is cancel with CancelUpgradeListener on the optional
            // path and exit with ExitUpgradeListener on the forced path.
            if ("1".equals(null)) {
                positiveText = context.getResources().getString(R.string.upGrade);
                negativeText = context.getResources().getString(R.string.cancel);
                positiveListener = new OptionalUpgradeListener(this.versionCallback, response);
                negativeListener = new CancelUpgradeListener(this.versionCallback);
            } else {
                positiveText = context.getResources().getString(R.string.upGrade);
                negativeText = context.getResources().getString(R.string.exit);
                positiveListener = new ForcedUpgradeListener(this.versionCallback, response);
                negativeListener = new ExitUpgradeListener(this.versionCallback);
            }
            // The assembled content and chosen labels and listeners are passed together in one
            // call, so the dialog is built only after every branch above has set all four values.
            PayUtils.showConfirmDialog(context, content, positiveText, negativeText, 16, 30, false,
                    positiveListener, negativeListener);
        }
    }

    /**
     * Left empty, so a failed check neither sets hasNewVersion nor shows a dialog.
     */
    @Override
    public void showError(Context context, String message, String errorCode, JsonParcelModel customData) {
    }

    @Override
    public void showTimeout(Context context) {
    }

    public UpdateDialogHandler(UpdateFactory updateFactory) {
        this.versionCallback = updateFactory;
    }
}
