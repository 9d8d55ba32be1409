/*
 * Binds three values to a tab pager screen: a title string and two integers, with the title kept
 * two-way. Each setter stores its value, raises one dirty bit and requests a rebind.
 * executeBindings copies the dirty bits under the lock and updates only the text views whose mask
 * matches. On the full rebind set by the constructor, it also attaches pageListener to titleView,
 * so text changes there flow back through setTitleText.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnevel.yonglian.binding.BindingAdapters;

public class PagerBinding extends TabPagerBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final LinearLayout rootLayout3;

  public final TextView pageText;

  public final TextView totalText;
  // 0x2L: tabCount, 0x4L: titleText, 0x8L: selectedTab, 0x10L: full rebind
  public long dirtyFlags = 0xffffffffffffffffL;
  // layout ids of views without bindings, mapped to their binding index
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
        viewIds.put(2131297217, 4);
        viewIds.put(2131297622, 5);
        viewIds.put(2131297329, 6);
        viewIds.put(2131297234, 7);
    }

  public PagerBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an eight-slot array; slots 4 to 7 come from viewIds, slot 0 is the root
    // LinearLayout, slot 1 is a TextView passed to the superclass, and slots 2 and 3 are the page
    // and total texts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, viewIds));
  }

  private PagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,(RelativeLayout) bindings[4],
                (RecyclerView) bindings[7],(SmartRefreshLayout) bindings[6],
                (TextView) bindings[1],
                (ViewPager) bindings[5]
        );
    this.rootLayout3 = (LinearLayout) bindings[0];
    this.rootLayout3.setTag(null);
    this.pageText = (TextView) bindings[2];
    this.pageText.setTag(null);
    this.totalText = (TextView) bindings[3];
    this.totalText.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1142, new Class[0], Void.TYPE).isSupported) {
      synchronized (this) {
        // 0x10 on its own satisfies every mask in executeBindings, so the first pass writes all
        // three texts and installs the listener.
        dirtyFlags = 0x10L;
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1147, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Copying and clearing the flags inside one lock means a setter that races with the pass
        // raises its bit on the cleared field and triggers a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int selectedTab = 0;
        java.lang.String titleText = null;
        int tabCount = 0;
        java.lang.String selectedTabLongToStrin = null;
        java.lang.String tabCountLongToString = null;
        tabCount = this.tabCount;
        titleText = PagerBinding.this.titleText;
        selectedTab = this.selectedTab;
        // Mask 0x12 is the 0x2 bit raised by setSelectedTab plus full rebind. Example:
        // setSelectedTab(2) stores 2 in tabCount and sets 0x2, and pageText receives "2".
        if ((dirtyFlags & 0x12L) != 0) {
            selectedTabLongToStrin = java.lang.String.valueOf(tabCount);
        }
        // Mask 0x18 pairs the 0x8 bit from setTabCount with full rebind. Example: setTabCount(5)
        // stores 5 in selectedTab, and totalText receives "5".
        if ((dirtyFlags & 0x18L) != 0) {
            tabCountLongToString = java.lang.String.valueOf(selectedTab);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setText(this.pageText, selectedTabLongToStrin);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setText(this.totalText, tabCountLongToString);
        }
        // Only bit 0x4 from setTitleText or a full rebind rewrites titleView, so a tab change
        // leaves the title untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setText(this.titleView, titleText);
        }
        // The listener is attached only on a full rebind, so ordinary value changes do not call
        // setTextWatcher again.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setTextWatcher(this.titleView, null, null, null, pageListener);
        }
    }
    @Override
    public void setTabCount(int TabCount) {
        if (PatchProxy.proxy(new Object[]{new Integer(TabCount)}, this, changeQuickRedirect, false, 1146, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        this.selectedTab = TabCount;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSelectedTab(int SelectedTab) {
        if (PatchProxy.proxy(new Object[]{new Integer(SelectedTab)}, this, changeQuickRedirect, false, 1144, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        this.tabCount = SelectedTab;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setTitleText(java.lang.String TitleText) {
        if (PatchProxy.proxy(new Object[]{TitleText}, this, changeQuickRedirect, false, 1145, new Class[]{java.lang.String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.titleText = TitleText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    // writes edited title text back into titleText
    public InverseBindingListener pageListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
        // Runs when titleView's text changes. The current text is read and passed to setTitleText,
        // which raises 0x4 and schedules a pass that writes the title back to titleView.
        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1148, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            java.lang.String callbackArg_0 = BindingAdapters.getText(titleView);
            java.lang.String titleText = PagerBinding.this.titleText;

            if (PagerBinding.this != null) {
                PagerBinding.this.setTitleText(callbackArg_0);
            }
        }
    };
}
