// Stand-in for BGA QRCode's ScanBoxView (scanner UI, not served): the scan box, showing its tip text.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * No frame or scan line is drawn, only text.
 */
public class ScanBoxView extends TextView {
    public ScanBoxView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public String getTipText() {
        return getText().toString();
    }

    public void setTipText(String tipText) {
        setText(tipText);
    }
}
