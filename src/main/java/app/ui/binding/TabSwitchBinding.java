/*
 * Shows indicator images on a tab screen according to an int, selectedTab: value 2 makes imageTwo
 * visible and value 1 makes imageThree visible. setSelectedTab sets bit 0x1 and requests a rebind,
 * and the constructor sets 0x2 for the first pass. executeBindings takes and clears the bits under
 * the lock, then passes each image its visibility.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;

import app.binding.ViewUtils;
import androidx.databinding.DataBindingComponent;

public class TabSwitchBinding extends MainTabBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Maps views found by layout id to indexes 3 to 6. The views at indexes 0 to 2 are reached
     * through mapBindings without this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.switch_layout, 3);
        sViewsWithIds.put(R.id.tab_bar_layout, 4);
        sViewsWithIds.put(R.id.image_one, 5);
        sViewsWithIds.put(R.id.navButton, 6);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.ImageView navButton;

    public TabSwitchBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, indexes 0 to 6, which covers index 6, the highest in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private TabSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (com.telnevel.yonglian.util.view.NoScrollViewPager) bindings[3]
                );
        // navButton is found through sViewsWithIds and its tag is not cleared here, unlike
        // imageTwo, imageThree and tabBarLayout below.
        this.navButton = (android.widget.ImageView) bindings[6];
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.tabBarLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1203, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // 0x2 falls in mask 0x3, so the first pass sets both images' visibility even before
            // setSelectedTab is called.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1206, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setSelectedTab call during
            // the pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedTab = this.selectedTab;
        boolean selectedTabEqual2ImageTwoVisible = false;
        boolean selectedTabEqual1ImageThreeVisible = false;
        // Example: selectedTab 2 gives true for imageTwo and false for imageThree, and 1 gives the
        // reverse. 0, or any other value, gives false for both.
        if ((dirtyFlags & 0x3L) != 0) {
                selectedTabEqual2ImageTwoVisible = selectedTab == 2;
                selectedTabEqual1ImageThreeVisible = selectedTab == 1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                ViewUtils.setVisible(this.imageTwo, selectedTabEqual2ImageTwoVisible);
                ViewUtils.setVisible(this.imageThree, selectedTabEqual1ImageThreeVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSelectedTab(int SelectedTab) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(SelectedTab)}, this, changeQuickRedirect, false, 1205, new Class[]{Integer.TYPE}, Void.TYPE)
                .isSupported) {
            return;
        }
        // Any int is accepted. Values other than 1 and 2 make the next pass pass false for both
        // images.
        this.selectedTab = SelectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the change under id 32.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
