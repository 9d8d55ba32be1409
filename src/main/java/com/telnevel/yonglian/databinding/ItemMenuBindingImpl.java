/*
 * Shows one menu entry, pairing an icon loaded from menu_image with a title taken from menu_title.
 * setMenu records a dirty bit and requests a rebind. executeBindings then snapshots and clears the
 * bits, reads both fields once and writes them to the icon and title views. The constructor calls
 * invalidateAll so the row is bound once even before setMenu.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMenuBindingImpl extends ItemMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Maps the bound views into a 3-slot array: the root at 0, the icon at 1 and the title at 2.
     */
    public ItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // executeBindings loads the icon through the component's getFragmentBindingAdapters, so a
        // missing component is caught here.
        ensureBindingComponentIsNotNull(com.telnevel.yonglian.binding.FragmentBindingAdapters.class);
        // Clears the tags used by mapBindings to locate these views.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces the first pass to bind both views, even with no menu set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits; 0x2 alone passes the 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 57 is handled, the same id notified in setMenu. Any other id returns
        // false, and a value of another type fails the cast.
        if (57 == variableId) {
            setMenu((com.telnevel.yonglian.base.MechanismMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenu(@Nullable com.telnevel.yonglian.base.MechanismMenu Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing in the same locked step lets a setMenu made during binding trigger a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMenuMenuImage = null;
        com.telnevel.yonglian.base.MechanismMenu mMenu = this.mMenu;
        java.lang.String mMenuMenuTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null menu both values stay null, so the icon adapter receives null and
                // the title is cleared.
                if (mMenu != null) {
                    // read mMenu.menu_image
                    mMenuMenuImage = mMenu.getMenu_image();
                    // read mMenu.menu_title
                    mMenuMenuTitle = mMenu.getMenu_title();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon goes through bindImage on the component's adapters. The title uses setText,
            // which skips the update when the text is unchanged.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.ivIcon, mMenuMenuImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mMenuMenuTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
    flag mapping end*/
}
