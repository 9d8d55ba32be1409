/*
 * Binds two strings to two text views in both directions: location to searchInput and searchText
 * to countText. Each setter stores its value, sets its dirty bit (0x1 location, 0x2 searchText),
 * notifies observers and requests a rebind. executeBindings writes changed strings to the views.
 * On the first pass only, it also attaches text watchers whose listeners read the view text back
 * and call the matching setter. Each edit therefore sets a bit again and leads to another pass
 * that writes the same string back to its view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevel.yonglian.binding.BindingAdapters;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchBindingImpl extends SearchBinding3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Attached to searchInput; on a change it reads the input's text and hands it to setLocation,
     * which sets 0x1 and requests a rebind.
     */
    public InverseBindingListener searchTextListener = new InverseBindingListener() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 827, new Class[0], Void.TYPE).isSupported)
                return;
            // Inverse of location is setLocation
            java.lang.String callbackArg0 = BindingAdapters.getText(searchInput);
            SearchBindingImpl binding = SearchBindingImpl.this;
            java.lang.String location = binding.mLocation;
            if (binding != null) {
                binding.setLocation(callbackArg0);
            }
        }
    };
    /**
     * Attached to countText; on a change it copies that view's text into searchText through
     * setSearchText, which sets 0x2.
     */
    public InverseBindingListener subtitleTextListener = new InverseBindingListener() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 828, new Class[0], Void.TYPE).isSupported)
                return;
            // Inverse of searchText is setSearchText
            java.lang.String callbackArg0 = BindingAdapters.getText(countText);
            SearchBindingImpl binding = SearchBindingImpl.this;
            java.lang.String searchText = binding.mSearchText;
            if (binding != null) {
                binding.setSearchText(callbackArg0);
            }
        }
    };
    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true until the constructor sets
     * 0x4.
     */
    public long mDirtyFlags = -1;

    static {
        // Slots 3 to 6 are views found by these ids; slots 0 to 2 are the tagged views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297218, 3);
        sViewsWithIds.put(2131296739, 4);
        sViewsWithIds.put(2131297329, 5);
        sViewsWithIds.put(2131297255, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public SearchBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indexes 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (RecyclerView) bindings[6]
                , (SmartRefreshLayout) bindings[5]
                , (TextView) bindings[1]
        );
        this.searchInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 822, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // 0x4 falls inside all three masks used in executeBindings (0x5, 0x4, 0x6), so the
            // first pass sets both texts and attaches both watchers.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 826, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String location = mLocation;
        // Both fields are read once so one pass uses a single value for each view.
        java.lang.String searchText = mSearchText;

        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.searchInput, location);
        }
        // Only the first-pass bit reaches this block, so the watchers are attached once; later
        // setter bits 0x1 and 0x2 never reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setTextWatcher(this.searchInput, null, null, null, searchTextListener);
            BindingAdapters.setTextWatcher(this.countText, null, null, null, subtitleTextListener);
        }
        // countText gets searchText when that value changed or on the first pass; location changes
        // leave it alone.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.countText, searchText);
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
    @SuppressWarnings("unused")
    public void setSearchText(@Nullable java.lang.String SearchText) {
        if (PatchProxy.proxy(new Object[]{SearchText}, this, changeQuickRedirect, false, 825, new Class[]{java.lang.String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mSearchText = SearchText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unused")
    public void setLocation(@Nullable java.lang.String Location) {
        if (PatchProxy.proxy(new Object[]{Location}, this, changeQuickRedirect, false, 824, new Class[]{java.lang.String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mLocation = Location;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    /*
     * flag mapping
     * flag 0 (0x1L): location
     * flag 1 (0x2L): searchText
     * flag 2 (0x4L): null
     */
}
