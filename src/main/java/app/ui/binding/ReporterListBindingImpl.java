/*
 * Binds a ReporterType to a list screen whose cover image follows the reporter's subject image.
 * setReporter stores the value, sets dirty bit 0x1 and requests a rebind, while the constructor
 * sets bit 0x2 for the first pass. executeBindings takes and clears the bits under the lock and,
 * when either is set, loads the subject image into coverImage and shows or hides it.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.ReporterType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.binding.ImageLoader;
import app.binding.ViewUtils;
import androidx.databinding.DataBindingComponent;

public class ReporterListBindingImpl extends ReporterListBinding2 {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only the RecyclerView is located by id, into slot 2 of the three-slot bindings array; slots
     * 0 and 1 are the tagged refresh layout and cover image.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297254, 2);
    }

    public final ImageView coverImage;

    public long mDirtyFlags = -1L;

    public ReporterListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private ReporterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[0]
            );
        // Throws unless a binding component was supplied, because executeBindings loads the cover
        // image through mBindingComponent.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Setting only bit 0x2 here makes the first pass run through mask 0x3 even if setReporter
        // is never called.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1181, new Class[0], void.class).isSupported) {
            synchronized(this) {
                mDirtyFlags = 0x2L;
            }
            requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        boolean coverVisible = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1184, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the bits together under the lock keeps a bit set by a
            // concurrent setReporter from being lost; it is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReporterType reporterType = this.reporter;
        String subjectImage = null;
        // Mask 0x3 joins setReporter's bit 0x1 with the initial bit 0x2. With a null reporter,
        // subjectImage stays null, so the first pass hides the cover; an empty subject_image
        // string hides it too.
        long reporterFlags = dirtyFlags & 0x3L;
        if (reporterFlags != 0L) {
            if (reporterType != null) {
                subjectImage = reporterType.getSubject_image();
            }
            // the cover is shown only when a subject image is set
            coverVisible = !TextUtils.isEmpty(subjectImage);
        }
        if (reporterFlags != 0L) {
            // Runs whenever a reporter bit is set, even with a null subjectImage, so the image
            // content is refreshed together with its visibility.
            mBindingComponent.a().loadUrlOrPlaceholder(this.coverImage, subjectImage);
            ViewUtils.setVisible(this.coverImage, coverVisible);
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
    public void setReporter(ReporterType Reporter) {
        if (PatchProxy.proxy(new Object[]{Reporter}, this, changeQuickRedirect, false, 1183, new Class[]{ReporterType.class},
                void.class).isSupported) {
            return;
        }
        this.reporter = Reporter;
        synchronized(this) {
            // OR-ing keeps any bit already pending, such as the constructor's 0x2 before the first
            // pass has run.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners for the given id before scheduling the rebind.
        notifyPropertyChanged(108);
        super.requestRebind();
    }
}
