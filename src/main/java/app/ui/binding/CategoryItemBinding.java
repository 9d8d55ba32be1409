/*
 * Binds one category row: a title text taken from a SearchCategory, and a divider view driven by a
 * selected flag. Each setter stores its value, sets a dirty bit under the object lock, notifies
 * property listeners and requests a rebind. executeBindings later takes the bits and updates only
 * the views whose bits are set. The constructor sets bit 8 so that the first pass fills both
 * views. Each method body with a PatchProxy check runs only when PatchProxy.proxy reports the call
 * as not supported.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.ViewUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.SearchCategory;
import com.telnevel.yonglian.binding.BindingAdapters;

public class CategoryItemBinding extends AbstractSearchCategoryBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Dirty bits: 1 is category, 4 is selected and 8 is the initial full bind. The field starts at
     * -1, which sets every bit, so hasPendingBindings is true even if the constructor's reset to 8
     * is skipped.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout container;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns an array of 3 views by slot. Slot 0 becomes
        // container, and slots 1 and 2 go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    // Takes the views that were mapped once from the root.
    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (View) bindings[2]);
        this.container = (RelativeLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views. Tagging
        // the root lets this binding be found again from its view.
        this.container.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.dividerView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Only bit 8 is set, replacing the -1 start value, so the first executeBindings refreshes
        // the title and the divider together.
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1557, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 8L;
            }
            this.requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including the -1 start value.
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public void setCategory(SearchCategory category) {
        if(!PatchProxy.proxy(new Object[]{category}, this, changeQuickRedirect, false, 1559, new Class[]{SearchCategory.class}, Void.TYPE).isSupported) {
            this.category = category;
            // The lock guards only the flags. If a setter races with executeBindings, its bit
            // survives for the next pass, because the swap clears only the bits it read.
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(13);
            super.requestRebind();
        }
    }

    @Override
    public void setSelected(boolean selected) {
        if(!PatchProxy.proxy(new Object[]{new Byte(selected ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false, 1560, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            this.selected = selected;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            this.notifyPropertyChanged(15);
            super.requestRebind();
        }

    }

    @Override
    protected void executeBindings() {
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1561, new Class[0], Void.TYPE).isSupported) {
            long dirtyFlags = 0L;
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }

            SearchCategory category = this.category;
            String name = null;
            boolean selected = this.selected;
            // Bits 1 or 8 mean the title must be refreshed. With a null category, name stays null
            // and null is passed to setText, rather than the title being left as it was.
            long categoryDirty = dirtyFlags & 9L;
            if(categoryDirty != 0L && category != null) {
                name = category.getName();
            }

            // Bits 4 or 8 drive the divider. For example, after only setSelected(true) the flags
            // are 4: 4 & 9 = 0 leaves the title alone, and 4 & 12 = 4 passes true to
            // ViewUtils.setVisible for the divider.
            long selectedDirty = dirtyFlags & 12L;
            if(categoryDirty != 0L) {
                BindingAdapters.setText(this.titleView, name);
            }

            if(selectedDirty != 0L) {
                ViewUtils.setVisible(this.dividerView, selected);
            }
        }

    }
}
