/*
 * Reads eight values from one Eltevan and writes them into the image view and six text views of
 * item_eltevan, joining the start and end times into a single range string. Setting the variable
 * or calling invalidateAll sets a bit in mDirtyFlags and calls requestRebind. executeBindings
 * later takes and clears those bits under the object lock and, if any bit is set, refreshes every
 * view together. The image goes through the binding component's FragmentBindingAdapters.bindImage,
 * so a component must be present.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for item_eltevan: maps eight views from the root and pushes the fields of one
 * Eltevan into them on rebind.
 */
public class ItemEltevanBindingImpl extends ItemEltevanBinding {

    /**
     * With no included layouts and no id map, mapBindings fills the bindings array only from the
     * layout's tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 to mboundView7 receive the organizer name, time range, location, people count
     * and requirement text, in that order, in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // 0x1L: eltevan changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;

    /**
     * Maps the root's tagged views into an eight-slot array, one slot per index from 0 to 7, and
     * hands that array to the private constructor.
     */
    public ItemEltevanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemEltevanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are cast to the ImageView and TextView that the base class exposes; a
        // tagged view of another type at either slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Checked up front because executeBindings calls getFragmentBindingAdapters on
        // mBindingComponent to load the image.
        ensureBindingComponentIsNotNull(com.telnevel.yonglian.binding.FragmentBindingAdapters.class);
        // Each view's tag is cleared once mapBindings has used it, and setRootTag then links this
        // binding to the root view.
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts from the full-invalidation bit, so the first pass fills every view even if
        // setEltevan is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, which loses nothing because
                // either bit alone passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1 held before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the generated id for the eltevan variable; any other id is reported as not handled.
        if (25 == variableId) {
            setEltevan((com.telnevel.yonglian.base.Eltevan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEltevan(@Nullable com.telnevel.yonglian.base.Eltevan Eltevan) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // this value from mEltevan.
        this.mEltevan = Eltevan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 25, the same id that setVariable accepts.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed inside the lock, so a set that lands during this pass
            // marks a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnevel.yonglian.base.Eltevan eltevan = mEltevan;
        java.lang.String eltevanActivity_start_timeSubstring011doingsActivity_start_timeSubstring011 = null;
        java.lang.String eltevanActivity_location = null;
        java.lang.String eltevanRequirement_content = null;
        java.lang.String eltevanActivity_end_time = null;
        java.lang.String eltevanNumber_of_people = null;
        int eltevanNumber_of_people1 = 0;
        java.lang.String eltevanActivity_start_time = null;
        java.lang.String eltevanActivity_start_timeSubstring011 = null;
        java.lang.String eltevanActivity_title = null;
        java.lang.String eltevanActivity_image = null;
        java.lang.String eltevanOrganizer_name = null;
        java.lang.String eltevanActivity_end_timeSubstring011 = null;

        // Mask 0x3 covers both flag bits, so either one set or one invalidation refreshes all
        // seven views; with a null Eltevan every string stays null and the int count stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // The substring steps below keep the first min(11, length) characters: a
                // 19-character start time is cut to 11, while a 5-character value is kept whole,
                // so short values do not throw. The range text is the cut start time, a tilde,
                // then the cut end time.
                if (eltevan != null) {
                    // read eltevan.activity_end_time
                    eltevanActivity_end_time = eltevan.getActivity_end_time();
                    // read eltevan.activity_location
                    eltevanActivity_location = eltevan.getActivity_location();
                    // read eltevan.activity_start_time
                    eltevanActivity_start_time = eltevan.getActivity_start_time();
                    // read eltevan.activity_title
                    eltevanActivity_title = eltevan.getActivity_title();
                    // read eltevan.requirement_content
                    eltevanRequirement_content = eltevan.getRequirement_content();
                    // read eltevan.activity_image
                    eltevanActivity_image = eltevan.getActivity_image();
                    // read eltevan.organizer_name
                    eltevanOrganizer_name = eltevan.getOrganizer_name();
                    // read eltevan.number_of_people
                    eltevanNumber_of_people1 = eltevan.getNumber_of_people();
                }


                // read eltevan.activity_end_time.substring(0, 11)
                eltevanActivity_end_timeSubstring011 = eltevanActivity_end_time != null ? eltevanActivity_end_time.substring(0, Math.min(11, eltevanActivity_end_time.length())) : null;
                // read eltevan.activity_start_time.substring(0, 11)
                eltevanActivity_start_timeSubstring011 = eltevanActivity_start_time != null ? eltevanActivity_start_time.substring(0, Math.min(11, eltevanActivity_start_time.length())) : null;
                // read String.valueOf(eltevan.number_of_people)
                eltevanNumber_of_people = java.lang.String.valueOf(eltevanNumber_of_people1);

                // read (eltevan.activity_start_time.substring(0, 11)) + ("~")
                eltevanActivity_start_timeSubstring011doingsActivity_start_timeSubstring011 = (eltevanActivity_start_timeSubstring011) + ("~");
                // read ((eltevan.activity_start_time.substring(0, 11)) + ("~")) + (eltevan.activity_end_time.substring(0, 11))
                eltevanActivity_start_timeSubstring011doingsActivity_start_timeSubstring011 = ((eltevanActivity_start_timeSubstring011doingsActivity_start_timeSubstring011) + (eltevanActivity_end_timeSubstring011));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The raw activity_image string goes straight to FragmentBindingAdapters.bindImage,
            // while the six text views are set through TextViewBindingAdapter.setText.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.ivImage, eltevanActivity_image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, eltevanOrganizer_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, eltevanActivity_start_timeSubstring011doingsActivity_start_timeSubstring011);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, eltevanActivity_location);
            // The count is shown via String.valueOf, so 12 appears as "12" and a null Eltevan
            // shows "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, eltevanNumber_of_people);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, eltevanRequirement_content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, eltevanActivity_title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so outside changes to a Eltevan object are not seen
        // until setEltevan or invalidateAll is called.
        return false;
    }
}
