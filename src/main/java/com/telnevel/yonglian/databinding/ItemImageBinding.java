/*
 * Declares the binding contract for the item_image layout: the delete icon view, a bindable image
 * string that the concrete binding renders, and static factories that either inflate the layout or
 * attach to an existing view. The overloads without a component use DataBindingUtil's default
 * component. The overloads that take a component are marked deprecated.
 */
package com.telnevel.yonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.R;

public abstract class ItemImageBinding extends ViewDataBinding {

        /**
         * Holds the last value given to setImage. getImage returns it as stored, without
         * triggering a rebind.
         */
        @Bindable
        protected String mImage;

        @NonNull
        public final ImageView ivDelete;

    /**
     * Subclasses pass in the views they mapped. _localFieldCount is the number of observable
     * fields they track.
     */
    protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDelete
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
    }
        public abstract void setImage(@Nullable String Image);

    @Nullable
        public String getImage() {
        return mImage;
    }


    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, the root only supplies layout params and the caller must add
        // the view itself.
        return (ItemImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image, null, false, bindingComponent);
    }
    public static ItemImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding that the library returns for item_image, so the view must have been
        // inflated from that layout.
        return (ItemImageBinding)bind(bindingComponent, view, R.layout.item_image);
    }
}
