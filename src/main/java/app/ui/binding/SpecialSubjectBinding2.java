/*
 * Concrete binding for a special subject list item: mapBindings finds four views without an id
 * table, and one SpecialSubjectRelation feeds them. setRelation stores the relation in the field
 * inherited from SpecialSubjectBinding, sets bit 0x1 and requests a rebind. The constructor sets
 * bit 0x2 so the first pass runs before any relation exists. executeBindings then loads the cover
 * URL through the binding component and writes the title and update time as text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.ImageLoader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.SpecialSubjectRelation;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SpecialSubjectBinding2 extends SpecialSubjectBinding  {
	public static ChangeQuickRedirect changeQuickRedirect;

    // views
    public final LinearLayout layoutRoot;
    public final ImageView coverView;
    public final TextView titleView;
    public final TextView updateTimeView;

    public SpecialSubjectBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null));
    }
    private SpecialSubjectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // executeBindings calls through mBindingComponent, so a missing binding component fails
        // here at construction rather than on the first bind.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        // Slot 0 is the root layout, 1 the cover image, 2 the title and 3 the update time, in the
        // order mapBindings fills them.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.coverView = (ImageView) bindings[1];
        this.coverView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.updateTimeView = (TextView) bindings[3];
        this.updateTimeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
    	// A supported PatchProxy call skips this first invalidation, leaving dirtyFlags at its
    	// initial -1, which still counts as pending.
    	if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1572, new Class[0], Void.TYPE).isSupported) {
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
    public void setRelation(SpecialSubjectRelation relation) {
    	if (PatchProxy.proxy(new Object[]{relation}, this, changeQuickRedirect, false, 1574, new Class[]{SpecialSubjectRelation.class}, Void.TYPE).isSupported) return;
        this.relation = relation;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    // Pushes pending changes of the bound values to the views.
    @Override
    protected void executeBindings() {
    	if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1575, new Class[0], Void.TYPE).isSupported) return;
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps a relation set during binding
            // from being lost: it marks a fresh bit and requests another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpecialSubjectRelation relation = this.relation;
        String relationTitle = null;
        String relationCover_image = null;
        String relationUpdate_time = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read relation
            if (relation != null) {
                relationTitle = relation.getTitle();
                relationCover_image = relation.getCover_image();
                relationUpdate_time = relation.getUpdate_time();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            mBindingComponent.a().loadUrlOrPlaceholder(this.coverView, relationCover_image);
            TextViewBindingAdapter.setText(this.titleView, relationTitle);
            TextViewBindingAdapter.setText(this.updateTimeView, relationUpdate_time);
        }
    }

}
