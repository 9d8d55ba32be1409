/*
 * Declares the view handles and five string properties of the little-update form, leaving the
 * setters abstract so the subclass can mark its own dirty bit and schedule a rebind on each
 * change. The getters only read back the protected fields, so they return whatever was last set,
 * or null before any set. The constructor receives views that the subclass has already located and
 * forwards the binding component, root and local-field count to ViewDataBinding.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_little_update: title bar with back, the reporter name and class inputs (two-way) under the class hint, the grade and school rows, and submit.
 */
public abstract class FragmentLittleUpdateBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llGrade;
    @NonNull
    public final LinearLayout llSchool;
    @NonNull
    public final TextView tvSubmit;
    @Bindable
    protected String mReporterName;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mClassName;
    @Bindable
    protected String mGrade;
    @Bindable
    protected String mSchoolName;

    /**
     * The five views are stored in the order the subclass passes them from its mapped-view slots 6
     * to 10. The bar, back button, two rows and submit view each land in a field of matching type,
     * so reordering arguments would bind the wrong view.
     */
    protected FragmentLittleUpdateBinding(final Object o, final View view, final int n, final RelativeLayout rlBar, final ImageView ivBack, final LinearLayout llGrade, final LinearLayout llSchool, final TextView tvSubmit) {
        super(o, view, n);
        this.rlBar = rlBar;
        this.ivBack = ivBack;
        this.llGrade = llGrade;
        this.llSchool = llSchool;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setReporterName(@Nullable final String p0);

    @Nullable
    public String getReporterName() {
        return this.mReporterName;
    }

    public abstract void setTitle(@Nullable final String p0);

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public abstract void setClassName(@Nullable final String p0);

    @Nullable
    public String getClassName() {
        return this.mClassName;
    }

    public abstract void setGrade(@Nullable final String p0);

    @Nullable
    public String getGrade() {
        return this.mGrade;
    }

    public abstract void setSchoolName(@Nullable final String p0);

    @Nullable
    public String getSchoolName() {
        return this.mSchoolName;
    }
}
