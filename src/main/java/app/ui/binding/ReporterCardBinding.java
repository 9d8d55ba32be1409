/*
 * Binds one LittleReporter to a card layout of five text views. setReporter stores the object,
 * raises bit 0x1 and requests a rebind. executeBindings later copies the flags under the lock and
 * writes the reporter's name, school, class, card number and expiry time. The constructor raises
 * the full-rebind bit, so the texts are written once even before a reporter is set. Calls that
 * PatchProxy reports as handled skip the method body.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.LittleReporter;
import com.telnevel.yonglian.binding.BindingAdapters;

public class ReporterCardBinding extends ReporterBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final TextView nameText;

  public final TextView schoolText;

  public final LinearLayout rootLayout;

  public final TextView classText;

  public final TextView cardText;

  public final TextView expireText;
  // 0x1L: reporter changed, 0x2L: full rebind
  public long dirtyFlags = 0xffffffffffffffffL;
  // layout ids of views without bindings, mapped to their binding index
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
        viewIds.put(2131297218, 6);
        viewIds.put(2131296739, 7);
        viewIds.put(2131297497, 8);
        viewIds.put(2131296744, 9);
        viewIds.put(2131296787, 10);
    }

  public ReporterCardBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an 11-slot array; slots 6 to 10 come from viewIds, slot 0 is the root
    // LinearLayout and slots 1 to 5 are the five text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, viewIds));
  }

  private ReporterCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives three ImageViews, a RelativeLayout and a TextView from slots 7, 9,
    // 10, 6 and 8; a view of another type at any of these slots fails its cast.
    super(bindingComponent, root, 0,(ImageView) bindings[7],
                (ImageView) bindings[9],(ImageView) bindings[10],(RelativeLayout) bindings[6],
                (TextView) bindings[8]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    this.schoolText = (TextView) bindings[2];
    this.schoolText.setTag(null);
    this.classText = (TextView) bindings[3];
    this.classText.setTag(null);
    this.cardText = (TextView) bindings[4];
    this.cardText.setTag(null);
    this.expireText = (TextView) bindings[5];
    this.expireText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 815, new Class[0], Void.TYPE).isSupported) {
      synchronized (this) {
        // Bit 0x2 passes the 0x3 mask, so the first pass runs all five setText calls.
        dirtyFlags = 0x2L;
      }
      requestRebind();
    }
  }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 818, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step, so a setReporter that races with this
        // pass is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String schoolNameReporter = null;
        java.lang.String reporterExpireTime = null;
        java.lang.String reporterReporterName = null;
        java.lang.String reporterClassName = null;
        java.lang.String reporterCardNo = null;
        LittleReporter reporter = this.reporter;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null reporter every local stays null, and each of the five text views is
                // passed null.
                if (reporter != null) {
                    // read reporter.school_name
                    schoolNameReporter = reporter.getSchool_name();
                    // read reporter.expire_time
                    reporterExpireTime = reporter.getExpire_time();
                    // read reporter.reporter_name
                    reporterReporterName = reporter.getReporter_name();
                    // read reporter.class_name
                    reporterClassName = reporter.getClass_name();
                    // read reporter.card_no
                    reporterCardNo = reporter.getCard_no();
                }
        }
        // Both bits share one mask, so any change rewrites all five texts. Example: setReporter(r)
        // sets 0x1, 0x1 & 0x3 is nonzero, and every getter of r is read once.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.nameText, reporterReporterName);
            BindingAdapters.setText(this.schoolText, schoolNameReporter);
            BindingAdapters.setText(this.classText, reporterClassName);
            BindingAdapters.setText(this.cardText, reporterCardNo);
            BindingAdapters.setText(this.expireText, reporterExpireTime);
        }
    }

    @Override
    public void setReporter(LittleReporter Reporter) {
        if (PatchProxy.proxy(new Object[]{Reporter}, this, changeQuickRedirect, false, 817, new Class[]{LittleReporter.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is set before the bit, so the scheduled pass sees the new object.
        this.reporter = Reporter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
}
