/*
 * Binds one image string to the item_image layout. setImage stores the value, sets dirty bit 0x1
 * under the lock and requests a rebind. executeBindings snapshots and clears the bits, shows the
 * delete icon only when the string is non-empty, and hands the string to
 * FragmentBindingAdapters.bindAdapterUpload for the image view. invalidateAll uses bit 0x2 to
 * force the same work on the first pass, so a null image starts with the delete icon hidden.
 */
package com.telnevel.yonglian.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevel.yonglian.binding.BindingAdapters;
import com.telnevel.yonglian.binding.FragmentBindingAdapters;

public class ItemImageBindingImpl extends ItemImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root RelativeLayout, the image view and the delete icon. No
        // id-only views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // Fails fast if the component cannot provide FragmentBindingAdapters, which
        // executeBindings needs for the image view.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.ivDelete.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit alone passes the 0x3 mask in executeBindings, so both views are
                // rebound.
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
        // Only variable id 19 is accepted. Any other id returns false.
        if (19 == variableId) {
            setImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable java.lang.String Image) {
        // The field is written before the dirty bit is set, so the scheduled bind reads the new
        // string.
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has zero observable fields, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setImage that arrives during
        // binding schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;
        boolean imageNotEmpty = false;

        // Either bit 0x1 (image set) or bit 0x2 (full rebind) triggers the work. Both null and ""
        // count as empty, which hides the delete icon.
        if ((dirtyFlags & 0x3L) != 0) {
                // read !TextUtils.isEmpty(image)
                imageNotEmpty = !TextUtils.isEmpty(image);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.showHide(this.ivDelete, imageNotEmpty);
            // The upload adapter receives the string as is, including null or "", so how an empty
            // slot looks depends on bindAdapterUpload.
            mBindingComponent.getFragmentBindingAdapters().bindAdapterUpload(this.mboundView1, image);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
