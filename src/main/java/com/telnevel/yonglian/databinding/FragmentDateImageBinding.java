/*
 * An abstract base that keeps the six view references of fragment_date_image; it declares no bound
 * variables, so the binding only gives typed access to views.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_date_image: the three cover pictures of the dating page and the save button.
 */
public abstract class FragmentDateImageBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView iv00;
    @NonNull
    public final ImageView iv01;
    @NonNull
    public final ImageView iv02;
    @NonNull
    public final TextView tvSave;

    /**
     * The six views must come in this order, each assigned once to its final field;
     * localFieldCount tells ViewDataBinding how many observable fields exist.
     */
    protected FragmentDateImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlBar, ImageView ivBack, ImageView iv00, ImageView iv01, ImageView iv02, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBar = rlBar;
        this.ivBack = ivBack;
        this.iv00 = iv00;
        this.iv01 = iv01;
        this.iv02 = iv02;
        this.tvSave = tvSave;
    }
}
