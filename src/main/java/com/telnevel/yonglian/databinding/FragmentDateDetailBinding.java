/*
 * Abstract binding for the fragment_date_detail layout. It holds five bindable values, four
 * Strings and one DateDetail, plus final references to twenty views supplied by the subclass
 * constructor. Each value has an abstract setter, which the concrete binding implements to store
 * the value and trigger a rebind, and a plain getter that returns the stored field. Instances come
 * from the inflate and bind factories, which fill in the default component and pass the
 * fragment_date_detail layout id to ViewDataBinding.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.base.DateDetail;

public abstract class FragmentDateDetailBinding extends ViewDataBinding {
  @Bindable
  protected String mBanner;

  @Bindable
  protected String mInfo;

  @Bindable
  protected String mBase;

  @Bindable
  protected String mAdvance;

  /**
   * Holds the DateDetail reference as given; it is null until setDateInfo is called.
   */
  @Bindable
  protected DateDetail mDateInfo;

  /**
   * The view fields are final and set once in the constructor, so code can use them straight after
   * inflate or bind returns.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llFlower;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vBar;

  /**
   * Parameters follow the alphabetical order of the field names. Ten of them are LinearLayouts and
   * six are ImageViews, so swapping two arguments of the same type still compiles but wires the
   * wrong view to a field.
   */
  protected FragmentDateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFlower, ImageView ivFollow, ImageView ivHead, ImageView ivMore,
      ImageView ivUser, LinearLayout ll0, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3,
      LinearLayout llBar, LinearLayout llChat, LinearLayout llFlower, LinearLayout llFollow,
      LinearLayout llImages, LinearLayout llUser, NestedScrollView nsv, TextView tvFollow,
      TextView tvName, View vBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFlower = ivFlower;
    this.ivFollow = ivFollow;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivUser = ivUser;
    this.ll0 = ll0;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llBar = llBar;
    this.llChat = llChat;
    this.llFlower = llFlower;
    this.llFollow = llFollow;
    this.llImages = llImages;
    this.llUser = llUser;
    this.nsv = nsv;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.vBar = vBar;
  }

  /**
   * Abstract here, so the concrete binding decides how storing a banner marks its bindings dirty
   * and requests a rebind.
   */
  public abstract void setBanner(@Nullable String banner);

  @Nullable
  public String getBanner() {
    return mBanner;
  }

  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  public abstract void setBase(@Nullable String base);

  @Nullable
  public String getBase() {
    return mBase;
  }

  public abstract void setAdvance(@Nullable String advance);

  @Nullable
  public String getAdvance() {
    return mAdvance;
  }

  /**
   * Accepts null, so callers can clear the value and the concrete binding must handle a missing
   * DateDetail.
   */
  public abstract void setDateInfo(@Nullable DateDetail dateInfo);

  @Nullable
  public DateDetail getDateInfo() {
    return mDateInfo;
  }

  @NonNull
  public static FragmentDateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default one from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding class to
    // create; root and attachToRoot follow LayoutInflater rules.
    return ViewDataBinding.<FragmentDateDetailBinding>inflateInternal(inflater, com.telnevel.yonglian.R.layout.fragment_date_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller gets a detached tree and must add it to
    // a parent.
    return ViewDataBinding.<FragmentDateDetailBinding>inflateInternal(inflater, com.telnevel.yonglian.R.layout.fragment_date_detail, null, false, component);
  }

  public static FragmentDateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the layout id selects the fragment_date_detail binding for
    // the view.
    return (FragmentDateDetailBinding)bind(component, view, com.telnevel.yonglian.R.layout.fragment_date_detail);
  }
}
