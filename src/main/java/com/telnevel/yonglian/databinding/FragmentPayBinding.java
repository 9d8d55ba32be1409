/*
 * Holds the payment screen's title bar, back button, payment list and tvPay text view, handed in
 * by the subclass, plus one keyword string. The subclass's setKeyword stores the string and
 * requests a rebind that shows it in a text view outside these fields. getKeyword returns the
 * stored value.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_pay: the amount (keyword) over the list of payment methods.
 */
public abstract class FragmentPayBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvPay;
    @NonNull
    public final TextView tvPay;
    protected String mKeyword;

    protected FragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlBar, ImageView ivBack, RecyclerView rvPay, TextView tvPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBar = rlBar;
        this.ivBack = ivBack;
        this.rvPay = rvPay;
        this.tvPay = tvPay;
    }

    public abstract void setKeyword(@Nullable String keyword);

    @Nullable
    public String getKeyword() {
        return mKeyword;
    }
}
