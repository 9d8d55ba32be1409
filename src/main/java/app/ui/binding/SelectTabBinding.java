/*
 * Colours three tabs so the one at pageIndex looks selected: it gets a filled background in one
 * colour resource with white text, and the other two get a white background with that colour as
 * their text. setPageIndex stores the index, sets bit 1 and asks for a rebind, while the
 * constructor sets bit 2 for the first pass. executeBindings takes and clears the flags and, when
 * either bit was set, recomputes and writes all six colours at once.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.just.agentweb.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;

public class SelectTabBinding extends RefreshListBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a pageIndex change and bit 2 the first full bind.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        // Id-found views take slots 4 to 8; slot 0 is the root, slots 1 to 3 are tagged TextViews
        // passed to the parent, and 9 is the array size.
        sViewsWithIds.put(2131296464, 4);
        sViewsWithIds.put(2131296739, 5);
        sViewsWithIds.put(2131297435, 6);
        sViewsWithIds.put(2131297329, 7);
        sViewsWithIds.put(2131297249, 8);
    }

    public SelectTabBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sViewsWithIds));
    }

    // Takes the views already looked up from the layout
    private SelectTabBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[4], (ImageView) bindings[5],
                (RecyclerView) bindings[8], (SmartRefreshLayout) bindings[7], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabOne.setTag(null);
        this.tabTwo.setTag(null);
        this.tabThree.setTag(null);
        // Written out in full because the imported R is a different class; this id is where data
        // binding keeps the binding on its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 906, new Class[0], void.class).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 2L;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setPageIndex(int pageIndex) {
        if (PatchProxy.proxy(new Object[]{new Integer(pageIndex)}, this, changeQuickRedirect, false, 908,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // Only 0, 1 and 2 select a tab; any other index, such as -1 or 3, leaves all three tabs
        // unselected.
        this.pageIndex = pageIndex;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int oneBackground = 0;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 909, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int selectedIndex = this.pageIndex;
        // 3 is bit 1 or bit 2, so colours are redone on an index change or on the first bind.
        long pageDirty = 3 & dirtyFlags;
        int oneTextColor = 0;
        int twoBackground = 0;
        int twoTextColor = 0;
        int threeBackground = 0;
        int threeTextColor = 0;
        if (pageDirty != 0) {
            // Example: pageIndex 1 makes only secondSelected true, so tabTwo gets the filled
            // background and white text while tabOne and tabThree stay white with coloured text.
            boolean firstSelected = selectedIndex == 0;
            boolean thirdSelected = selectedIndex == 2;
            boolean secondSelected = selectedIndex == 1;
            if (pageDirty != 0) {
                dirtyFlags = firstSelected ? dirtyFlags | 32 | 2048 : dirtyFlags | 16 | 1024;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = thirdSelected ? dirtyFlags | 512 | 8192 : dirtyFlags | 256 | 4096;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = secondSelected ? dirtyFlags | 8 | 128 : dirtyFlags | 4 | 64;
            }
            // getColorFromResource resolves each colour through that tab's context; selection only
            // swaps which of the two colours goes to the background and which to the text.
            oneBackground = firstSelected ? ViewDataBinding.getColorFromResource(this.tabOne, 2131099963) : ViewDataBinding.getColorFromResource(this.tabOne, R.color.white);
            oneTextColor = firstSelected ? ViewDataBinding.getColorFromResource(this.tabOne, R.color.white) : ViewDataBinding.getColorFromResource(this.tabOne, 2131099963);
            threeTextColor = thirdSelected ? ViewDataBinding.getColorFromResource(this.tabThree, R.color.white) : ViewDataBinding.getColorFromResource(this.tabThree, 2131099963);
            threeBackground = thirdSelected ? ViewDataBinding.getColorFromResource(this.tabThree, 2131099963) : ViewDataBinding.getColorFromResource(this.tabThree, R.color.white);
            twoBackground = secondSelected ? ViewDataBinding.getColorFromResource(this.tabTwo, 2131099963) : ViewDataBinding.getColorFromResource(this.tabTwo, R.color.white);
            twoTextColor = secondSelected ? ViewDataBinding.getColorFromResource(this.tabTwo, R.color.white) : ViewDataBinding.getColorFromResource(this.tabTwo, 2131099963);
        }
        // A new ColorDrawable is made on every pass; when neither bit is set, the zero defaults
        // above are never applied.
        if ((dirtyFlags & 3) != 0) {
            this.tabOne.setBackground(new ColorDrawable(oneBackground));
            this.tabOne.setTextColor(oneTextColor);
            this.tabTwo.setBackground(new ColorDrawable(twoBackground));
            this.tabTwo.setTextColor(twoTextColor);
            this.tabThree.setBackground(new ColorDrawable(threeBackground));
            this.tabThree.setTextColor(threeTextColor);
        }
    }
}
