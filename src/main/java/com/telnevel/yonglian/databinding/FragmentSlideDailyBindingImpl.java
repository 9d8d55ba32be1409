/*
 * Concrete binding for the daily layout: it looks up the layout's views once, then keeps a bit
 * mask of which bindable values have changed and pushes only those values into the views when
 * executeBindings runs. Each setter stores its value and sets its own bit: date 0x1, illustration
 * 0x2, input 0x4, title 0x8, content 0x10, author 0x20. It then calls notifyPropertyChanged with
 * its id and requests a rebind. invalidateAll sets bit 0x40, which every test in executeBindings
 * includes, so the first pass writes all bound views. The mask is read and written only inside
 * synchronized blocks, so setters and the rebind pass never lose each other's bits.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.telnevel.yonglian.R;
import java.lang.String;

public class FragmentSlideDailyBindingImpl extends FragmentSlideDailyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root layout and the input bar container are not listed in sViewsWithIds and sit in array
     * slots 0 and 1. mboundView1 is the view whose visibility follows mInputVisible in
     * executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Starts at -1, with all bits set, and is replaced by 64 when the constructor calls
     * invalidateAll. Zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentSlideDailyBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // mapBindings returns an array of 20 views. Slots 0 and 1 hold the two private layouts,
        // and slots 2 to 19 hold the views numbered in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 20, FragmentSlideDailyBindingImpl.sIncludes, FragmentSlideDailyBindingImpl.sViewsWithIds));
    }

    private FragmentSlideDailyBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The slot indexes here must match sViewsWithIds below. Shifting one entry would hand the
        // superclass a view of the wrong type and throw ClassCastException.
        super(dataBindingComponent, view, 0, (NestedScrollView)array[2], (LinearLayout)array[3], (LinearLayout)array[4], (ImageView)array[5], (TextView)array[6], (TextView)array[7], (TextView)array[8], (TextView)array[9], (ImageView)array[10], (ImageView)array[11], (ImageView)array[12], (ImageView)array[13], (ImageView)array[14], (ImageView)array[15], (ImageView)array[16], (EditText)array[17], (ImageView)array[18], (ImageView)array[19]);
        this.mboundView0 = (LinearLayout)array[0];
        // Clears the tag the layout left on this view, since mapBindings has already placed the
        // view in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout)array[1];
        this.mboundView1.setTag(null);
        this.setRootTag(view);
        // Marks everything dirty, so the first executeBindings writes date, visibility, title,
        // content and author even if no setter has run.
        this.invalidateAll();
    }

    /**
     * Replaces the mask with 0x40 instead of OR-ing into it. Any bits already pending are still
     * covered, because every check in executeBindings includes 0x40.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    /**
     * Returns true while any setter or invalidateAll has run since executeBindings last cleared
     * the mask.
     */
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
     * Maps an id to its setter, using the same ids that each setter passes to
     * notifyPropertyChanged; for example, 39 goes to setTitle. Any other id returns false and
     * changes nothing. A null value for 108 or 109 throws NullPointerException when the Boolean is
     * unboxed, and a value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (107 == n) {
            this.setDate((String)o);
        }
        else if (108 == n) {
            this.setIllustrationSelected((Boolean)o);
        }
        else if (109 == n) {
            this.setInputVisible((Boolean)o);
        }
        else if (39 == n) {
            this.setTitle((String)o);
        }
        else if (40 == n) {
            this.setContent((String)o);
        }
        else if (110 == n) {
            this.setAuthor((String)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setDate(final String mDate) {
        // Stores the value, sets bit 0x1 under the lock, notifies observers of id 107 and
        // schedules executeBindings. The other setters follow the same steps, each with its own
        // bit and id.
        this.mDate = mDate;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setIllustrationSelected(final boolean mIllustrationSelected) {
        this.mIllustrationSelected = mIllustrationSelected;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setInputVisible(final boolean mInputVisible) {
        this.mInputVisible = mInputVisible;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setTitle(final String mTitle) {
        this.mTitle = mTitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setContent(final String mContent) {
        this.mContent = mContent;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setAuthor(final String mAuthor) {
        this.mAuthor = mAuthor;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Takes a snapshot of the mask and clears it under the lock. A setter that runs during
        // this pass sets its bit on the cleared mask and gets its own rebind.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String mDate = this.mDate;
        // Example: after only setTitle("A") the mask is 0x8. Since 0x8 & 0x41 is 0, tvDate is left
        // alone, while 0x8 & 0x48 is 0x8, so tvTitle gets "A". After invalidateAll the mask is
        // 0x40, which passes all five tests.
        if ((mDirtyFlags & 0x41L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDate, mDate);
        }
        final boolean mInputVisible = this.mInputVisible;
        if ((mDirtyFlags & 0x44L) != 0L) {
            // GONE removes the bar from layout entirely, so a hidden input bar takes no space;
            // INVISIBLE would keep its space.
            this.mboundView1.setVisibility(mInputVisible ? View.VISIBLE : View.GONE);
        }
        final String mTitle = this.mTitle;
        if ((mDirtyFlags & 0x48L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, mTitle);
        }
        final String mContent = this.mContent;
        if ((mDirtyFlags & 0x50L) != 0L) {
            TextViewBindingAdapter.setText(this.tvContent, mContent);
        }
        final String mAuthor = this.mAuthor;
        if ((mDirtyFlags & 0x60L) != 0L) {
            TextViewBindingAdapter.setText(this.tvAuthor, mAuthor);
        }
    }

    static {
        // The layout includes no other layouts, so sIncludes is null. The static table maps each
        // view id to its array slot; mapBindings uses it to place the views, and the casts in the
        // private constructor depend on it.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        FragmentSlideDailyBindingImpl.sViewsWithIds.put(R.id.nsv, 2);
        FragmentSlideDailyBindingImpl.sViewsWithIds.put(R.id.anchor_view, 3);
        FragmentSlideDailyBindingImpl.sViewsWithIds.put(R.id.iv_shot, 4);
        FragmentSlideDailyBindingImpl.sViewsWithIds.put(R.id.iv_illustration, 5);
        FragmentSlideDailyBindingImpl.sViewsWithIds.put(R.id.tv_title, 6);
        FragmentSlideDailyBindingImpl.sViewsWithIds.put(R.id.tv_content, 7);
        FragmentSlideDailyBindingImpl.sViewsWithIds.put(R.id.tv_author, 8);
        FragmentSlideDailyBindingImpl.sViewsWithIds.put(R.id.tv_date, 9);
        FragmentSlideDailyBindingImpl.sViewsWithIds.put(R.id.iv_QR_code, 10);
        FragmentSlideDailyBindingImpl.sViewsWithIds.put(R.id.iv_pick, 11);
        FragmentSlideDailyBindingImpl.sViewsWithIds.put(R.id.iv_title, 12);
        FragmentSlideDailyBindingImpl.sViewsWithIds.put(R.id.iv_content, 13);
        FragmentSlideDailyBindingImpl.sViewsWithIds.put(R.id.iv_author, 14);
        FragmentSlideDailyBindingImpl.sViewsWithIds.put(R.id.iv_generate, 15);
        FragmentSlideDailyBindingImpl.sViewsWithIds.put(R.id.iv_share, 16);
        FragmentSlideDailyBindingImpl.sViewsWithIds.put(R.id.et_input, 17);
        FragmentSlideDailyBindingImpl.sViewsWithIds.put(R.id.iv_cancel, 18);
        FragmentSlideDailyBindingImpl.sViewsWithIds.put(R.id.iv_accept, 19);
    }
}
