/*
 * Gives code that fills the web page direct access to rlWeb; the layout has no bindable variables,
 * so the binding only carries this reference.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_slide_web: the parent that the channel's web view is added to.
 */
public abstract class FragmentSlideWebBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlWeb;

    protected FragmentSlideWebBinding(final Object o, final View view, final int n, final RelativeLayout rlWeb) {
        super(o, view, n);
        this.rlWeb = rlWeb;
    }
}
