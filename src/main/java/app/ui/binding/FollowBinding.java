package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Follow;

/**
 * Base binding for a follow item. It holds a follow object and a separate followed flag, each with
 * its own setter.
 */
public abstract class FollowBinding extends ViewDataBinding {
    /**
     * ChangeQuickRedirect对象
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * textView对象
     */
    public final TextView textView;

    /**
     * follow
     */
    public Follow follow;

    /**
     * followed
     */
    public boolean followed;

    /**
     * FollowBinding的构造函数
     * @param bindingComponent 参数
     * @param view 参数
     * @param localFieldCount 参数
     * @param textView 参数
     */
    public FollowBinding(Object bindingComponent, View view, int localFieldCount, TextView textView) {
        // localFieldCount is passed to the superclass unchanged.
        super(bindingComponent, view, localFieldCount);

        this.textView = textView;
    }
    /**
     * setFollowed方法
     * @param followed 参数
     */
    public abstract void setFollowed(boolean followed);
    /**
     * setFollow方法
     * @param follow 参数
     */
    public abstract void setFollow(Follow follow);

}
