/*
 * Binds one activity row: an Eltevan record fills the icon, title, organizer, shortened start time
 * and location, and a separate label string fills the detail view. Each setter stores its value,
 * sets its dirty bit under the object lock, notifies observers and requests a rebind.
 * executeBindings then takes and clears the bits in one locked step and updates only the views
 * those bits cover. The constructor sets the first-bind bit, so every view is filled once even if
 * no setter runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.Eltevan;

import app.binding.ImageLoader;
import com.telnevel.yonglian.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

/**
 * Binds one activity list row. Bit 0x1 is eltevan, 0x2 is label and 0x4 is the first bind.
 */
public class ActivityItemBinding extends EltevanBinding2 {
    /**
     * Passed to every PatchProxy.proxy call in the class. When a call reports isSupported, the
     * method, or the rest of the constructor, returns at once and none of its own statements run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts at -1L, with every bit set, until the constructor narrows it to 0x4. If the
     * constructor returns early at the PatchProxy check, it stays -1L and hasPendingBindings
     * reports true.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final TextView organizerView;
    public final TextView timeView;
    public final TextView locationView;
    public final TextView detailView;


    public ActivityItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the layout's bound views in an array of seven slots, and the private
        // constructor reads indexes 0 to 6 from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null));
    }
    private ActivityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        // Throws during construction when no binding component is set, because executeBindings
        // goes through mBindingComponent.a() when it sets the icon.
        ensureBindingComponentIsNotNull(ImageLoader.class);
        // Clearing a view's tag removes the marker that mapBindings used to find it.
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.organizerView = (android.widget.TextView) bindings[3];
        this.organizerView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[4];
        this.timeView.setTag(null);
        this.locationView = (android.widget.TextView) bindings[5];
        this.locationView.setTag(null);
        this.detailView = (android.widget.TextView) bindings[6];
        this.detailView.setTag(null);
        this.nameView.setTag(null);
        // Registers this object under the dataBinding tag, so the root view can be mapped back to
        // its binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // An early return here skips both the first-bind bit and the rebind request, so the
        // constructor schedules no pass.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1299, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 0x4 alone is enough for the first pass, because both masks in executeBindings (0x5 and
        // 0x6) include it.
        synchronized(this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1303, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setter that runs during this pass
        // sets a fresh bit and is handled in the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Eltevan eltevan = this.mEltevan;
        java.lang.String eltevanActivity_location = null;
        java.lang.String eltevanActivity_start_time = null;
        java.lang.String eltevanActivity_title = null;
        java.lang.String label = this.mLabel;
        java.lang.String eltevanActivity_image = null;
        java.lang.String eltevanActivity_start_timeSubstr011 = null;
        java.lang.String eltevanOrganizer_name = null;

        long dirtyFlagsBuildActivityViewModelObjectNullMDirtyFlags = 0;
        // Example: after setLabel alone, the flags are 0x2. 0x2 & 0x5 is zero, so the eltevan
        // views keep their text. 0x2 & 0x6 is nonzero, so only detailView is rewritten.
        dirtyFlagsBuildActivityViewModelObjectNullMDirtyFlags = dirtyFlags & 0x5L;
        if (dirtyFlagsBuildActivityViewModelObjectNullMDirtyFlags != 0) {
                // With no eltevan, every text and the image source stay null, so the views are
                // cleared, not left at old values.
                if (eltevan != null) {
                    eltevanActivity_location = eltevan.getActivity_location();
                    eltevanActivity_start_time = eltevan.getActivity_start_time();
                    eltevanActivity_title = eltevan.getActivity_title();
                    eltevanActivity_image = eltevan.getActivity_image();
                    eltevanOrganizer_name = eltevan.getOrganizer_name();
                }

                // keep only the first 11 characters of the start time
                eltevanActivity_start_timeSubstr011 = eltevanActivity_start_time != null ? eltevanActivity_start_time.substring(0, Math.min(11, eltevanActivity_start_time.length())) : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                mBindingComponent.a().loadUrl(this.iconView, eltevanActivity_image);
                BindingAdapters.setText(this.organizerView, eltevanOrganizer_name);
                // A start time shorter than 11 characters is shown whole.
                BindingAdapters.setText(this.timeView, eltevanActivity_start_timeSubstr011);
                BindingAdapters.setText(this.locationView, eltevanActivity_location);
                BindingAdapters.setText(this.nameView, eltevanActivity_title);
        }
        // detailView depends only on label, so an eltevan change (bit 0x1) leaves it untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapters.setText(this.detailView, label);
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
    public void setEltevan(Eltevan Eltevan) {
        if (PatchProxy.proxy(new Object[]{Eltevan}, this, changeQuickRedirect, false, 1301, new Class[]{Eltevan.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        // The field is assigned before the bit is set, so a pass triggered by this change reads
        // the new record.
        this.mEltevan = Eltevan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told under id 30 here, and under id 73 in setLabel.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLabel(String Label) {
        if (PatchProxy.proxy(new Object[]{Label}, this, changeQuickRedirect, false, 1302, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
}
