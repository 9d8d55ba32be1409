/*
 * Binds a navigation entry and a selected flag into one tab item. The entry's title goes into
 * labelText, and the flag sets the indicator's visibility. Each setter stores its value, marks a
 * bit and requests a rebind. executeBindings then clears the bits under the lock and updates only
 * the view each marked bit covers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.HomeNav0;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NavItemBinding extends HomeNavBinding {

  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Bits: 0x1 nav, 0x4 selected, 0x8 initial pass. Starts at -1, so hasPendingBindings is true
   * until the first pass runs.
   */
  public long mDirtyFlags = -1L;
  // views

  public final android.widget.RelativeLayout rootLayout;

  public NavItemBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots with no id table, so all views come from binding tags. Their tags are cleared in
    // the constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
  }

  private NavItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes labelText and slot 2 the indicator, both held by the superclass.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (View) bindings[2]);

    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelText.setTag(null);
    this.indicator.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Unless the redirect handles construction, 0x8 makes the first pass set both the label and
    // the indicator.
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1426, new Class[0], void.class)
        .isSupported) {
      synchronized (this) {
        mDirtyFlags = 0x8L;
      }
      requestRebind();
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setNav(com.telnevel.yonglian.base.HomeNav0 Nav) {
    if (PatchProxy.proxy(new Object[]{Nav}, this, changeQuickRedirect, false, 1428,
        new Class[]{HomeNav0.class}, void.class).isSupported) {
      return;
    }
    this.nav = Nav;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public void setSelected(boolean Selected) {
    // The boolean is boxed as a Byte, 1 or 0, because the proxy call takes its arguments as an
    // Object array.
    if (PatchProxy.proxy(new Object[]{new Byte(Selected ? (byte) 1 : (byte) 0)}, this,
        changeQuickRedirect, false, 1429, new Class[]{boolean.class}, void.class).isSupported) {
      return;
    }
    this.selected = Selected;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1430, new Class[0], void.class)
        .isSupported) {
      return;
    }
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    com.telnevel.yonglian.base.HomeNav0 nav = this.nav;
    boolean selected = this.selected;
    java.lang.String navGetTitle = null;

    // 0x9 covers nav or the initial pass. A null nav leaves the title null, and the label is then
    // given null text.
    long dirtyFlagsOrNav = dirtyFlags & 0x9L;
    if (dirtyFlagsOrNav != 0 && nav != null) {
      // read nav.title
      navGetTitle = nav.getTitle();
    }
    // Worked case: after only setSelected(true), the flags are 0x4. Then 0x4 & 0x9 is zero, so the
    // label is untouched, and 0x4 & 0xc is nonzero, so the indicator is shown.
    long dirtyFlagsOrSelected = dirtyFlags & 0xcL;
    if (dirtyFlagsOrNav != 0) {
      TextViewBindingAdapter.setText(this.labelText, navGetTitle);
    }
    if (dirtyFlagsOrSelected != 0) {
      ViewUtils.setVisible(this.indicator, selected);
    }
  }
}
