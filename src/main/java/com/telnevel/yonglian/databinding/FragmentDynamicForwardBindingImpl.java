/*
 * Concrete binding that maps the layout's views into an array, copies them into the base fields
 * and two private EditTexts, and tracks pending work in a bit mask. The setters store the value,
 * set a bit (content 0x1, title 0x2, type 0x4), notify observers and request a rebind.
 * executeBindings later takes and clears the mask and updates only the views whose bits are set.
 * Bit 0x8, set by invalidateAll, marks the first full pass: it also attaches text watchers, so
 * edits in the two EditTexts flow back through setTitle and setContent. The mask is always read
 * and written under synchronized(this).
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.R;

public class FragmentDynamicForwardBindingImpl extends FragmentDynamicForwardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views reached only by id go into slots 5 to 8 of the bindings array. Slots 0 to 4 are
        // found through the layout's own tags, which the constructor then clears.
        sViewsWithIds.put(R.id.rlBar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tvRelease, 7);
        sViewsWithIds.put(R.id.rvImage, 8);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * EditText bound both ways to content, in the same way as mboundView1 is bound to title.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDynamicForwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold indexes 0 to 8, which covers every index used in the private constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicForwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: slot 6 is ivBack, slot 0
        // llParent, slot 5 rlBar, slot 8 rvImage, slots 3, 4 and 7 the three TextViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.llParent.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPrivate.setTag(null);
        this.tvPublish.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass, which fills every view before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the 0x8 bit. Because 0x8 falls
                // inside each mask tested in executeBindings (0xc, 0xa, 0x8, 0x9), every block
                // runs on this pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter; an unknown id changes nothing and
        // returns false.
        boolean variableSet = true;
        if (40 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            // Unboxing an Object into int needs an Integer: null throws NullPointerException, and
            // any other type throws ClassCastException.
            setType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        // The field is written before the bit is set, so a pass that sees the bit also reads the
        // new value.
        this.mContent = Content;
        synchronized(this) {
            // OR-ing keeps any other pending bits, so several setters before one pass are all
            // honoured.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        // The rebind is scheduled rather than run now, so a run of setter calls collapses into one
        // executeBindings.
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (field count 0), so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter called during this pass sets
        // a fresh bit and gets another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String title = mTitle;
        int type = mType;
        boolean typeSelect2 = false;
        boolean typeSelect1 = false;
        android.graphics.drawable.Drawable tvPublishAndroidDrawableTvPublishRadioGreyLightFiveShapeTvPublishRadioGreyFiveShape = null;
        android.graphics.drawable.Drawable tvPrivateAndroidDrawableTvPrivateRadioGreyLightFiveShapeTvPrivateRadioGreyFiveShape = null;

        // Runs when type changed (0x4) or on the first pass (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // Example: type 1 gives tvPrivate the radio_grey_light_five_shape background and
                // tvPublish radio_grey_five_shape; type 2 swaps them; type 0 gives both
                // radio_grey_five_shape.
                if (type == 2) {
                    typeSelect2 = true;
                }
                if (type == 1) {
                    typeSelect1 = true;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (typeSelect2) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (typeSelect1) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }


                tvPublishAndroidDrawableTvPublishRadioGreyLightFiveShapeTvPublishRadioGreyFiveShape = typeSelect2 ? getDrawableFromResource(tvPublish, R.drawable.radio_grey_light_five_shape) : getDrawableFromResource(tvPublish, R.drawable.radio_grey_five_shape);
                tvPrivateAndroidDrawableTvPrivateRadioGreyLightFiveShapeTvPrivateRadioGreyFiveShape = typeSelect1 ? getDrawableFromResource(tvPrivate, R.drawable.radio_grey_light_five_shape) : getDrawableFromResource(tvPrivate, R.drawable.radio_grey_five_shape);
        }
        // Runs when title changed (0x2) or on the first pass.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Only the first pass attaches the watchers; setter-driven passes never set 0x8, so they
        // leave the watchers alone.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentTextChanged);
        }
        // Runs when content changed (0x1) or on the first pass.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, content);
        }
        // Same condition as the block that computed the drawables, so both are always loaded when
        // this runs.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPrivate, tvPrivateAndroidDrawableTvPrivateRadioGreyLightFiveShapeTvPrivateRadioGreyFiveShape);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPublish, tvPublishAndroidDrawableTvPublishRadioGreyLightFiveShapeTvPublishRadioGreyFiveShape);
        }
    }
    // Inverse bindings: push edited text back into the variables
        private androidx.databinding.InverseBindingListener titleTextChanged = new androidx.databinding.InverseBindingListener() {
            // Reads the EditText's current text and passes it to setTitle, which sets bit 0x2 and
            // schedules a pass that writes the title back into mboundView1.
            @Override
            public void onChange() {
                java.lang.String titleNew = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
                java.lang.String titleOldValue = mTitle;
                setTitle(titleNew);
            }
        };

        /**
         * Field initialisers run before the constructor body, so this listener exists before
         * invalidateAll schedules the pass that attaches it.
         */
        private androidx.databinding.InverseBindingListener contentTextChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Same round trip as titleTextChanged, through setContent and bit 0x1.
                java.lang.String contentNew = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
                java.lang.String contentOldValue = mContent;
                setContent(contentNew);
            }
        };
}
