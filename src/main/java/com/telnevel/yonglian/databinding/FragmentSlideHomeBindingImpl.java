/*
 * Concrete binding for the home layout: it collects the views once, then tracks changed banner
 * values in a bit mask and writes only the affected text views when executeBindings runs. The
 * setters set index 0x1, count 0x2, title 0x4 and edition 0x8, notify observers and request a
 * rebind. invalidateAll sets 0x10, which every check includes. The counter view shows index and
 * count joined as "index/count", and tvAdTitle shows the title.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnevel.yonglian.R;
import java.lang.String;

public class FragmentSlideHomeBindingImpl extends FragmentSlideHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Unnamed text view in slot 1 that receives the "index/count" string.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 16.
     */
    private long mDirtyFlags = -1L;

    public FragmentSlideHomeBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // mapBindings fills 7 slots: slot 0 is the root, slot 1 is the counter text, and slots 2
        // to 6 are the views numbered in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, FragmentSlideHomeBindingImpl.sIncludes, FragmentSlideHomeBindingImpl.sViewsWithIds));
    }

    private FragmentSlideHomeBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (SmartRefreshLayout)array[2], (RecyclerView)array[3], (RelativeLayout)array[4], (ViewPager)array[5], (TextView)array[6]);
        // Clearing the tags on the two unnamed views follows the same pattern as the other
        // bindings: they are already placed in the array.
        this.mboundView0 = (LinearLayout)array[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)array[1];
        this.mboundView1.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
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

    /**
     * Routes ids 103 to 106 to their setters and returns false for any other id. The Integer casts
     * unbox, so passing null for any of them throws NullPointerException.
     */
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (103 == n) {
            this.setAdIndex((Integer)o);
        }
        else if (104 == n) {
            this.setAdCount((Integer)o);
        }
        else if (105 == n) {
            this.setAdTitle((String)o);
        }
        else if (106 == n) {
            this.setEdition((Integer)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setAdIndex(final int mAdIndex) {
        this.mAdIndex = mAdIndex;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setAdCount(final int mAdCount) {
        this.mAdCount = mAdCount;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setAdTitle(final String mAdTitle) {
        this.mAdTitle = mAdTitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setEdition(final int mEdition) {
        this.mEdition = mEdition;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Takes a snapshot of the mask and clears it under the lock, so a setter that runs during
        // this pass leaves its bit set for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final int mAdIndex = this.mAdIndex;
        if ((mDirtyFlags & 0x11L) != 0L) {
            // Example: setAdIndex(2) followed by setAdCount(5) gives mask 0x3, both tests pass and
            // the counter shows "2/5". The text is built from the current fields, so changing only
            // the index still shows the latest count.
            TextViewBindingAdapter.setText(this.mboundView1, this.mAdIndex + "/" + this.mAdCount);
        }
        final int mAdCount = this.mAdCount;
        if ((mDirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, this.mAdIndex + "/" + this.mAdCount);
        }
        final String mAdTitle = this.mAdTitle;
        if ((mDirtyFlags & 0x14L) != 0L) {
            // Runs only when bit 0x4 or the invalidate bit 0x10 is set. A null title is handed to
            // TextViewBindingAdapter.setText as it is.
            TextViewBindingAdapter.setText(this.tvAdTitle, mAdTitle);
        }
    }

    static {
        // There are no includes. The table maps each id to its slot for mapBindings and must agree
        // with the casts in the private constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        FragmentSlideHomeBindingImpl.sViewsWithIds.put(R.id.srl, 2);
        FragmentSlideHomeBindingImpl.sViewsWithIds.put(R.id.rv1, 3);
        FragmentSlideHomeBindingImpl.sViewsWithIds.put(R.id.rlBanner, 4);
        FragmentSlideHomeBindingImpl.sViewsWithIds.put(R.id.vpAD, 5);
        FragmentSlideHomeBindingImpl.sViewsWithIds.put(R.id.tvAdTitle, 6);
    }
}
