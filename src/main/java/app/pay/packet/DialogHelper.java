/*
 * Static helpers for one app-wide loading dialog, a two-button confirm dialog and toasts. The
 * loading dialog is kept in the static loadingDialog field: showLoadingDialog creates and shows it
 * only when none is held, updateLoadingMessage edits its text, and dismissLoading closes it and
 * clears the field so a later show builds a new one. LoadingDialog.onCreate picks its layout,
 * window offset and animation from the cancelable flag and a style code.
 */
package app.pay.packet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chinaums.pppay.R;

import app.util.StringUtils;

public class DialogHelper {
    /**
     * Null means no loading dialog is currently held.
     */
    public static LoadingDialog loadingDialog;

    public static class LoadingDialog extends Dialog implements View.OnClickListener {
        public Context context;
        public boolean cancelable = false;
        public String message;
        /**
         * Style code read by onCreate to pick the layout and animation; codes not matched there
         * fall back to the default rotation layout.
         */
        public int style = 0;
        public TextView messageView;
        public ImageView progressBar;
        public TextView backButton;
        public LinearLayout rootView;

        public LoadingDialog(Context context, String message, boolean cancelable) {
            // Uses the gray-background theme and style code 0.
            super(context, R.style.umsLoadingDialogGrayBGStyle);
            this.message = message;
            this.context = context;
            this.cancelable = cancelable;
        }

        /**
         * statusBar is the style code that onCreate reads; statusStyle is the dialog theme
         * resource.
         */
        public LoadingDialog(Context context, String message, boolean cancelable, int statusBar, int statusStyle) {
            super(context, statusStyle);
            this.message = message;
            this.context = context;
            this.cancelable = cancelable;
            this.style = statusBar;
        }

        @Override
        public void onClick(View v) {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // When the dialog cannot be cancelled, a layout is chosen by style code; codes 1, 3, 4
            // and 5 also move the window 15dp vertically and reapply its attributes so the offset
            // takes effect.
            if (!this.cancelable) {
                WindowManager.LayoutParams params;
                params = getWindow().getAttributes();
                if (this.style == 1) {
                    setContentView(R.layout.dialog_progressbar_rotation_style_blue);
                    params.x = 0;
                    params.y = PayUtils.dip2px(this.context, 15.0f);
                    onWindowAttributesChanged(params);
                } else if (this.style == 2) {
                    setContentView(R.layout.dialog_progressbar);
                } else if (this.style == 3) {
                    setContentView(R.layout.dialog_progressbar_blue);
                    params.x = 0;
                    params.y = PayUtils.dip2px(this.context, 15.0f);
                    onWindowAttributesChanged(params);
                } else if (this.style == 4) {
                    setContentView(R.layout.dialog_progressbar_rotation_style_blue_special);
                    // 80 is Gravity.BOTTOM, so this style sits at the bottom edge, with the 15dp
                    // offset measured from it.
                    params.gravity = 80;
                    params.x = 0;
                    params.y = PayUtils.dip2px(this.context, 15.0f);
                    onWindowAttributesChanged(params);
                } else if (this.style == 5) {
                    setContentView(R.layout.dialog_progressbar_rotation_style_white);
                    params.x = 0;
                    params.y = PayUtils.dip2px(this.context, 15.0f);
                    onWindowAttributesChanged(params);
                } else {
                    setContentView(R.layout.dialog_progressbar_rotation_style);
                }
                this.rootView = (LinearLayout) findViewById(R.id.loadRootView);
                // With cancel off, the back key does not close the dialog, and onBackPressed skips
                // dismissLoading.
                setCancelable(false);
            } else {
                if (2 == this.style || 3 == this.style) {
                    setContentView(R.layout.dialog_progressbar_can_cancel);
                } else {
                    setContentView(R.layout.dialog_progressbar_rotation_style_can_cancel);
                }
                this.backButton = (TextView) findViewById(R.id.back);
                this.rootView = (LinearLayout) findViewById(R.id.loadRootView);
                // The cancelable layouts stretch their root view to the full screen size in
                // pixels.
                ViewGroup.LayoutParams params = this.rootView.getLayoutParams();
                params.width = this.context.getResources().getDisplayMetrics().widthPixels;
                params.height = this.context.getResources().getDisplayMetrics().heightPixels;
                this.rootView.setLayoutParams(params);
                this.backButton.setOnClickListener(this);
            }
            // Both branches look up the same msg and progress_bar ids, so every layout used here
            // needs both views.
            this.messageView = (TextView) findViewById(R.id.msg);
            this.progressBar = (ImageView) findViewById(R.id.progress_bar);
            Animation animation;
            // Styles 2 and 3 slide the progress image 15 px left and right every 1200 ms; the
            // other styles spin it near its own centre every 800 ms at constant speed; a repeat
            // count of -1 repeats forever.
            if (2 == this.style || 3 == this.style) {
                animation = new TranslateAnimation(-15.0f, 15.0f, 0.0f, 0.0f);
                animation.setDuration(1200);
                animation.setRepeatCount(-1);
            } else {
                animation = new RotateAnimation(0.0f, 359.0f, 1, 0.49f, 1, 0.5f);
                animation.setDuration(800);
                animation.setRepeatCount(-1);
                animation.setRepeatMode(Animation.RESTART);
                animation.setInterpolator(new LinearInterpolator());
            }
            this.progressBar.startAnimation(animation);
            // Unit 0 is pixels, which matches the pixel value getDimension returns, so the size is
            // not scaled a second time.
            this.messageView.setTextSize(0, this.context.getResources().getDimension(R.dimen.normal_text_size));
            this.messageView.setText(this.message);
            setCanceledOnTouchOutside(false);
        }

        @Override
        public void onBackPressed() {
            if (this.cancelable) {
                // Going through dismissLoading clears the static reference along with the dialog.
                DialogHelper.dismissLoading();
            }
            super.onBackPressed();
        }
    }

    public static void updateLoadingMessage(Context context, int resId, String appVersion) {
        // The shown text is the resource string with appVersion appended; nothing changes when no
        // dialog is held or the context is a finishing Activity.
        String message = context.getResources().getString(resId);
        if (loadingDialog != null && (!(context instanceof Activity) || !((Activity) context).isFinishing())) {
            loadingDialog.messageView.setText(StringUtils.concatStrings(message, appVersion));
        }
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            try {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = null;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // Runs on every path, even when dismiss throws, so the field is null afterwards.
        loadingDialog = null;
    }

    public static void showConfirmDialog(Context context, String title, String content,
            int gravity, final String confirmButton, final String cancelButton,
            final View.OnClickListener onConfirmListener, final View.OnClickListener onCancelListener) {
        final Dialog dialog = new Dialog(context, R.style.POSPassportDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_confirm_no_title);
        android.view.WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();


        // Integer maths with the multiply done first: a 1920 by 1080 px screen gives 1920*85/284 =
        // 574 px tall and 1080*27/32 = 911 px wide.
        attributes.height = (context.getResources().getDisplayMetrics().heightPixels * 85) / 284;
        attributes.width = (context.getResources().getDisplayMetrics().widthPixels * 27) / 32;

        dialog.getWindow().setAttributes(attributes);
        TextView titleView = (TextView) dialog.findViewById(R.id.tv_title);
        titleView.setGravity(gravity);
        // The title and each button are hidden when their text is empty by PayUtils.isEmptyString;
        // the gravity applies to both the title and the message.
        if (PayUtils.isEmptyString(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
        }
        TextView contentView = (TextView) dialog.findViewById(R.id.tv_msg);
            contentView.setGravity(gravity);
            contentView.setText(content);
        final Button leftButton = (Button) dialog.findViewById(R.id.left_button);
        if (PayUtils.isEmptyString(confirmButton)) {
            leftButton.setVisibility(View.GONE);
        } else {
            leftButton.setVisibility(View.VISIBLE);
                leftButton.setText(confirmButton);
                // The wrapper runs onConfirmListener, if one is given, with this button and then
                // cancels the dialog.
                leftButton.setOnClickListener(new LeftButtonClickListener(onConfirmListener,leftButton,dialog));
        }
        final Button rightButton = (Button) dialog.findViewById(R.id.right_button);
        if (PayUtils.isEmptyString(cancelButton)) {
            rightButton.setVisibility(View.GONE);
        } else {
            rightButton.setVisibility(View.VISIBLE);
                rightButton.setText(cancelButton);
                rightButton.setOnClickListener(new RightButtonClickListener(onCancelListener,rightButton , dialog));
        }
        dialog.show();
    }

    public static void showLoadingById(Context context, int resId, boolean cancelable, int sytelType) {
        // Resolves the text resource and delegates, so the single-dialog rule still applies.
        showLoadingDialog(context, context.getResources().getText(resId).toString(), cancelable, sytelType);
    }

    public static void showLoadingDialog(Context context, String message, boolean cancelable, int sytelType) {
        // When a dialog is already held the call does nothing, so the new message is not shown; a
        // finishing Activity also gets no dialog.
        if (loadingDialog == null) {
            if ((!(context instanceof Activity) || !((Activity) context).isFinishing())) {
                // Styles 1, 3, 4 and 5 use the transparent-background theme; all other codes use
                // the gray one.
                if (1 == sytelType || 3 == sytelType || 4 == sytelType || 5 == sytelType) {
                    loadingDialog = new LoadingDialog(context, message, cancelable, sytelType, R.style.umsLoadingDialogTransparentBGStyle);
                } else {
                    loadingDialog = new LoadingDialog(context, message, cancelable, sytelType, R.style.umsLoadingDialogGrayBGStyle);
                }
                try {
                    // A failure while showing is printed rather than thrown.
                    loadingDialog.show();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    public static void showToastById(Context context, int message) {
        String str = context.getResources().getString(message);
        Toast toast = Toast.makeText(context, str, 4000);
        toast.show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
