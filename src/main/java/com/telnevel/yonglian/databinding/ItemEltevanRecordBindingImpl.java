/*
 * Shows one EltevanRecord's title, status and creation time in three text views. setRecord or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the object lock before writing the views. tvDetail is mapped by id but
 * gets no value here, so callers set its content directly.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.R;

/**
 * Concrete binding for item_eltevan_record: writes a record's title, status and creation time into
 * three text views.
 */
public class ItemEltevanRecordBindingImpl extends ItemEltevanRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvDetail is found by its id and placed at slot 4, after the four tagged views at slots 0
        // to 3, which is why mapBindings is asked for five slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDetail, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // 0x1L: record changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;

    public ItemEltevanRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEltevanRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes the public tvDetail, while slots 0 to 3 go into the private fields below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass writes all three text views even
        // before setRecord is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 11, the record variable, is accepted; any other id returns false and changes
        // nothing.
        if (11 == variableId) {
            setRecord((com.telnevel.yonglian.base.EltevanRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecord(@Nullable com.telnevel.yonglian.base.EltevanRecord Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property id 11, matching the id that setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a set that arrives mid-pass marks a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnevel.yonglian.base.EltevanRecord record = mRecord;
        java.lang.String recordTitle = null;
        java.lang.String recordCreatetime = null;
        java.lang.String recordStatus = null;

        // Either bit triggers a refresh of all three views; a null record leaves all three strings
        // null, and the views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (record != null) {
                    // read record.title
                    recordTitle = record.getTitle();
                    // read record.status
                    recordStatus = record.getStatus();
                    // read record.createtime
                    recordCreatetime = record.getCreatetime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordCreatetime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so edits inside a record
        // appear only after setRecord or invalidateAll.
        return false;
    }
}
