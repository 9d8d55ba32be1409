/*
 * Implements the topic screen binding. The view array from mapBindings supplies the base class
 * handles and two private views. A Topic set through setTopic or setVariable is shown as an image
 * in ivImage and as a name in a TextView. Setters mark a dirty bit and request a rebind, and
 * executeBindings later reads and clears the bits under the lock and pushes the values to the
 * views. The image is loaded through FragmentBindingAdapters from the binding component, so that
 * component must be present when the binding is built.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.Topic;
import com.telnevel.yonglian.binding.FragmentBindingAdapters;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentTopicBindingImpl extends FragmentTopicBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 0x1 marks a new Topic and bit 0x2 a full invalidation. The value -1 keeps everything
     * dirty until the constructor's invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;
    
    public FragmentTopicBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The array has eight slots: 0 to 2 are found by binding tags and 3 to 7 by the view ids
        // in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, FragmentTopicBindingImpl.sIncludes, FragmentTopicBindingImpl.sViewsWithIds));
    }
    
    private FragmentTopicBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ImageView)array[4], (ImageView)array[1], (ImageView)array[5], (RelativeLayout)array[3], (RecyclerView)array[7], (SmartRefreshLayout)array[6]);
        // Fails at construction when no binding component is given, rather than later in
        // executeBindings, where getFragmentBindingAdapters is called on it.
        this.ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.mboundView0 = (LinearLayout)array[0];
        this.mboundView0.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView2 = (TextView)array[2];
        this.mboundView2.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // 31 is the same id that setTopic passes to notifyPropertyChanged. Any other id is left
        // unhandled and reported as false.
        if (31 == n) {
            this.setTopic((Topic)o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public void setTopic(@Nullable final Topic mTopic) {
        // The field is assigned before the bit is set, so the rebind this call schedules reads the
        // new Topic.
        this.mTopic = mTopic;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding, which is separate from updating
        // the views.
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Topic mTopic = this.mTopic;
        // Either bit triggers a refresh. After the constructor the flags are 2, and after setTopic
        // they are 3; both give a nonzero n. With flags 0 no view is touched.
        final long n = mDirtyFlags & 0x3L;
        String subject_name = null;
        String subject_image = null;
        // A null Topic leaves both strings null, so the image adapter and the TextView receive
        // null rather than being skipped.
        if (n != 0L && mTopic != null) {
            subject_name = mTopic.getSubject_name();
            subject_image = mTopic.getSubject_image();
        }
        if (n != 0L) {
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.ivImage, subject_image);
            TextViewBindingAdapter.setText(this.mboundView2, subject_name);
        }
    }
    
    static {
        sIncludes = null;
        // Keys are view ids and values are their slots in the mapBindings array. The two literal
        // ids fill slots 4 and 5, which the constructor hands over as the first and third
        // ImageView arguments.
        sViewsWithIds = new SparseIntArray();
        FragmentTopicBindingImpl.sViewsWithIds.put(R.id.rlBar, 3);
        FragmentTopicBindingImpl.sViewsWithIds.put(2131231022, 4);
        FragmentTopicBindingImpl.sViewsWithIds.put(2131231045, 5);
        FragmentTopicBindingImpl.sViewsWithIds.put(R.id.srl, 6);
        FragmentTopicBindingImpl.sViewsWithIds.put(R.id.rvTopic, 7);
    }
}
