package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.NewsReview;

/**
 * Base binding for a review row, with its root layout and a count text.
 */
public abstract class ReviewItemBinding extends ViewDataBinding {
    /**
     * ChangeQuickRedirect对象
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * layoutRoot对象
     */
    public final LinearLayout llReply;
    /**
     * textCount对象
     */
    public final TextView textCount;

    /**
     * review
     */
    public NewsReview review;

    /**
     * ReviewItemBinding的构造函数
     * @param bindingComponent 参数
     * @param view 参数
     * @param localFieldCount 参数
     * @param layoutRoot 参数
     * @param textCount 参数
     */
    public ReviewItemBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout layoutRoot, TextView textCount) {
        // localFieldCount is passed to the superclass unchanged.
        super(bindingComponent, view, localFieldCount);

        this.llReply = layoutRoot;
        this.textCount = textCount;
    }
    /**
     * setReview方法
     * @param review 参数
     */
    public abstract void setReview(NewsReview review);

}
