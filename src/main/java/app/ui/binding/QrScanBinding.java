/*
 * Abstract data-binding base for a QR scanning layout built around a ZXingView scanner and three
 * text views. It adds no variables or setters to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class QrScanBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    public QrScanBinding(Object bindingComponent, View root, int localFieldCount
            , TextView firstText
            , TextView secondText
            , TextView thirdText
            , ZXingView scannerView) {
        super(bindingComponent, root, localFieldCount);
    }
}
