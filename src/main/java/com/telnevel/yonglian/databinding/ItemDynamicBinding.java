/*
 * Declares the view handles and bindable variables for the item_dynamic layout, with the three
 * variable setters left abstract. The static inflate overloads inflate R.layout.item_dynamic
 * through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that
 * layout; both return this abstract type. Callers reach views through the public final fields and
 * push data through setShowFollow, setForwardImage and setGraphic. The getters here only return
 * the protected fields, so whatever implements the setters is what keeps those fields current.
 */
package com.telnevel.yonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.Graphic;

public abstract class ItemDynamicBinding extends ViewDataBinding {
  /**
   * The ten ImageView fields take the constructor arguments in order iv00 to iv09, so swapping two
   * arguments silently swaps which view each field refers to.
   */
  @NonNull
  public final ImageView iv00;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final ImageView iv05;

  @NonNull
  public final ImageView iv06;

  @NonNull
  public final ImageView iv07;

  @NonNull
  public final ImageView iv08;

  @NonNull
  public final ImageView iv09;

  @NonNull
  public final LinearLayout llForward;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvTitle;

  /**
   * These bindable fields are only read in this class, by the getters below; with the setters
   * abstract, writes to them happen only in subclass code.
   */
  @Bindable
  protected boolean mShowFollow;

  @Bindable
  protected String mForwardImage;

  @Bindable
  protected Graphic mGraphic;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; every other argument is stored once into a
   * public final view field.
   */
  protected ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv00, ImageView iv01, ImageView iv02, ImageView iv03, ImageView iv04,
      ImageView iv05, ImageView iv06, ImageView iv07, ImageView iv08, ImageView iv09,
      LinearLayout llForward, LinearLayout llLike, LinearLayout llReview, LinearLayout llSource,
      LinearLayout llUser, TextView tvFollow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv00 = iv00;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.iv05 = iv05;
    this.iv06 = iv06;
    this.iv07 = iv07;
    this.iv08 = iv08;
    this.iv09 = iv09;
    this.llForward = llForward;
    this.llLike = llLike;
    this.llReview = llReview;
    this.llSource = llSource;
    this.llUser = llUser;
    this.tvFollow = tvFollow;
    this.tvTitle = tvTitle;
  }

  public abstract void setShowFollow(boolean showFollow);

  public boolean getShowFollow() {
    return mShowFollow;
  }

  public abstract void setForwardImage(@Nullable String forwardImage);

  @Nullable
  public String getForwardImage() {
    return mForwardImage;
  }

  public abstract void setGraphic(@Nullable Graphic graphic);

  @Nullable
  public Graphic getGraphic() {
    return mGraphic;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view, and attachToRoot decides
    // whether that view is also added to root.
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view that has no parent layout
    // params.
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, null, false, component);
  }

  public static ItemDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from R.layout.item_dynamic; a view from another
    // layout yields a different binding type.
    return (ItemDynamicBinding)bind(component, view, R.layout.item_dynamic);
  }
}
