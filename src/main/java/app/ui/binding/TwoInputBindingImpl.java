/*
 * Two-way binds two text inputs and a two-tab position on a list screen built on
 * AbstractListBinding. Three setters each store a value, set one dirty bit (0x1, 0x2 or 0x4) and
 * request a rebind; the constructor sets 0x8. executeBindings takes and clears the bits under the
 * lock and writes only the parts whose mask matches: input texts, tab backgrounds chosen from the
 * position, and, on the first pass only, text watchers that feed user edits back through the
 * setters.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TwoInputBindingImpl extends AbstractListBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Maps the four views located by id to slots 5 to 8 of the nine-slot bindings array; slots 0
     * to 4 hold the tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297218, 5);
        sViewsWithIds.put(2131296739, 6);
        sViewsWithIds.put(2131297472, 7);
        sViewsWithIds.put(2131297245, 8);
    }

    public final EditText firstInput;
    /**
     * Inverse listener for firstInput: each edit is read back as a string and passed to
     * setSortKey, which stores it in the searchText field and sets bit 0x2. The next pass writes
     * that same string to firstInput, which TextViewBindingAdapter.setText skips when the contents
     * are unchanged.
     */
    public InverseBindingListener firstTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 740, new Class[0], void.class).isSupported) {
                return;
            }
            String mSearchTextInAndroidView = TextViewBindingAdapter.getTextString(firstInput);
            TwoInputBindingImpl impl = TwoInputBindingImpl.this;
            String searchText = impl.searchText;
            if (impl != null) {
                impl.setSortKey(mSearchTextInAndroidView);
            }
        }
    };
    public final EditText secondInput;
    /**
     * Inverse listener for secondInput: each edit goes to setSearchText, which stores it in
     * sortKey under bit 0x1, and the next pass writes it back to secondInput through mask 0x9.
     */
    public InverseBindingListener secondTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 741, new Class[0], void.class).isSupported) {
                return;
            }
            String mSearchTextInAndroidView = TextViewBindingAdapter.getTextString(secondInput);
            TwoInputBindingImpl impl = TwoInputBindingImpl.this;
            String searchText = impl.sortKey;
            if (impl != null) {
                impl.setSearchText(mSearchTextInAndroidView);
            }
        }
    };

    public long mDirtyFlags = -1L;

    public TwoInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }
    private TwoInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The resolved slots are handed to AbstractListBinding, whose fields headerLayout,
        // titleView and subtitleView this class reuses; only the two inputs are kept here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.headerLayout.setTag(null);
        this.firstInput = (EditText) bindings[1];
        this.firstInput.setTag(null);
        this.secondInput = (EditText) bindings[2];
        this.secondInput.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Setting only 0x8 makes the first pass write both inputs and both tab backgrounds and
        // attach the watchers, since every mask in executeBindings includes that bit.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 734, new Class[0], void.class).isSupported) {
            synchronized(this) {
                mDirtyFlags = 0x8L;
            }
            requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        boolean serveImpPosition2 = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 739, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags;
        // Taking and clearing the bits under one lock means a setter called during this pass only
        // adds bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String hint = this.sortKey;
        String searchText = this.searchText;
        int position = this.position;
        // Mask 0xc joins setPosition's bit 0x4 with the initial bit 0x8; when neither is set both
        // drawables stay null and the backgrounds are left alone.
        long positionFlags = dirtyFlags & 0xcL;
        Drawable secondTabBackground;
        Drawable firstTabBackground;
        if (positionFlags != 0L) {
            // Position 2 selects subtitleView and position 1 selects titleView. Example: position
            // 1 gives titleView drawable 2131231248 and subtitleView 2131231245; position 2 swaps
            // them; any other value, such as 0, gives both tabs 2131231245.
            boolean serveImpPosition1 = (position) == (2);
            if (position == 1) {
                serveImpPosition2 = true;
            }
            if (positionFlags != 0L) {
                dirtyFlags |= serveImpPosition1 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= serveImpPosition2 ? 0x80L : 0x40L;
            }
            // the tab matching the current position gets the highlighted background
            Context context = subtitleView.getContext();
            secondTabBackground = serveImpPosition1 ? AppCompatResources.getDrawable(context, 2131231248) : AppCompatResources.getDrawable(context, 2131231245);
            firstTabBackground = serveImpPosition2 ? AppCompatResources.getDrawable(titleView.getContext(), 2131231248) : AppCompatResources.getDrawable(titleView.getContext(), 2131231245);
        } else {
            firstTabBackground = null;
            secondTabBackground = null;
        }
        // Mask 0xa is setSortKey's bit 0x2 plus the initial bit, so firstInput shows the
        // searchText field, which setSortKey fills.
        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.firstInput, searchText);
        }
        // Bit 0x8 is set only by the constructor, so the watchers are attached once, on the first
        // pass; firstInput gets its text before its watcher is attached, while secondInput's text
        // is written after its watcher is in place.
        if ((dirtyFlags & 0x8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondTextWatcher);
        }
        // Mask 0x9 is setSearchText's bit 0x1 plus the initial bit; secondInput shows the sortKey
        // field, which setSearchText fills.
        if ((dirtyFlags & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.secondInput, hint);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            titleView.setBackground(firstTabBackground);
            subtitleView.setBackground(secondTabBackground);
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
    public void setSearchText(String SearchText) {
        if (PatchProxy.proxy(new Object[]{SearchText}, this, changeQuickRedirect, false, 736, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // Stores the value in sortKey and marks bit 0x1; the next pass writes sortKey to
        // secondInput under mask 0x9.
        this.sortKey = SearchText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSortKey(String sortKey) {
        if (PatchProxy.proxy(new Object[]{sortKey}, this, changeQuickRedirect, false, 737, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // Stores the value in searchText and marks bit 0x2; the next pass writes it to firstInput
        // under mask 0xa.
        this.searchText = sortKey;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // The int is boxed so it can travel in the argument array checked by PatchProxy.proxy.
        if (PatchProxy.proxy(new Object[]{new Integer(Position)}, this, changeQuickRedirect, false, 738,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // Marks bit 0x4, which only the tab background step reads, through mask 0xc.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

}
