/*
 * Holds the order confirmation screen's views and the five values shown on it: delivery address,
 * whether the points row shows, points amount, amount to pay and remark. The constructor keeps the
 * views handed in by the subclass. The subclass's setters store each value and request a rebind,
 * and the getters here return the stored values. Only the remark also flows back from the screen,
 * since edits in etRemark are copied into mRemark.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telnevel.yonglian.base.Address;

/**
 * Binding of fragment_order_confirm: the delivery address, the products, the points switch with its amount, the remark (two-way) and the amount to pay.
 */
public abstract class FragmentOrderConfirmBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llSelect;
    @NonNull
    public final RecyclerView rvProduct;
    @NonNull
    public final Switch sPoint;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final TextView tvSubmit;
    protected Address mAddress;
    /**
     * False by default, so the points row stays hidden until setShowPoint(true) is called.
     */
    protected boolean mShowPoint;
    protected String mScoreAmount;
    protected String mPayAmount;
    /**
     * Holds the remark as last set or as last typed in etRemark, so getRemark returns what the
     * user entered.
     */
    protected String mRemark;

    protected FragmentOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBar, ImageView ivBack, LinearLayout llSelect, RecyclerView rvProduct, Switch sPoint, EditText etRemark, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBar = clBar;
        this.ivBack = ivBack;
        this.llSelect = llSelect;
        this.rvProduct = rvProduct;
        this.sPoint = sPoint;
        this.etRemark = etRemark;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setAddress(@Nullable Address address);

    @Nullable
    public Address getAddress() {
        return mAddress;
    }

    public abstract void setShowPoint(boolean showPoint);

    public boolean getShowPoint() {
        return mShowPoint;
    }

    public abstract void setScoreAmount(@Nullable String scoreAmount);

    @Nullable
    public String getScoreAmount() {
        return mScoreAmount;
    }

    public abstract void setPayAmount(@Nullable String payAmount);

    @Nullable
    public String getPayAmount() {
        return mPayAmount;
    }

    public abstract void setRemark(@Nullable String remark);

    @Nullable
    public String getRemark() {
        return mRemark;
    }
}
