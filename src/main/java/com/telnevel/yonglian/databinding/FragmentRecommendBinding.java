/*
 * Declares the binding type for the fragment_recommend layout. It exposes nine views as public
 * final fields and holds four bindable values: statistics text, invite text, a User and a myCode
 * flag. Static inflate and bind methods create or attach an instance through ViewDataBinding using
 * R.layout.fragment_recommend, and that machinery returns the concrete instance. The setters are
 * abstract so the subclass can record what changed and schedule a rebind. The getters here only
 * read the protected fields those setters write.
 */
package com.telnevel.yonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.User;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInvite;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStatistics;

  /**
   * Backing fields for the bindable values. Subclass setters write them and the getters below
   * return them unchanged, so a null that was set comes back as null.
   */
  @Bindable
  protected String mStatistics;

  @Bindable
  protected String mInvite;

  @Bindable
  protected User mUser;

  /**
   * A primitive flag, so it reads false until setMyCode is called.
   */
  @Bindable
  protected boolean mMyCode;

  /**
   * Receives views the subclass has already looked up in the inflated layout; the assignments
   * below only keep references to them.
   */
  protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInvite, ImageView ivBack, ImageView ivQrcode, ImageView ivScan,
      LinearLayout llCopy, RelativeLayout rlBar, TextView tvBind, TextView tvShare,
      TextView tvStatistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInvite = etInvite;
    this.ivBack = ivBack;
    this.ivQrcode = ivQrcode;
    this.ivScan = ivScan;
    this.llCopy = llCopy;
    this.rlBar = rlBar;
    this.tvBind = tvBind;
    this.tvShare = tvShare;
    this.tvStatistics = tvStatistics;
  }

  public abstract void setStatistics(@Nullable String statistics);

  @Nullable
  public String getStatistics() {
    return mStatistics;
  }

  public abstract void setInvite(@Nullable String invite);

  @Nullable
  public String getInvite() {
    return mInvite;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setMyCode(boolean myCode);

  public boolean getMyCode() {
    return mMyCode;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller must add the returned
    // root view to a hierarchy.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  public static FragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding, which is cast here to this layout's type.
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
