package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Review;
import com.telnevel.yonglian.databinding.ItemCommentBinding;

/**
 * Base binding for one review row, exposing its container and label: item_comment's binding,
 * whose reply area and "all replies" label the comment list reads as llReply and tvAll.
 */
public abstract class ReviewBinding extends ItemCommentBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final LinearLayout container;

    public final TextView label;

    protected String text;

    public String getText() { return text; }

    public Review review;

    public ReviewBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container, TextView label) {
        super(bindingComponent, root, localFieldCount, container, label);
        this.container = container;
        this.label = label;
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind.
     */
    public abstract void setText(String text);
    public abstract void setReview(Review review);
}
