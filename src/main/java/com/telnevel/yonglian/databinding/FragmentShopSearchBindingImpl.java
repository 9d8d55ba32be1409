/*
 * Binds the shop search layout and keeps its keyword and search box in step in both directions.
 * The constructor maps the layout's seven binding slots into the base class's view fields through
 * the static id table, then marks everything dirty. setKeyword stores the keyword and sets bit
 * 0x1. executeBindings writes the keyword into the input, and on a full rebind (bit 0x2) it
 * attaches a watcher that copies typed text back through setKeyword. The dirty flags are read, set
 * and cleared only under the object's lock.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnevel.yonglian.R;

public class FragmentShopSearchBindingImpl extends FragmentShopSearchBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each edit calls setKeyword, which sets bit 0x1 and schedules a rebind that writes the text
     * back; the adapter's setText returns early when the text is unchanged, so the loop ends
     * there.
     */
    private InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            setKeyword(TextViewBindingAdapter.getTextString(searchInput));
        }
    };

    public FragmentShopSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: slot 0 is the root, and slots 1 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentShopSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds. The 0 means there are no observable
        // fields to track.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (EditText) bindings[3], (ImageView) bindings[4], (SmartRefreshLayout) bindings[5], (RecyclerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings sees bit 0x2 and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void setKeyword(@Nullable String keyword) {
        this.mKeyword = keyword;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Runs on every pass, whichever bit is dirty.
        TextViewBindingAdapter.setText(searchInput, mKeyword);
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full invalidation attaches the watcher, so a keyword change (bit 0x1 alone)
            // doesn't attach it again.
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, searchInputandroidTextAttrChanged);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.search_input, 3);
        sViewsWithIds.put(R.id.clear_button, 4);
        sViewsWithIds.put(R.id.srl, 5);
        sViewsWithIds.put(R.id.rv_search, 6);
    }
}
