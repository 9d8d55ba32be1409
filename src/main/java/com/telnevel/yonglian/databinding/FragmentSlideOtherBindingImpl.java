/*
 * Binds a profile layout to four variables: a User and the self, banner and work-anclam flags.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object's lock, notifies
 * observers with the id setVariable uses, and requests a rebind. executeBindings later takes and
 * clears the bits and touches only the views whose mask matches. invalidateAll sets bit 0x10,
 * which every mask includes, so the first pass writes the texts, the follow and choose
 * visibilities and the banner container.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.User;

public class FragmentSlideOtherBindingImpl extends FragmentSlideOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings returns; the static block fills slots
     * 2 to 17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Bit 0x1 is user, 0x2 self, 0x4 banner, 0x8 work-anclam and 0x10 invalidate-all; the
     * constructor's invalidateAll replaces the initial -1 with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentSlideOtherBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // mapBindings gathers the views into 18 slots: 0 and 1 are the two bound LinearLayouts,
        // and 2 to 17 come from sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, FragmentSlideOtherBindingImpl.sIncludes, FragmentSlideOtherBindingImpl.sViewsWithIds));
    }

    private FragmentSlideOtherBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Each cast must match the slot its id gets in the static block, for example slot 7 is
        // tvNickname and slot 13 the ViewPager; a mismatch fails here with ClassCastException.
        super(dataBindingComponent, view, 0, (SmartRefreshLayout)array[2], (NestedScrollView)array[3], (RelativeLayout)array[4], (ImageView)array[5], (RelativeLayout)array[6], (TextView)array[7], (TextView)array[8], (ImageView)array[9], (TextView)array[10], (TextView)array[11], (TextView)array[12], (ViewPager)array[13], (LinearLayout)array[14], (RecyclerView)array[15], (RecyclerView)array[16], (RecyclerView)array[17]);
        this.mboundView0 = (LinearLayout)array[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout)array[1];
        this.mboundView1.setTag(null);
        this.setRootTag(view);
        // Runs after every view is assigned, so the first pass can write all bound views even if
        // no variable is ever set.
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
        // The base constructor got 0 observed fields, so no field change can trigger a rebind.
        return false;
    }

    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Ids 126 to 129 go to the four setters and any other id returns false with nothing
        // changed; for 127 to 129 the value must be a non-null Boolean, since the setters take a
        // primitive and unboxing null throws.
        if (126 == n) {
            this.setUser((User)o);
        }
        else if (127 == n) {
            this.setSelf((Boolean)o);
        }
        else if (128 == n) {
            this.setHasBanner((Boolean)o);
        }
        else if (129 == n) {
            this.setWorkAnclam((Boolean)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setUser(final User mUser) {
        this.mUser = mUser;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setSelf(final boolean mSelf) {
        this.mSelf = mSelf;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setHasBanner(final boolean mHasBanner) {
        this.mHasBanner = mHasBanner;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setWorkAnclam(final boolean mWorkAnclam) {
        this.mWorkAnclam = mWorkAnclam;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit and gets its own pass instead of being wiped.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final User mUser = this.mUser;
        if ((mDirtyFlags & 0x11L) != 0L) {
            // Mask 0x11 is the user bit or the invalidate-all bit; a null user gives both texts
            // null rather than throwing.
            TextViewBindingAdapter.setText(this.tvNickname, mUser == null ? null : mUser.getNickname());
            TextViewBindingAdapter.setText(this.house, mUser == null ? null : mUser.getIntroduction());
        }
        final boolean mSelf = this.mSelf;
        // Example: after setSelf(true) the flags are 0x2; 0x2 & 0x11 is 0, so the texts are
        // skipped, and 0x2 & 0x12 is 0x2, so tvFollow goes GONE and tvChoose VISIBLE.
        if ((mDirtyFlags & 0x12L) != 0L) {
            this.tvFollow.setVisibility(mSelf ? View.GONE : View.VISIBLE);
            this.tvChoose.setVisibility(mSelf ? View.VISIBLE : View.GONE);
        }
        final boolean mHasBanner = this.mHasBanner;
        if ((mDirtyFlags & 0x14L) != 0L) {
            this.mboundView1.setVisibility(mHasBanner ? View.VISIBLE : View.GONE);
        }
    }

    static {
        sIncludes = null;
        // These slot numbers are the indexes the private constructor reads, so adding a view means
        // adding it here and a matching cast there.
        sViewsWithIds = new SparseIntArray();
        FragmentSlideOtherBindingImpl.sViewsWithIds.put(R.id.srl, 2);
        FragmentSlideOtherBindingImpl.sViewsWithIds.put(R.id.nsv, 3);
        FragmentSlideOtherBindingImpl.sViewsWithIds.put(R.id.rlHeader, 4);
        FragmentSlideOtherBindingImpl.sViewsWithIds.put(R.id.ivUserBG, 5);
        FragmentSlideOtherBindingImpl.sViewsWithIds.put(R.id.rlRight, 6);
        FragmentSlideOtherBindingImpl.sViewsWithIds.put(R.id.tvNickname, 7);
        FragmentSlideOtherBindingImpl.sViewsWithIds.put(R.id.house, 8);
        FragmentSlideOtherBindingImpl.sViewsWithIds.put(R.id.ivIntroduction, 9);
        FragmentSlideOtherBindingImpl.sViewsWithIds.put(R.id.tvFollow, 10);
        FragmentSlideOtherBindingImpl.sViewsWithIds.put(R.id.tvHome, 11);
        FragmentSlideOtherBindingImpl.sViewsWithIds.put(R.id.tvChoose, 12);
        FragmentSlideOtherBindingImpl.sViewsWithIds.put(R.id.vpAD, 13);
        FragmentSlideOtherBindingImpl.sViewsWithIds.put(R.id.home, 14);
        FragmentSlideOtherBindingImpl.sViewsWithIds.put(R.id.rv0, 15);
        FragmentSlideOtherBindingImpl.sViewsWithIds.put(R.id.rv1, 16);
        FragmentSlideOtherBindingImpl.sViewsWithIds.put(R.id.rv2, 17);
    }
}
