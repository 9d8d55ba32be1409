/*
 * Watches the SMS code field of SmsVerifyActivity. It enables the next button once the field holds
 * non-blank text and rewrites the text with space separators. beforeTextChanged and onTextChanged
 * record the cursor position and the span of the change, and afterTextChanged uses them to place
 * the cursor after rewriting. The activity's codeEdit and nextButton must be set before any text
 * arrives.
 */
package ums.pay.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.chinaums.pppay.R;

import pay.model.CryptoUtils;

/**
 * 短信验证码输入监听器，主要用于添加空格间隔
 */
public final class SmsCodeWatcher implements TextWatcher {
    public final SmsVerifyActivity activity;

    public SmsCodeWatcher(SmsVerifyActivity activity) {
        this.activity = activity;
    }

    /**
     * Set by onTextChanged and read by afterTextChanged during the same edit.
     */
    public int changeStart;

    public int changeCount;

    public int selectionStart;

    public String lastText;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        selectionStart = activity.codeEdit.getSelectionStart();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        changeStart = start;
        changeCount = count;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String source = s.toString().trim();
        if (source.length() > 0) {
            activity.nextButton.setClickable(true);
            activity.nextButton.setBackgroundResource(R.drawable.bg_shape_btn_rounded_rect_red_selector);
        } else {
            activity.nextButton.setClickable(false);
            activity.nextButton.setBackgroundResource(R.drawable.button_initail);
        }

        String currentText = s.toString();
        // setText below fires this watcher again; the formatted text then equals lastText, so the
        // nested call returns here instead of looping.
        if (lastText != null && lastText.equals(currentText)) {
            return;
        }
        // 每三个数字之间加一个空格
        final char gap = ' ';
        lastText = CryptoUtils.insertSeparator(currentText, 3, 3, gap);

        if (!lastText.equals(currentText)) {
            activity.codeEdit.setText(lastText);
            // 光标处理逻辑，复杂
            if (changeStart == 0) {
                if (s.length() == changeCount - 1) {
                    activity.codeEdit.setSelection(lastText.length());
                } else if (s.length() == changeCount) {
                    activity.codeEdit.setSelection(selectionStart);
                }
            }
        }
    }
}
