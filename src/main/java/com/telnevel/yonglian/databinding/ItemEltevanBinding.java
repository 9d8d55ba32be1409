/*
 * Exposes the image and title views of the item_eltevan layout and keeps the bindable Eltevan
 * variable behind an abstract setter. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.item_eltevan, and bind wraps a view that was already inflated from that layout.
 */
package com.telnevel.yonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.Eltevan;

/**
 * Binding base for the item_eltevan layout; the concrete subclass fills the view fields and
 * implements setEltevan, and callers depend only on this type.
 */
public abstract class ItemEltevanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * getEltevan returns this field as it stands; it stays null until a setter implementation
   * assigns it.
   */
  @Bindable
  protected Eltevan mEltevan;

  /**
   * The two view arguments are stored in the public final fields, and _localFieldCount is passed
   * to ViewDataBinding unchanged.
   */
  protected ItemEltevanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  public abstract void setEltevan(@Nullable Eltevan eltevan);

  @Nullable
  public Eltevan getEltevan() {
    return mEltevan;
  }

  @NonNull
  public static ItemEltevanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEltevanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated view
    // is added to it.
    return ViewDataBinding.<ItemEltevanBinding>inflateInternal(inflater, R.layout.item_eltevan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEltevanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEltevanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view that has no parent layout
    // params.
    return ViewDataBinding.<ItemEltevanBinding>inflateInternal(inflater, R.layout.item_eltevan, null, false, component);
  }

  public static ItemEltevanBinding bind(@NonNull View view) {
    // Uses the default component; the layout requirement is the same as for the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEltevanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.item_eltevan; another layout
    // yields a different binding type.
    return (ItemEltevanBinding)bind(component, view, R.layout.item_eltevan);
  }
}
