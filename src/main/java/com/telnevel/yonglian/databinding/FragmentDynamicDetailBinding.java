/*
 * Exposes the views of the fragment_dynamic_detail layout and five bindable values: subtitle,
 * forward-image and comment strings, an int count and a Graphic. The constructor receives every
 * view already looked up and only stores it. The value setters are abstract, so a concrete
 * subclass decides how a change reaches the views, while the getters here return whatever was last
 * stored in the protected fields. Instances come from the inflate and bind factories, which use
 * DataBindingUtil's default component unless one is passed.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.Graphic;
import com.telnevel.yonglian.util.web.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  /**
   * iv00 to iv09 are ten separate fields rather than an array, so code that fills them by position
   * has to map each index to a field itself.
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
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  /**
   * Typed as JzvdStd from the cn.jzvd package, so that class's methods can be called on it without
   * a cast.
   */
  @NonNull
  public final JzvdStd js;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llSina;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWxcircle;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as X5WebView, so members of that class are reachable without a cast.
   */
  @NonNull
  public final X5WebView wv;

  /** The voice clip's play button, the post's special subject entry and its topic list. */
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView rvTopic;

  /** The web body's loading progress. */
  @NonNull
  public final android.widget.ProgressBar progress;

  /** The special subject's cover image. */
  @Bindable
  protected String mSubtitle;

  /**
   * Null until setForwardImage stores a value, and read back unchanged by getForwardImage.
   */
  @Bindable
  protected String mForwardImage;

  @Bindable
  protected String mComment;

  /**
   * Defaults to 0, so getCount reports 0 for a binding whose setCount has not run.
   */
  @Bindable
  protected int mCount;

  @Bindable
  protected Graphic mGraphic;

  /**
   * The parameter order is the contract with the caller that builds this binding. Each view must
   * land in the field of the same name. Two arguments of the same type swapped in the call would
   * compile but point the fields at the wrong views.
   */
  protected FragmentDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment, ImageView iv00, ImageView iv01, ImageView iv02, ImageView iv03,
      ImageView iv04, ImageView iv05, ImageView iv06, ImageView iv07, ImageView iv08,
      ImageView iv09, ImageView ivBack, ImageView ivHead, ImageView ivLike, ImageView ivMore,
      JzvdStd js, LinearLayout llLike, LinearLayout llSina, LinearLayout llSource,
      LinearLayout llWeb, LinearLayout llWechat, LinearLayout llWxcircle, NestedScrollView nsv,
      RelativeLayout rlBar, RecyclerView rvComment, SmartRefreshLayout srl, TextView tvComment,
      TextView tvContent, TextView tvFollow, TextView tvLike, TextView tvName, TextView tvTitle,
      X5WebView wv, ImageView ivPlay, TextView priceText, RecyclerView rvTopic,
      android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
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
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.js = js;
    this.llLike = llLike;
    this.llSina = llSina;
    this.llSource = llSource;
    this.llWeb = llWeb;
    this.llWechat = llWechat;
    this.llWxcircle = llWxcircle;
    this.nsv = nsv;
    this.rlBar = rlBar;
    this.rvComment = rvComment;
    this.srl = srl;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.wv = wv;
    this.ivPlay = ivPlay;
    this.priceText = priceText;
    this.rvTopic = rvTopic;
    this.progress = progress;
  }

  /**
   * The setters are abstract, so only the subclass decides whether a stored value is also pushed
   * to a view.
   */
  public abstract void setForwardImage(@Nullable String forwardImage);

  @Nullable
  public String getForwardImage() {
    return mForwardImage;
  }

  public abstract void setComment(@Nullable String comment);

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @Nullable
  public String getComment() {
    return mComment;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  public abstract void setGraphic(@Nullable Graphic graphic);

  public Graphic getGraphic() {
    return mGraphic;
  }

  /**
   * Delegates to the component overload with DataBindingUtil's default component; attachToRoot
   * decides whether the inflated view is added to root.
   */
  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_dynamic_detail and returns its binding typed as
    // this class.
    return ViewDataBinding.<FragmentDynamicDetailBinding>inflateInternal(inflater, R.layout.fragment_dynamic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<FragmentDynamicDetailBinding>inflateInternal(inflater, R.layout.fragment_dynamic_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_dynamic_detail instead of inflating a new one,
   * using the default component.
   */
  public static FragmentDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, hence the cast to this type.
    return (FragmentDynamicDetailBinding)bind(component, view, R.layout.fragment_dynamic_detail);
  }
}
