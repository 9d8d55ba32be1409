/*
 * Binds a search screen with two-way text: the keyword variable is written into the search input,
 * and edits in the input are pushed back through setKeyword. Views are mapped once from the root,
 * partly through the view-id table sViewIds, and handed to the superclass. setKeyword marks a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits, sets the input
 * text, and attaches the text watcher that feeds onTextChangeListener on the initial pass only.
 * Each method body with a PatchProxy check runs only when PatchProxy.proxy reports the call as not
 * supported.
 */
package app.ui.binding;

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

public class SearchFragmentBinding extends AbstractSearchListBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Dirty bits: 2 is the keyword and 4 is the initial pass. The start value of -1 marks
     * everything as pending.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout container;

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array. Slots 0 and 1 are the views whose tags are cleared
        // below, and slots 2 to 6 are placed through the ids in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, SearchFragmentBinding.sViewIds));
    }

    // Takes the views that were mapped once from the root.
    private SearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (RecyclerView) bindings[5]
                , (SmartRefreshLayout) bindings[4]
                , (TextView) bindings[6]);
        // Only the input and the container carry binding tags that need clearing; the views in
        // slots 2 to 6 are matched by id.
        this.searchInput.setTag((Object) null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 585, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Setting bit 4 alone makes the first pass both write the text and attach the
                // watcher.
                this.mDirtyFlags = 4L;
            }
            this.requestRebind();
        }
    }

    /**
     * Static initialisation runs when the class loads, before any constructor. So sViewIds is
     * already filled when the public constructor passes it to mapBindings, even though it is
     * declared further down.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static  {
        SearchFragmentBinding.sViewIds.put(2131297218, 2);
        SearchFragmentBinding.sViewIds.put(2131296739, 3);
        SearchFragmentBinding.sViewIds.put(2131297329, 4);
        SearchFragmentBinding.sViewIds.put(2131297239, 5);
        SearchFragmentBinding.sViewIds.put(2131297438, 6);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public void setKeyword(String keyword) {
        if(!PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 587, new Class[]{String.class}, Void.TYPE).isSupported) {
            this.keyword = keyword;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(19);
            super.requestRebind();
        }
    }

    /**
     * Field initialisers run after the super call and before the rest of the private constructor.
     * The listener therefore exists by the time the first rebind attaches it.
     */
    public InverseBindingListener onTextChangeListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 589, new Class[0], Void.TYPE).isSupported) {
                // Reads the current input text and stores it through setKeyword, which sets bit 2
                // and requests a rebind. The pass that follows writes that same text back into the
                // input through BindingAdapters.setText.
                String text = BindingAdapters.getText(SearchFragmentBinding.this.searchInput);
                String currentKeyword = SearchFragmentBinding.this.keyword;
                if(SearchFragmentBinding.this != null) {
                    SearchFragmentBinding.this.setKeyword(text);
                }
            }
        }
    };

    @Override
    protected void executeBindings() {
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 588, new Class[0], Void.TYPE).isSupported) {
            long dirtyFlags = 0L;
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }

            String keyword = this.keyword;
            // For example, after setKeyword("tea") the flags are 2: 2 & 6 = 2 writes the text, and
            // 2 & 4 = 0 skips the watcher. The watcher is attached only on a pass where bit 4 is
            // set.
            long keywordDirty = dirtyFlags & 6L;
            long listenerDirty = dirtyFlags & 4L;
            if(keywordDirty != 0L) {
                BindingAdapters.setText(this.searchInput, keyword);
            }

            if(listenerDirty != 0L) {
                BindingAdapters.setTextWatcher(this.searchInput, null, null, null, this.onTextChangeListener);
            }
        }
    }
}
