/*
 * Shows one ReporterType's gather name and subject image and hides the image view when there is no
 * image path. setReporterType stores the value, sets bit 1 and asks for a rebind, while the
 * constructor sets bit 2 for the first pass. executeBindings takes and clears the flags and, when
 * either bit was set, writes the name, starts the image load and sets the image visibility
 * together.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.ReporterType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.binding.ImageLoader;
import app.binding.ViewUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReporterItemBinding extends ReporterListBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 3 to 6 and must match the casts in the constructor; slots 0 to 2 are the
        // root, gatherNameView and subjectImageView, and 7 is the array size.
        sViewsWithIds.put(2131297218, 3);
        sViewsWithIds.put(2131296739, 4);
        sViewsWithIds.put(2131297329, 5);
        sViewsWithIds.put(2131297254, 6);
    }

    /**
     * Bit 1 marks a new reporter type and bit 2 the first full bind.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView gatherNameView;
    public final ImageView subjectImageView;

    public ReporterItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sViewsWithIds));
    }

    // Takes the views already looked up from the layout
    private ReporterItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[4], (RelativeLayout) bindings[3],
                (RecyclerView) bindings[6], (SmartRefreshLayout) bindings[5]);
        // Throws at construction if no DataBindingComponent was given, since executeBindings loads
        // the subject image through mBindingComponent.
        ensureBindingComponentIsNotNull(ImageLoader.class);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gatherNameView = (TextView) bindings[1];
        this.gatherNameView.setTag(null);
        this.subjectImageView = (ImageView) bindings[2];
        this.subjectImageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1013, new Class[0], void.class).isSupported) {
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
    public void setReporterType(ReporterType reporterType) {
        if (PatchProxy.proxy(new Object[]{reporterType}, this, changeQuickRedirect, false, 1015,
                new Class[]{ReporterType.class}, void.class).isSupported) {
            return;
        }
        this.mReporterType = reporterType;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean hasImage = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1016, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReporterType reporterType = this.mReporterType;
        // 3 is bit 1 or bit 2, so the views are refreshed on a type change or on the first bind.
        long typeDirty = dirtyFlags & 3;
        String gatherName = null;
        String subjectImage = null;
        if (typeDirty != 0) {
            // A null reporterType leaves both strings null, which clears the name and hides the
            // image.
            if (reporterType != null) {
                gatherName = reporterType.getGather_name();
                subjectImage = reporterType.getSubject_image();
            }
            // TextUtils.isEmpty treats null and "" alike, so either hides the view, while a path
            // such as "a.png" shows it.
            hasImage = !TextUtils.isEmpty(subjectImage);
        }
        if (typeDirty != 0) {
            TextViewBindingAdapter.setText(this.gatherNameView, gatherName);
            // The load is started even for an empty path, before the visibility is set.
            this.mBindingComponent.a().loadUrl(this.subjectImageView, subjectImage);
            ViewUtils.setVisible(this.subjectImageView, hasImage);
        }
    }

}
