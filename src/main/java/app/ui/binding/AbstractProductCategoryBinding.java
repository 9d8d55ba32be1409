/*
 * Abstract binding for one product-category item. It holds the bound ProductCategory and a
 * selected flag in protected fields behind public getters, and subclasses implement both setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.ProductCategory;

public abstract class AbstractProductCategoryBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected ProductCategory category;
    public ProductCategory getCategory() { return category; }
    /**
     * Stays false until a subclass's setSelected changes it.
     */
    protected boolean selected;
    public boolean getSelected() { return selected; }

    public AbstractProductCategoryBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setCategory(ProductCategory value);

    public abstract void setSelected(boolean value);
}
