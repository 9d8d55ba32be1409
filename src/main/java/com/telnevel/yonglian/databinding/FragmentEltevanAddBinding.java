/*
 * Exposes the views of the fragment_eltevan_add layout and nine nullable String properties, and
 * offers static factories that inflate or bind that layout. The getters read the protected fields
 * directly, but the setters are abstract, so a subclass decides how a stored value reaches the
 * views. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_eltevan_add. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() in its place.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telnevel.yonglian.R;

/**
 * Binding for the fragment_eltevan_add layout. It holds the views that have ids as public final
 * fields, plus nine bindable String values that subclasses must push into the layout's edit fields
 * through the abstract setters.
 */
public abstract class FragmentEltevanAddBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the argument of the same name, so it
   * refers to the same view for the life of the binding.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llOrganizer;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvType;

  /**
   * The nine bindable fields start as null and are protected, so a subclass setter can write them
   * and the getters below return whatever was stored last.
   */
  @Bindable
  protected String mCharges;

  @Bindable
  protected String mCooperation;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mLocation;

  @Bindable
  protected String mOrganizer;

  @Bindable
  protected String mPeople;

  @Bindable
  protected String mPhone;

  @Bindable
  protected String mRequirements;

  @Bindable
  protected String mTitle;

  /**
   * Receives views the subclass has already located, in this parameter order. The local field
   * count goes to ViewDataBinding unchanged.
   */
  protected FragmentEltevanAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBanner, LinearLayout llOrganizer, LinearLayout llType,
      RelativeLayout rlBar, RecyclerView rvImage, TextView tv0, TextView tv1, TextView tv2,
      TextView tv3, TextView tvRelease, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.llOrganizer = llOrganizer;
    this.llType = llType;
    this.rlBar = rlBar;
    this.rvImage = rvImage;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvRelease = tvRelease;
    this.tvType = tvType;
  }

  public abstract void setRequirements(@Nullable String Requirements);

  /**
   * Returns the value last stored by setRequirements, or null if it was never set. Every getter
   * below works the same way for its own field.
   */
  @Nullable
  public String getRequirements() {
    return mRequirements;
  }

  public abstract void setLocation(@Nullable String Location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  public abstract void setCooperation(@Nullable String Cooperation);

  @Nullable
  public String getCooperation() {
    return mCooperation;
  }

  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setPeople(@Nullable String people);

  @Nullable
  public String getPeople() {
    return mPeople;
  }

  public abstract void setOrganizer(@Nullable String Organizer);

  @Nullable
  public String getOrganizer() {
    return mOrganizer;
  }

  public abstract void setPhone(@Nullable String Phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setCharges(@Nullable String Charges);

  @Nullable
  public String getCharges() {
    return mCharges;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentEltevanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEltevanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so the inflated view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentEltevanAddBinding>inflateInternal(inflater, R.layout.fragment_eltevan_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEltevanAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEltevanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is not
    // attached to anything.
    return ViewDataBinding.<FragmentEltevanAddBinding>inflateInternal(inflater, R.layout.fragment_eltevan_add, null, false, component);
  }

  /**
   * Binds an already inflated view. The view must come from fragment_eltevan_add, or the cast of
   * the result fails.
   */
  public static FragmentEltevanAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEltevanAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view with the given component and casts the result to this type.
    return (FragmentEltevanAddBinding)bind(component, view, R.layout.fragment_eltevan_add);
  }
}
