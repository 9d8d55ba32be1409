/*
 * Exposes tvDetail from the item_eltevan_record layout and keeps the bindable EltevanRecord that
 * getRecord returns, with the setter left abstract. Inflation runs through
 * ViewDataBinding.inflateInternal with R.layout.item_eltevan_record, and bind wraps a view already
 * inflated from that layout.
 */
package com.telnevel.yonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.EltevanRecord;

/**
 * Binding base for the item_eltevan_record layout; only tvDetail is exposed, and the other text
 * views stay private to the concrete class.
 */
public abstract class ItemEltevanRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetail;

  /**
   * getRecord returns this field as it stands; it stays null until a setter implementation assigns
   * it.
   */
  @Bindable
  protected EltevanRecord mRecord;

  /**
   * tvDetail is the only view argument, and _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  protected ItemEltevanRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
  }

  public abstract void setRecord(@Nullable EltevanRecord record);

  @Nullable
  public EltevanRecord getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemEltevanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEltevanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated view
    // is added to it.
    return ViewDataBinding.<ItemEltevanRecordBinding>inflateInternal(inflater, R.layout.item_eltevan_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEltevanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEltevanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view without parent layout params.
    return ViewDataBinding.<ItemEltevanRecordBinding>inflateInternal(inflater, R.layout.item_eltevan_record, null, false, component);
  }

  public static ItemEltevanRecordBinding bind(@NonNull View view) {
    // Uses the default component and has the same layout requirement as the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEltevanRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from R.layout.item_eltevan_record; the cast assumes the
    // matching binding type.
    return (ItemEltevanRecordBinding)bind(component, view, R.layout.item_eltevan_record);
  }
}
