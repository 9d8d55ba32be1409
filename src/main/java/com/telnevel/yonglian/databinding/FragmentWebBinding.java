/*
 * Declares the view handles for R.layout.fragment_web and the static factories that inflate or
 * bind it; it holds no data variables. Overloads without a component forward DataBindingUtil's
 * default component to the deprecated overloads, which reach ViewDataBinding.inflateInternal or
 * bind with this layout id. The X5WebView field wv holds the page view, and the other fields are
 * plain view references fixed at construction.
 */
package com.telnevel.yonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.util.web.X5WebView;

public abstract class FragmentWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final TextView tvRe;
    @NonNull
    public final X5WebView wv;
    
    /**
     * n is the observable field count for ViewDataBinding. The views arrive in the order the
     * subclass pulls them from its mapped array.
     */
    protected FragmentWebBinding(final Object o, final View view, final int n, final ImageView ivBack, final ImageView ivShare, final LinearLayout llParent, final RelativeLayout rlBar, final TextView tvRe, final X5WebView wv) {
        super(o, view, n);
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.llParent = llParent;
        this.rlBar = rlBar;
        this.tvRe = tvRe;
        this.wv = wv;
    }
    
    @NonNull
    public static FragmentWebBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static FragmentWebBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return ViewDataBinding.<FragmentWebBinding>inflateInternal(layoutInflater, R.layout.fragment_web, viewGroup, b, o);
    }
    
    @NonNull
    public static FragmentWebBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static FragmentWebBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Inflates with no parent and no attachment, so the caller adds the returned root to a
        // hierarchy.
        return ViewDataBinding.<FragmentWebBinding>inflateInternal(layoutInflater, R.layout.fragment_web, null, false, o);
    }
    
    public static FragmentWebBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentWebBinding bind(@NonNull final View view, @Nullable final Object o) {
        // Wraps an already inflated fragment_web view. The deprecated Object parameter is the
        // binding component.
        return (FragmentWebBinding) bind(o, view, R.layout.fragment_web);
    }
}
