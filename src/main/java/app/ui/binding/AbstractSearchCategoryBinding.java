/*
 * Abstract binding for one search-category entry, made of a title TextView and a divider view,
 * plus the bound SearchCategory, position and selected flag. Subclasses implement the category and
 * selected setters, while position has no abstract setter here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.SearchCategory;

public abstract class AbstractSearchCategoryBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final TextView titleView;
    public final View dividerView;
    public SearchCategory category;
    public int position;
    public boolean selected;

    public AbstractSearchCategoryBinding(Object component, View root, int localFieldCount, TextView title, View divider) {
        super(component, root, localFieldCount);
        this.titleView = title;
        this.dividerView = divider;
    }

    public abstract void setCategory(SearchCategory value);

    public abstract void setSelected(boolean value);
}
