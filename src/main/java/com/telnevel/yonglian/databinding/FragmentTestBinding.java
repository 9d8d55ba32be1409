/*
 * Keeps a typed reference to llParent for code that fills it; there are no bindable variables, and
 * the constructor only forwards the binding component, root and observed-field count.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the test fragment layout: its root, llParent, holds the web view.
 */
public abstract class FragmentTestBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llParent;

    protected FragmentTestBinding(final Object o, final View view, final int n, final LinearLayout llParent) {
        super(o, view, n);
        this.llParent = llParent;
    }
}
