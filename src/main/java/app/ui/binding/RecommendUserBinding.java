/*
 * Abstract data-binding base holding one RecommendUser variable. Subclasses implement setUser, and
 * getUser returns the protected field, which is null until it is assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.RecommendUser;

public abstract class RecommendUserBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    protected RecommendUser user;
    public RecommendUser getUser() { return user; }

    public RecommendUserBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setUser(RecommendUser user);

}
