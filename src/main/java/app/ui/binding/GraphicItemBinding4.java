/*
 * Concrete binding for a graphic item that finds its views with ViewDataBinding.mapBindings, hands
 * ten of them to GraphicBaseBinding, and mirrors one Graphic into two of them. setGraphic records
 * a change as bit 0x1 in dirtyFlags and requests a rebind, while the constructor sets bit 0x2 so a
 * first pass runs even with no Graphic. executeBindings takes and clears the flags under the lock,
 * writes the review count as text, and passes the comment flag to the visibility of imageTwo and
 * textOne.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.ViewUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.Graphic;
import com.telnevel.yonglian.util.view.MyJzvdStd;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GraphicItemBinding4 extends GraphicBaseBinding  {
	public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Maps view ids to slots 3 to 10 of the 11-entry bindings array that mapBindings fills; slots
     * 0 to 2 are not listed in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296819, 3);
        sViewsWithIds.put(2131296739, 4);
        sViewsWithIds.put(2131297440, 5);
        sViewsWithIds.put(2131296770, 6);
        sViewsWithIds.put(2131297454, 7);
        sViewsWithIds.put(2131296789, 8);
        sViewsWithIds.put(2131297479, 9);
        sViewsWithIds.put(2131297444, 10);
    }
    // views
    public final RelativeLayout layoutRoot;

    public GraphicItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sViewsWithIds));
    }
    /**
     * Slot order must agree with sViewsWithIds: for example slot 4 becomes imageOne and slot 3 the
     * video player, while slot 0 is the root layout kept only in this class.
     */
    private GraphicItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (MyJzvdStd) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        this.imageTwo.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textOne.setTag(null);
        root.setTag(R.id.dataBinding, this);
    	// When PatchProxy reports the call as supported, this initial invalidation is skipped and
    	// dirtyFlags keeps its starting value of -1, which hasPendingBindings still reads as
    	// pending.
    	if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 745, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                dirtyFlags = 2L;
            }
            requestRebind();
        }
    }

    public long dirtyFlags = -1L;

    // Reports whether bound values are still waiting to be applied to the views.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void setGraphic(Graphic graphic) {
    	if (PatchProxy.proxy(new Object[]{graphic}, this, changeQuickRedirect, false, 747, new Class[]{Graphic.class}, Void.TYPE).isSupported) return;
        this.graphic = graphic;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    // Pushes pending changes of the bound values to the views.
    @Override
    protected void executeBindings() {
        boolean commentEnabled = false;
    	if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 748, new Class[0], Void.TYPE).isSupported) return;
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags inside the lock means a setGraphic arriving
            // during this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Graphic graphic = this.graphic;
        String _stringGraphicReview_count = null;

        if ((dirtyFlags & 0x3L) != 0) {
            int graphicReview_count = 0;
            int graphicIs_comment = 0;
            // read graphic
            if (graphic != null) {
                graphicReview_count = graphic.getReview_count();
                graphicIs_comment = graphic.is_comment();
            }

            // A null Graphic leaves the count at 0, so textOne gets "0" and commentEnabled stays
            // false; an is_comment of exactly 1 is the only value that turns it true.
            _stringGraphicReview_count = String.valueOf(graphicReview_count);
            if (graphicIs_comment == 1) {
                commentEnabled = true;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.imageTwo, commentEnabled);
            TextViewBindingAdapter.setText(this.textOne, _stringGraphicReview_count);
            ViewUtils.setVisible(this.textOne, commentEnabled);
        }
    }

}
