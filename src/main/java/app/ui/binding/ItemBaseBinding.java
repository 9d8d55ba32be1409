/*
 * Abstract data binding that keeps six views handed to its constructor in final fields, so
 * subclasses and callers reach them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ImageView mImageA;
    public final ImageView mImageB;
    public final ImageView mImageC;
    public final ImageView mImageD;
    public final RelativeLayout mLayoutRoot;
    public final TextView mTitleView;

    /**
     * Views must be passed in this parameter order; each is stored as given and the id goes to
     * ViewDataBinding.
     */
    public ItemBaseBinding(Object component, View root, int id, ImageView imageA, ImageView imageB, ImageView imageC, ImageView imageD, RelativeLayout layoutRoot, TextView titleView) {
        super(component, root, id);
        this.mImageA = imageA;
        this.mImageB = imageB;
        this.mImageC = imageC;
        this.mImageD = imageD;
        this.mLayoutRoot = layoutRoot;
        this.mTitleView = titleView;
    }
}
