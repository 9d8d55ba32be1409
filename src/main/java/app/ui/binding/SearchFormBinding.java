/*
 * Binds a keyword string two-way to the search EditText and sets the search icon's visibility from
 * whether the keyword has text. setKeyword stores the value, sets dirty bit 1 and requests a
 * rebind; executeBindings then writes the text and the icon's visibility, and on the first pass
 * attaches a text watcher. The watcher's listener reads the EditText and calls setKeyword, so
 * typing updates both the keyword and the icon. The views listed in viewIds are only located here
 * and handed to the superclass.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.binding.ViewUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchFormBinding extends SearchInputBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Slots 3 to 7 belong to views located by id rather than by binding tag; mapBindings returns
     * eight slots, 0 to 7.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout containerLayout;
    /**
     * Runs on each edit of searchInput and pushes the current text into setKeyword, which sets bit
     * 1 and queues another pass.
     */
    public InverseBindingListener textChangedListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1072, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            String text = TextViewBindingAdapter.getTextString(searchInput);
            SearchFormBinding b = SearchFormBinding.this;
            String str = b.keyword;
            if (b != null) {
                b.setKeyword(text);
            }
        }
    };
    /**
     * Bit 1 means the keyword changed and bit 2 means the initial pass; -1 leaves every bit set
     * until the constructor narrows it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.search_layout, 3);
        viewIds.put(R.id.page_right_button, 4);
        viewIds.put(R.id.cancel_button, 5);
        viewIds.put(R.id.refresh_layout, 6);
        viewIds.put(R.id.recycler_view, 7);
    }

    public SearchFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, viewIds));
    }

    // bindings holds the views found in the layout, indexed by binding position
    private SearchFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (EditText) bindings[1], (ImageView) bindings[4], (ImageView) bindings[2], (RecyclerView) bindings[7], (SmartRefreshLayout) bindings[6], (TextView) bindings[5]);
        this.searchInput.setTag(null);
        this.searchIcon.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.containerLayout = linearLayout;
        linearLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1068, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.dirtyFlags = 2;
            }
            requestRebind();
        }
    }

    @Override
    protected void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1071, new Class[0], Void.TYPE).isSupported) {
            boolean visible = false;
            long flags = 0;
            synchronized (this) {
                flags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            String stringValue = this.keyword;
            // Mask 3 is the keyword bit plus the initial bit; both the text and the icon depend on
            // it.
            long keywordMask = flags & 3;
            if (keywordMask != 0) {
                // visible is true only for a non-null, non-empty keyword: null or "" gives false,
                // "ab" gives true.
                visible = !TextUtils.isEmpty(stringValue);
            }
            if (keywordMask != 0) {
                // The adapter's setText skips a view whose text already matches, so a keyword that
                // arrived through the watcher is not written back as a new edit.
                TextViewBindingAdapter.setText(this.searchInput, stringValue);
                ViewUtils.setVisible(this.searchIcon, visible);
            }
            if ((flags & 2) != 0) {
                // Bit 2 comes only from the initial dirty state, so the watcher is attached once.
                TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.textChangedListener);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setKeyword(String keyword) {
        if (PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 1070, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.keyword = keyword;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
}
