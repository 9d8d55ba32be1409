/*
 * Binds one Reporter to an item layout: an icon loaded from the reporter's image value and four
 * text views for the name and three descriptions. setReporter stores the value, sets bit 0x1 and
 * asks for a rebind. executeBindings takes and clears the mask under lock and, when the reporter
 * or invalidate-all bit is set, reads all five getters and pushes the results to the views. The
 * constructor sets just the invalidate-all bit, so the first pass fills every view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.Reporter;

public class ReporterItemBinding2 extends ReporterBinding2 {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final android.widget.LinearLayout container;
    public final android.widget.ImageView icon;
    public final android.widget.TextView describe1View;
    public final android.widget.TextView describe2View;
    public final android.widget.TextView describe3View;
    public final android.widget.TextView nameView;

    public ReporterItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots with no id table: the container at 0, the icon at 1, the name at 2 and the
        // three description views at 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null));
    }

    private ReporterItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Fails at construction when no binding component is given, since executeBindings loads
        // the icon through mBindingComponent.
        super.ensureBindingComponentIsNotNull(app.binding.ImageLoader.class);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.describe1View = (android.widget.TextView) bindings[3];
        this.describe1View.setTag(null);
        this.describe2View = (android.widget.TextView) bindings[4];
        this.describe2View.setTag(null);
        this.describe3View = (android.widget.TextView) bindings[5];
        this.describe3View.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidate all bindings
        if (!PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1536, new Class[]{}, Void.TYPE).isSupported) {
            synchronized (this) {
                // Bit 0x2 is invalidate-all and is part of mask 0x3 in executeBindings.
                mDirtyFlags = 0x2L;
            }
            requestRebind();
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
    public void setReporter(Reporter Reporter) {
        if (PatchProxy.proxy(new Object[]{Reporter}, this, changeQuickRedirect, false, 1538, new Class[]{Reporter.class}, Void.TYPE).isSupported) {
            return;
        }
        this.reporter = Reporter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1539, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setReporter call made during this pass sets a new
            // bit and starts another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        String reporterD2 = null;
        String reporterD1 = null;
        String reporterD3 = null;
        java.lang.String textViewReporterName = null;
        Reporter reporter = this.reporter;
        String reporterImage = null;

        // A null reporter leaves all five values null, and those nulls are still handed to the
        // image loader and the text adapters below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (reporter != null) {
                        textViewReporterName = reporter.getName();
                        // Each getter feeds a fixed view: getName to nameView, and describe_1,
                        // describe_2 and describe_3 to describe1View, describe2View and
                        // describe3View.
                        reporterD1 = reporter.getDescribe_1();
                        reporterImage = reporter.getImage();
                        reporterD3 = reporter.getDescribe_3();
                        reporterD2 = reporter.getDescribe_2();
                }
        }
        // Same mask as the block above, so values are read and applied in the same pass. The icon
        // goes through loadUrlPlain, while the topic item uses loadUrl.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBindingComponent.a().loadUrlPlain(this.icon, reporterImage);
            com.telnevel.yonglian.binding.BindingAdapters.setText(this.describe1View, reporterD1);
            com.telnevel.yonglian.binding.BindingAdapters.setText(this.describe2View, reporterD2);
            com.telnevel.yonglian.binding.BindingAdapters.setText(this.describe3View, reporterD3);
            com.telnevel.yonglian.binding.BindingAdapters.setText(this.nameView, textViewReporterName);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reporter
        flag 1 (0x2L): null
    flag mapping end*/
}
