package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Review;

/**
 * Base binding for one review row, exposing its container and label.
 */
public abstract class ReviewBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final LinearLayout container;

    public final TextView label;

    public String text;

    public Review review;

    public ReviewBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.label = label;
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind.
     */
    public abstract void setText(String text);
    public abstract void setReview(Review review);
}
