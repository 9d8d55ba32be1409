/*
 * Concrete binding for a list layout with no bound expressions. It locates the root LinearLayout
 * and four id-mapped views, registers itself on the root view, and marks itself dirty once so that
 * a binding pass runs; that pass only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ImageListBinding extends RefreshListBinding3 {
  public static ChangeQuickRedirect changeQuickRedirect;
  // layout ids of views without bindings, mapped to their binding index
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  public final LinearLayout mboundView0;

  static {
        sViewsWithIds.put(2131297218, 1);
        sViewsWithIds.put(2131296739, 2);
        sViewsWithIds.put(2131297329, 3);
        sViewsWithIds.put(2131297252, 4);
    }

  public ImageListBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a five-slot array; slot 0 is the root LinearLayout and slots 1 to 4 come
    // from the ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }

  private ImageListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[1], (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing the binding under the dataBinding tag lets the library find this binding again from
    // the root view.
    root.setTag(R.id.dataBinding, this);
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 692, new Class[0], Void.TYPE).isSupported) {
      synchronized (this) {
        mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized(this) {
            // No view has a bound value, so a pass only resets the flag, and hasPendingBindings
            // reports false afterwards.
            mDirtyFlags = 0;
        }
    }
}
