/*
 * Fills the order confirmation screen from an Address, the points flag, the two amount strings and
 * the remark, and copies what the user types in etRemark back into the remark. Each setter stores
 * its value, ors its own bit (0x1 to 0x10) into mDirtyFlags and asks for a rebind; invalidateAll
 * sets 0x20. executeBindings clears the flags and rewrites all bound views from the stored values
 * on every pass. It uses the flags only to attach the remark watcher on the full pass.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.Address;

public class FragmentOrderConfirmBindingImpl extends FragmentOrderConfirmBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    private long mDirtyFlags = -1L;
    /**
     * On each edit, copies the remark box's text into mRemark through setRemark, which schedules a
     * rebind. That rebind writes the same text back, and TextViewBindingAdapter.setText skips it
     * when it matches what is shown, so the cycle stops there.
     */
    private InverseBindingListener etRemarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            setRemark(TextViewBindingAdapter.getTextString(etRemark));
        }
    };

    public FragmentOrderConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, the five bound views at 1 to 5, and the seven ID views at 6 to
        // 12 listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentOrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[8], (RecyclerView) bindings[9], (Switch) bindings[10], (EditText) bindings[11], (TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void setAddress(@Nullable Address address) {
        this.mAddress = address;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setShowPoint(boolean showPoint) {
        this.mShowPoint = showPoint;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setScoreAmount(@Nullable String scoreAmount) {
        this.mScoreAmount = scoreAmount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setPayAmount(@Nullable String payAmount) {
        this.mPayAmount = payAmount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setRemark(@Nullable String remark) {
        this.mRemark = remark;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Address a = mAddress;
        // Worked case: user_name "X" and user_phone "123" show as "X 123", with one space between
        // them. A null address blanks both address lines.
        TextViewBindingAdapter.setText(mboundView1, a == null ? null : a.getUser_name() + " " + a.getUser_phone());
        // The four parts are joined with no separator, in province, city, area, detail order.
        TextViewBindingAdapter.setText(mboundView2, a == null ? null : a.getProvince_name() + a.getCity_name() + a.getArea_name() + a.getAddress_detail());
        // GONE rather than INVISIBLE, so the hidden points row takes no space in the layout.
        mboundView3.setVisibility(mShowPoint ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(mboundView4, mScoreAmount);
        TextViewBindingAdapter.setText(mboundView5, mPayAmount);
        TextViewBindingAdapter.setText(etRemark, mRemark);
        // Only the full pass from invalidateAll carries 0x20, so the watcher is attached once,
        // right after construction.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(etRemark, null, null, null, etRemarkandroidTextAttrChanged);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.ll_select, 8);
        sViewsWithIds.put(R.id.rv_product, 9);
        sViewsWithIds.put(R.id.s_point, 10);
        sViewsWithIds.put(R.id.et_remark, 11);
        sViewsWithIds.put(R.id.tv_submit, 12);
    }
}
