/*
 * Fills a list row's title, status and create-time text views from one EltevanRecord. setRecord
 * stores the record, sets bit 0x1 under the instance lock and requests a rebind. executeBindings
 * later takes and clears the flags under the same lock, and rewrites all three views when bit 0x1
 * or the full-rebind bit 0x2 is set. The constructor sets 0x2 so the first pass writes the views
 * before any record arrives. Apart from hasPendingBindings, each method asks PatchProxy.proxy
 * first and skips its own work when the result reports isSupported.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.EltevanRecord;
import com.telnevel.yonglian.binding.BindingAdapters;

/**
 * Binds one EltevanRecord into a list row. Bit 0x1 is record, 0x2 is full rebind, and 0x3 covers
 * both.
 */
public class EltevanRecordItemBinding extends RecordBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    // views
    public final LinearLayout rootLayout;
    public final TextView createtimeView;
    public final TextView statusView;
    public final TextView titleView;

    // bit 0x1: record, bit 0x2: full rebind
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        // mapBindings finds the view with this id and stores it in slot 4 of its five-slot array,
        // and that slot is handed to the superclass as its TextView; slots 0 to 3 are the views
        // this class keeps.
        viewIdIndex.put(R.id.suggestion_text, 4);
    }

    public EltevanRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIdIndex));
    }

    private EltevanRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                            , (android.widget.TextView) bindings[4]
                            );

        this.rootLayout = (LinearLayout) bindings[0];
        // Each tag is cleared once its view has been captured, removing the marker that
        // mapBindings read to place the view in its slot.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        this.createtimeView = (TextView) bindings[3];
        this.createtimeView.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return this
        // instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // If this check reports isSupported, dirtyFlags keeps its initial -1, which has every bit
        // set, so hasPendingBindings reports true until a pass clears it.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1307, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                dirtyFlags = 0x2L;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setRecord(EltevanRecord record) {
        if (PatchProxy.proxy(new Object[]{record}, this, changeQuickRedirect, false, 1309, new Class[]{EltevanRecord.class}, Void.TYPE).isSupported) {
            return;
        }

        this.mRecord = record;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1310, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        long dirtyFlags;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setRecord that runs during
            // this pass sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            EltevanRecord record = this.mRecord;
            long recordDirty = dirtyFlags & 0x3L;
            java.lang.String recordTitle = null;
            java.lang.String recordStatus;
            java.lang.String recordCreatetime;
            // Example: construction followed by setRecord(r) leaves the flags at 0x2 | 0x1 = 0x3,
            // so all three getters are read. With a null record, or with neither bit set, all
            // three values stay null, and a dirty pass writes null text.
            if (recordDirty != 0 && record != null) {
                recordTitle = record.getTitle();
                recordStatus = record.getStatus();
                recordCreatetime = record.getCreatetime();
            }
            else {
                recordCreatetime = null;
                recordStatus = null;
            }

        if (recordDirty != 0) {
            BindingAdapters.setText(this.titleView, recordTitle);
            BindingAdapters.setText(this.statusView, recordStatus);
            BindingAdapters.setText(this.createtimeView, recordCreatetime);
        }
    }
}
