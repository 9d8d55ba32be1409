/*
 * Defines the typed binding for the date information screen: it holds the screen's id-bearing
 * views and five bindable values, which are weight, income, a show-date flag, a DateInfo and
 * height. A subclass supplies the setters, so each value can only be changed through that
 * subclass. The static inflate and bind factories resolve the fragment_date_information layout
 * through ViewDataBinding and return it cast to this type. Callers inflate or bind once, then push
 * values through the setters and read them back through the getters.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.base.DateInfo;

/**
 * Every view field is final and assigned once in the constructor from the array the subclass
 * builds, so it stays fixed for the binding's lifetime.
 */
public abstract class FragmentDateInformationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout ll00;

    @NonNull
    public final LinearLayout ll01;

    @NonNull
    public final LinearLayout ll02;

    @NonNull
    public final LinearLayout ll03;

    @NonNull
    public final LinearLayout ll04;

    @NonNull
    public final LinearLayout ll05;

    @NonNull
    public final LinearLayout ll06;

    @NonNull
    public final LinearLayout ll07;

    @NonNull
    public final LinearLayout ll08;

    @NonNull
    public final LinearLayout ll09;

    @NonNull
    public final LinearLayout llDateImage;

    @NonNull
    public final RelativeLayout rlBar;

    @NonNull
    public final TextView tvEducation;

    @NonNull
    public final TextView tvOnlyChild;

    @NonNull
    public final TextView tvSave;

    /**
     * The five bindable values are protected so the concrete subclass's setters and its two-way
     * listeners can write them directly. Each getter returns one of them.
     */
    @Bindable
    protected String mWeight;

    @Bindable
    protected String mIncome;

    @Bindable
    protected boolean mShowDate;

    @Bindable
    protected DateInfo mDateInfo;

    @Bindable
    protected String mHeight;

    /**
     * Receives views already located by the subclass in the order declared here. _localFieldCount
     * is passed through to ViewDataBinding unchanged.
     */
    protected FragmentDateInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, LinearLayout ll00, LinearLayout ll01, LinearLayout ll02
        , LinearLayout ll03, LinearLayout ll04, LinearLayout ll05, LinearLayout ll06
        , LinearLayout ll07, LinearLayout ll08, LinearLayout ll09, LinearLayout llDateImage
        , RelativeLayout rlBar, TextView tvEducation, TextView tvOnlyChild, TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ll00 = ll00;
        this.ll01 = ll01;
        this.ll02 = ll02;
        this.ll03 = ll03;
        this.ll04 = ll04;
        this.ll05 = ll05;
        this.ll06 = ll06;
        this.ll07 = ll07;
        this.ll08 = ll08;
        this.ll09 = ll09;
        this.llDateImage = llDateImage;
        this.rlBar = rlBar;
        this.tvEducation = tvEducation;
        this.tvOnlyChild = tvOnlyChild;
        this.tvSave = tvSave;
    }

    /**
     * Each setter must store its value and schedule a rebind. The subclass also calls them when
     * the user edits the matching widget.
     */
    public abstract void setWeight(@Nullable String weight);
    public abstract void setIncome(@Nullable String income);
    public abstract void setShowDate(boolean showDate);
    public abstract void setDateInfo(@Nullable DateInfo dateInfo);
    public abstract void setHeight(@Nullable String height);

    /**
     * Getters only read the stored value and schedule nothing. After a user edit they already hold
     * the widget's text, because the two-way listeners call the setters.
     */
    @Nullable
    public String getWeight() {
        return mWeight;
    }

    @Nullable
    public String getIncome() {
        return mIncome;
    }

    public boolean getShowDate() {
        return mShowDate;
    }

    @Nullable
    public DateInfo getDateInfo() {
        return mDateInfo;
    }

    @Nullable
    public String getHeight() {
        return mHeight;
    }

    /**
     * Uses the default binding component, so custom adapters come from whatever DataBindingUtil
     * currently holds as default.
     */
    @NonNull
    public static FragmentDateInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDateInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentDateInformationBinding>inflateInternal(inflater, com.telnevel.yonglian.R.layout.fragment_date_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDateInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDateInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root view is attached nowhere and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<FragmentDateInformationBinding>inflateInternal(inflater, com.telnevel.yonglian.R.layout.fragment_date_information, null, false, bindingComponent);
    }
    /**
     * Binds to a view that is already inflated, such as a fragment's root, again using the default
     * component.
     */
    public static FragmentDateInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDateInformationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of fragment_date_information, because the layout id is
        // what selects this binding class.
        return (FragmentDateInformationBinding)bind(bindingComponent, view, com.telnevel.yonglian.R.layout.fragment_date_information);
    }
}
