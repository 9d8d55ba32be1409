/*
 * Abstract binding for a search result user row. It keeps a SearchUser variable with a getter
 * defined here, leaves the setter to a subclass, and passes the component, root and local field
 * count straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.SearchUser;

public abstract class SearchUserItemBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The field is protected, so subclasses and this package can assign it. getUser returns null
     * until one of them does.
     */
    protected SearchUser user;

    public SearchUser getUser() { return user; }

    public abstract void setUser(SearchUser user);

    public SearchUserItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
