/*
 * Binds a search screen with a keyword string, kept two-way with the search EditText, and two
 * booleans passed to ViewUtils.setVisible for an empty layout and a list. Each setter stores its
 * value, raises its own dirty bit and requests a rebind. executeBindings copies and clears the
 * bits under the lock and updates only the views whose mask matches. On the constructor's full
 * rebind, it also attaches a text watcher, so typing flows back through setKeyword.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnevel.yonglian.binding.BindingAdapters;
import app.binding.ViewUtils;

public class SearchBinding2 extends SearchBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final LinearLayout contentLayout;

  public final LinearLayout emptyLayout2;
  // 0x1L: showHistory, 0x2L: keyword, 0x4L: showClear, 0x8L: full rebind
  public long dirtyFlags = 0xffffffffffffffffL;
  // layout ids of views without bindings, mapped to their binding index
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
        viewIds.put(2131297218, 5);
        viewIds.put(2131297433, 6);
        viewIds.put(2131297259, 7);
        viewIds.put(2131297329, 8);
        viewIds.put(2131297256, 9);
    }

  public SearchBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a ten-slot array; slots 5 to 9 come from viewIds, and slots 0 and 3 are
    // this class's two LinearLayouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, viewIds));
  }

  private SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,(EditText) bindings[1],
                (ImageView) bindings[2],
                (RelativeLayout) bindings[5],
                (RecyclerView) bindings[9],
                (RecyclerView) bindings[7],
                (RecyclerView) bindings[4],(SmartRefreshLayout) bindings[8],
                (TextView) bindings[6]
        );
    this.etSearch.setTag(null);
    this.ivClear.setTag(null);
    this.contentLayout = (LinearLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.emptyLayout2 = (LinearLayout) bindings[3];
    this.emptyLayout2.setTag(null);
    this.rvUser.setTag(null);
    root.setTag(R.id.dataBinding, this);
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1024, new Class[0], Void.TYPE).isSupported) {
      synchronized (this) {
        // 0x8 on its own passes every mask in executeBindings, so the first pass sets the text,
        // both visibilities and the watcher.
        dirtyFlags = 0x8L;
      }
      requestRebind();
    }
  }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1029, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock lets a setter that runs during the pass
        // schedule a fresh one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean showHistory = false;
        java.lang.String keyword = this.keyword;
        boolean showClear = false;
        boolean hasKeyword = false;
        showHistory = this.showHistory;
        showClear = this.showClear;
        // Mask 0xa is the keyword bit plus full rebind. Example: keyword "ab" gives hasKeyword
        // true, while null or an empty string gives false, since TextUtils.isEmpty treats both as
        // empty.
        if ((dirtyFlags & 0xaL) != 0) {

                // read !TextUtils.isEmpty(keyword)
                hasKeyword = !TextUtils.isEmpty(keyword);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The keyword is written into etSearch and ivClear's visibility follows it, so the
            // clear icon tracks whether there is text.
            BindingAdapters.setText(this.etSearch, keyword);
            ViewUtils.setVisible(this.ivClear, hasKeyword);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only on a full rebind, so keyword changes do not call
            // setTextWatcher again.
            BindingAdapters.setTextWatcher(this.etSearch, null, null, null, searchInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: setRefreshing(true) stores true in showClear and raises 0x4; 0x4 & 0xc is
            // nonzero, so emptyLayout2 gets true.
            ViewUtils.setVisible(this.emptyLayout2, showClear);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 links the 0x1 bit from setLoadingMore to rvUser's visibility.
            ViewUtils.setVisible(this.rvUser, showHistory);
        }
    }
    /**
     * Called both by outside code and by the text watcher, so an edit in etSearch comes back here
     * and raises 0x2.
     */
    @Override
    public void setKeyword(java.lang.String Keyword) {
        if (PatchProxy.proxy(new Object[]{Keyword}, this, changeQuickRedirect, false, 1027, new Class[]{java.lang.String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.keyword = Keyword;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(boolean Refreshing) {
        // The boolean goes to the proxy boxed as a Byte of 1 or 0.
        if (PatchProxy.proxy(new Object[]{new Byte(Refreshing ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1028, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.showClear = Refreshing;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setLoadingMore(boolean LoadingMore) {
        if (PatchProxy.proxy(new Object[]{new Byte(LoadingMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1026, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The value is stored in mShowHistory and raises 0x1, the bit that drives rvUser.
        this.showHistory = LoadingMore;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    // writes edited search text back into keyword
    public InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
        // Runs on each change to etSearch's text. The text is read and sent through setKeyword,
        // whose pass writes it back and updates the clear icon.
        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1030, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            java.lang.String callbackArg_0 = BindingAdapters.getText(etSearch);
            java.lang.String keyword = SearchBinding2.this.keyword;

            if (SearchBinding2.this != null) {
                SearchBinding2.this.setKeyword(callbackArg_0);
            }
        }
    };
}
