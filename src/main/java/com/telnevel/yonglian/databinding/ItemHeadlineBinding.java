/*
 * Typed data binding for item_headline. It exposes sixteen views with ids (ten ImageViews, four
 * LinearLayouts and two TextViews) and holds a bindable showFollow flag and a Headline model.
 * Static factories inflate the layout or attach to an existing view. The setters are abstract, so
 * a subclass must implement how values reach the views.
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
import com.telnevel.yonglian.base.Headline;

public abstract class ItemHeadlineBinding extends ViewDataBinding {
  /**
   * Public final view references are fixed at construction, so callers can use them directly
   * without looking them up.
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

  /**
   * These four containers are exposed as LinearLayout, so callers can attach listeners to them
   * without a cast.
   */
  @NonNull
  public final LinearLayout llForward;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both bindable fields hold their Java defaults, false and null, until a setter runs.
   */
  @Bindable
  protected boolean mShowFollow;

  @Bindable
  protected Headline mHeadline;

  /**
   * Copies each view argument into the field of the same name; a caller must pass the sixteen
   * views in this exact order, because they share types and a swap would still compile.
   */
  protected ItemHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv00, ImageView iv01, ImageView iv02, ImageView iv03, ImageView iv04,
      ImageView iv05, ImageView iv06, ImageView iv07, ImageView iv08, ImageView iv09,
      LinearLayout llForward, LinearLayout llLike, LinearLayout llReview, LinearLayout llUser,
      TextView tvFollow, TextView tvTitle) {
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
    this.llUser = llUser;
    this.tvFollow = tvFollow;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the effect on the views depends entirely on the implementing subclass.
   */
  public abstract void setShowFollow(boolean showFollow);

  public boolean getShowFollow() {
    return mShowFollow;
  }

  public abstract void setHeadline(@Nullable Headline headline);

  /**
   * Returns null until setHeadline has been called with a model.
   */
  @Nullable
  public Headline getHeadline() {
    return mHeadline;
  }

  /**
   * Delegates to the overload below with the default binding component from DataBindingUtil, which
   * may be null.
   */
  @NonNull
  public static ItemHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeadlineBinding>inflateInternal(inflater, R.layout.item_headline, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned view is detached and has no
   * parent layout parameters.
   */
  @NonNull
  public static ItemHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    return ViewDataBinding.<ItemHeadlineBinding>inflateInternal(inflater, R.layout.item_headline, null, false, component);
  }

  /**
   * Uses the default component; the view is expected to be the root of an item_headline inflation.
   */
  public static ItemHeadlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the library returns this binding type for the item_headline layout id.
    return (ItemHeadlineBinding)bind(component, view, R.layout.item_headline);
  }
}
