/*
 * Binds one Eltevan object onto a fixed view tree. The constructor resolves the views into a
 * bindings array with mapBindings, hands some to the superclass, keeps four as fields, then marks
 * a first pass as due and requests a rebind. setEltevan stores the object, sets dirty bit 0x1,
 * notifies observers and requests a rebind. executeBindings later takes and clears the bits under
 * the lock. When 0x1 or 0x2 is set, it reads the Eltevan's fields, builds the display strings and
 * pushes them to one image view and three text views. The constructor, executeBindings and
 * setEltevan each first call PatchProxy.proxy and return at once when it reports isSupported.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.ImageLoader;
import app.util.StringUtils;
import com.telnevel.yonglian.binding.BindingAdapters;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.Eltevan;

public class EltevanBindingImpl extends EltevanBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Maps view ids to slots of the bindings array; slots 5 to 9 are views located by these ids,
     * while slots 0 to 4 are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, every bit set, so hasPendingBindings reports true until the constructor
     * replaces it with 0x2 or a pass clears it.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297218, 5);
        sViewsWithIds.put(2131296739, 6);
        sViewsWithIds.put(2131297474, 7);
        sViewsWithIds.put(2131296893, 8);
        sViewsWithIds.put(2131297489, 9);
    }

    @NonNull
    public final LinearLayout activityLayout;
    @NonNull
    public final TextView titleView2;
    @NonNull
    public final TextView requirementView;
    @NonNull
    public final TextView locationView;

    public EltevanBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }

    private EltevanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked; a change only reaches
        // the views through setEltevan.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[8]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
        );
        // Throws when no binding component was given, since executeBindings loads the image
        // through mBindingComponent.
        ensureBindingComponentIsNotNull(ImageLoader.class);
        this.imageRight.setTag(null);
        this.activityLayout = (LinearLayout) bindings[0];
        this.activityLayout.setTag(null);
        this.titleView2 = (TextView) bindings[1];
        this.titleView2.setTag(null);
        this.requirementView = (TextView) bindings[3];
        this.requirementView.setTag(null);
        this.locationView = (TextView) bindings[4];
        this.locationView.setTag(null);
        // Tagging the root lets the data binding library find this binding again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // When the proxy reports isSupported the constructor stops here, so mDirtyFlags keeps -1
        // and no rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 696, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Flag 1 forces a full first bind even before any Eltevan is set.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 699, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs during this pass sets
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String eltevanActivityLocation = null;
        java.lang.String javaLangStringConcatStringString = null;
        java.lang.String eltevanRequirementContent = null;
        java.lang.String eltevanRequirementStringEltevanRequirementContent = null;
        java.lang.String eltevanActivityStartTime = null;
        java.lang.String eltevanActivityImage = null;
        java.lang.String eltevanActivityTitle = null;
        java.lang.String eltevanStartTimeAndLocation = null;
        // Read once so every view in this pass is built from the same object, even if setEltevan
        // runs meanwhile.
        com.telnevel.yonglian.base.Eltevan eltevanCopy = mEltevan;

        // Runs when the Eltevan changed (0x1) or on the first bind (0x2); with a null Eltevan every
        // text is built from null values.
        if ((dirtyFlags & 0x3L) != 0) {
            if (eltevanCopy != null) {
                // read eltevan.activity_location
                eltevanActivityLocation = eltevanCopy.getActivity_location();
                // read eltevan.activity_start_time
                eltevanActivityStartTime = eltevanCopy.getActivity_start_time();
                // read eltevan.activity_title
                eltevanActivityTitle = eltevanCopy.getActivity_title();
                eltevanRequirementContent = eltevanCopy.getRequirement_content();
                eltevanActivityImage = eltevanCopy.getActivity_image();
            }
            // read StringUtils.withSeparator(eltevan.activity_start_time, '\t')
            javaLangStringConcatStringString = StringUtils.concatChar(eltevanActivityStartTime, '\t');
            // read requirement label + (eltevan.requirement_content)
            eltevanRequirementStringEltevanRequirementContent = this.requirementView.getResources().getString(2131821347) + eltevanRequirementContent;
            // read StringUtils.concat(StringUtils.withSeparator(eltevan.activity_start_time, '\t'), eltevan.activity_location)
            eltevanStartTimeAndLocation = StringUtils.concatStrings(javaLangStringConcatStringString, eltevanActivityLocation);
        }
        // Same mask as above, so the views are only written in passes where these strings were
        // just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBindingComponent.a().loadUrl(this.imageRight, eltevanActivityImage);

            BindingAdapters.setText(this.titleView2, eltevanActivityTitle);
            BindingAdapters.setText(this.requirementView, eltevanRequirementStringEltevanRequirementContent);
            BindingAdapters.setText(this.locationView, eltevanStartTimeAndLocation);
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
    @SuppressWarnings("unused")
    public void setEltevan(@Nullable com.telnevel.yonglian.base.Eltevan Eltevan) {
        if (PatchProxy.proxy(new Object[]{Eltevan}, this, changeQuickRedirect, false, 698, new Class[]{Eltevan.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the flag update is inside the lock; the field itself is written before it.
        this.mEltevan = Eltevan;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 30 is the data binding id for the eltevan property, so observers of it are told.
        notifyPropertyChanged(30);
        // Bits are ORed, so several setter calls before the next frame fold into one
        // executeBindings.
        super.requestRebind();
    }

    /*
     * flag mapping
     * flag 0 (0x1L): eltevan
     * flag 1 (0x2L): null
     */
}
