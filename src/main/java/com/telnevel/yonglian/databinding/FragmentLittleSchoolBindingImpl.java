/*
 * Binds the school list screen: mSearchText and mLocation each own a dirty bit (0x1 and 0x2), and
 * invalidateAll uses 0x4 to mean both. Setters store the value, raise their bit, notify listeners
 * and schedule a rebind; executeBindings then writes mSearchText into tvArea and mLocation into
 * searchInput. A watcher on searchInput, installed once in the constructor, pushes typed text back
 * through setLocation, which makes that pair two-way.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnevel.yonglian.R;
import java.lang.String;

public class FragmentLittleSchoolBindingImpl extends FragmentLittleSchoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentLittleSchoolBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Seven slots: the root at 0, then the six id-matched views in the order the parent
        // constructor expects.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, FragmentLittleSchoolBindingImpl.sIncludes, FragmentLittleSchoolBindingImpl.sViewsWithIds));
    }

    private FragmentLittleSchoolBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (RelativeLayout)array[1], (ImageView)array[2], (TextView)array[3], (EditText)array[4], (SmartRefreshLayout)array[5], (RecyclerView)array[6]);
        this.mboundView0 = (LinearLayout)array[0];
        this.mboundView0.setTag(null);
        // Each text change calls setLocation with the field's current text, raising bit 0x2; the
        // rebind that follows writes the same string back, which TextViewBindingAdapter.setText
        // skips as unchanged.
        TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, () -> setLocation(TextViewBindingAdapter.getTextString(this.searchInput)));
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both masks (0x5 and 0x6), so a full refresh rewrites both views.
            this.mDirtyFlags = 4L;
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
        // 111 and 62 are the ids the two setters notify with; any other id returns false and
        // stores nothing.
        if (111 == n) {
            this.setSearchText((String)o);
        }
        else if (62 == n) {
            this.setLocation((String)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setSearchText(final String mSearchText) {
        this.mSearchText = mSearchText;
        synchronized (this) {
            // Bit 0x1 matches only mask 0x5, so this update touches tvArea alone.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLocation(final String mLocation) {
        this.mLocation = mLocation;
        synchronized (this) {
            // Bit 0x2 matches only mask 0x6: after setLocation alone the flags are 0x2 and only
            // searchInput is rewritten.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Snapshot and clear under the lock, so a setter called meanwhile raises its bit for the
        // next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String mSearchText = this.mSearchText;
        if ((mDirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.tvArea, mSearchText);
        }
        final String mLocation = this.mLocation;
        if ((mDirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, mLocation);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the cast order in the private constructor; for example slot
        // 5, found by refresh_layout, becomes srl.
        FragmentLittleSchoolBindingImpl.sViewsWithIds.put(R.id.rlBar, 1);
        FragmentLittleSchoolBindingImpl.sViewsWithIds.put(R.id.iv_back, 2);
        FragmentLittleSchoolBindingImpl.sViewsWithIds.put(R.id.tv_area, 3);
        FragmentLittleSchoolBindingImpl.sViewsWithIds.put(R.id.search_input, 4);
        FragmentLittleSchoolBindingImpl.sViewsWithIds.put(R.id.refresh_layout, 5);
        FragmentLittleSchoolBindingImpl.sViewsWithIds.put(R.id.rv_school, 6);
    }
}
