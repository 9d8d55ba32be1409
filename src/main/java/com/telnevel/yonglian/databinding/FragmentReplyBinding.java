/*
 * Declares the binding type for the fragment_reply layout. It exposes a comment field, a back
 * button, a bar, a reply list, a refresh container and a comment text view as public final fields.
 * Two bindable values, a comment string and a Review, are stored in protected fields. Their
 * setters are abstract so the subclass can flag changes and rebind, and the getters return what
 * was last set. Static inflate and bind methods go through ViewDataBinding with
 * R.layout.fragment_reply.
 */
package com.telnevel.yonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.Review;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentReplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvComment;

  /**
   * Written by the subclass setters and read back unchanged by the getters; both fields start as
   * null.
   */
  @Bindable
  protected String mComment;

  @Bindable
  protected Review mReview;

  /**
   * Receives views the subclass located in the inflated layout and keeps references to them.
   */
  protected FragmentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment, ImageView ivBack, RelativeLayout rlBar, RecyclerView rvReply,
      SmartRefreshLayout srl, TextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.ivBack = ivBack;
    this.rlBar = rlBar;
    this.rvReply = rvReply;
    this.srl = srl;
    this.tvComment = tvComment;
  }

  /**
   * Abstract, so the concrete binding decides how a new value reaches the views.
   */
  public abstract void setComment(@Nullable String comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  public abstract void setReview(@Nullable Review review);

  @Nullable
  public Review getReview() {
    return mReview;
  }

  @NonNull
  public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component and then delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReplyBinding>inflateInternal(inflater, R.layout.fragment_reply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller must attach the returned
    // root view.
    return ViewDataBinding.<FragmentReplyBinding>inflateInternal(inflater, R.layout.fragment_reply, null, false, component);
  }

  public static FragmentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this layout's type.
    return (FragmentReplyBinding)bind(component, view, R.layout.fragment_reply);
  }
}
