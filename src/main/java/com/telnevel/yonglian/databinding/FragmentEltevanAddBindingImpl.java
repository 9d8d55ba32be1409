/*
 * Binds nine EditTexts of fragment_eltevan_add both ways to the nine String properties of
 * FragmentEltevanAddBinding. Each setter stores its value, sets one bit in mDirtyFlags, notifies
 * listeners and asks for a rebind. executeBindings later takes and clears those bits and pushes
 * only the changed strings into their EditTexts. In the other direction, a text watcher on each
 * EditText calls an InverseBindingListener, which reads the typed text and feeds it back through
 * the matching setter. The 0x200 bit, set by invalidateAll, forces every text to be written and
 * the watchers to be attached, and this happens on the first pass after construction.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevel.yonglian.R;

/**
 * Supplies the setters that are abstract in the base class. Each setter owns one bit of
 * mDirtyFlags: 0x1 requirements, 0x2 location, 0x4 cooperation, 0x8 description, 0x10 people, 0x20
 * organizer, 0x40 phone, 0x80 charges and 0x100 title.
 */
public class FragmentEltevanAddBindingImpl extends FragmentEltevanAddBinding {

    /**
     * Always null here, since the static block assigns null and the layout declares no included
     * layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 21 of the array that mapBindings fills. The private
        // constructor reads those same slots for the views it hands to the base class, so changing
        // an index here means changing it there as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBar, 10);
        (FragmentEltevanAddBindingImpl.sViewsWithIds).put(2131231022, 11);
        (FragmentEltevanAddBindingImpl.sViewsWithIds).put(R.id.ivBanner, 12);
        (FragmentEltevanAddBindingImpl.sViewsWithIds).put(R.id.rvImage, 13);
        (FragmentEltevanAddBindingImpl.sViewsWithIds).put(R.id.llOrganizer, 14);
        (FragmentEltevanAddBindingImpl.sViewsWithIds).put(R.id.llType, 15);
        (FragmentEltevanAddBindingImpl.sViewsWithIds).put(R.id.tvType, 16);
        (FragmentEltevanAddBindingImpl.sViewsWithIds).put(R.id.tv0, 17);
        (FragmentEltevanAddBindingImpl.sViewsWithIds).put(R.id.tv1, 18);
        (FragmentEltevanAddBindingImpl.sViewsWithIds).put(R.id.tv2, 19);
        (FragmentEltevanAddBindingImpl.sViewsWithIds).put(R.id.tv3, 20);
        (FragmentEltevanAddBindingImpl.sViewsWithIds).put(R.id.tvRelease, 21);
    }

    /**
     * These ten fields take slots 0 to 9 of the bindings array, none of which appear in
     * sViewsWithIds. They are the root LinearLayout and the nine EditTexts whose text is bound.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final EditText mboundView7;
    @NonNull
    private final EditText mboundView8;
    @NonNull
    private final EditText mboundView9;

    /**
     * Runs on each text change of mboundView1 once executeBindings has attached the watcher. It
     * reads the current text as a String and passes it to setTitle, so mTitle follows what the
     * user types and a rebind is requested. The eight listeners below do the same for the other
     * EditTexts.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView1);
            String temp = (mTitle);
            FragmentEltevanAddBindingImpl v = ((FragmentEltevanAddBindingImpl.this));
            if (v != null) {
                v.setTitle(textString);
            }
        }
    }
            ;
    /**
     * Feeds the text of mboundView2 into setDescription.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView2);
            String temp = (mDescription);
            FragmentEltevanAddBindingImpl v0 = ((FragmentEltevanAddBindingImpl.this));
            if (v0 != null) {
                v0.setDescription(textString);
            }
        }
    }
            ;
    /**
     * Feeds the text of mboundView3 into setOrganizer.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView3);
            String temp = (mOrganizer);
            FragmentEltevanAddBindingImpl v1 = ((FragmentEltevanAddBindingImpl.this));
            if (v1 != null) {
                v1.setOrganizer(textString);
            }
        }
    }
            ;
    /**
     * Feeds the text of mboundView4 into setCooperation.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView4);
            String temp = (mCooperation);
            FragmentEltevanAddBindingImpl v2 = ((FragmentEltevanAddBindingImpl.this));
            if (v2 != null) {
                v2.setCooperation(textString);
            }
        }
    }
            ;
    /**
     * Feeds the text of mboundView5 into setLocation.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView5);
            String temp = (mLocation);
            FragmentEltevanAddBindingImpl v3 = ((FragmentEltevanAddBindingImpl.this));
            if (v3 != null) {
                v3.setLocation(textString);
            }
        }
    }
            ;
    /**
     * Feeds the text of mboundView6 into setPeople.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView6);
            String temp = (mPeople);
            FragmentEltevanAddBindingImpl v4 = ((FragmentEltevanAddBindingImpl.this));
            if (v4 != null) {
                v4.setPeople(textString);
            }
        }
    }
            ;
    /**
     * Feeds the text of mboundView7 into setRequirements.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView7);
            String temp = (mRequirements);
            FragmentEltevanAddBindingImpl v5 = ((FragmentEltevanAddBindingImpl.this));
            if (v5 != null) {
                v5.setRequirements(textString);
            }
        }
    }
            ;
    /**
     * Feeds the text of mboundView8 into setCharges.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView8);
            String temp = (mCharges);
            FragmentEltevanAddBindingImpl v6 = ((FragmentEltevanAddBindingImpl.this));
            if (v6 != null) {
                v6.setCharges(textString);
            }
        }
    }
            ;
    /**
     * Feeds the text of mboundView9 into setPhone.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView9);
            String temp = (mPhone);
            FragmentEltevanAddBindingImpl v7 = ((FragmentEltevanAddBindingImpl.this));
            if (v7 != null) {
                v7.setPhone(textString);
            }
        }
    }
            ;
    /**
     * Holds one bit per property plus 0x200 for a full rebind. It starts with all bits set, and
     * the constructor's call to invalidateAll then replaces that with exactly 0x200.
     */
    private long mDirtyFlags = -1L;

    public FragmentEltevanAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Asks mapBindings for 22 slots, one for each index from 0 to 21 used by the two view
        // groups, then hands the filled array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentEltevanAddBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes the views that have ids to the base class in its parameter order, which is not
        // slot order. For example, rlBar comes from slot 10 but is the fifth view argument, and
        // tvType comes from slot 16 but is the last. The 0 means no observable fields are tracked,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[12], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[15], (android.widget.RelativeLayout) bindings[10], (androidx.recyclerview.widget.RecyclerView) bindings[13], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[16]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag of each view once it has been looked up into its field. The nine
        // EditTexts below get the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view, so a later lookup through that view can return
        // this same instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, which writes all nine
        // texts and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. This loses no work, because the 0x200 bit is part of every
            // mask tested in executeBindings.
            mDirtyFlags = 0x200L;
        }
        // Only schedules executeBindings; the views are not updated before this method returns.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a setter or from invalidateAll, means at least one view
            // has not yet received its current value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for one of the nine ids below, each being the id that its setter
        // passes to notifyPropertyChanged. An unknown id changes nothing and returns false. A
        // value that is not a String, for a known id, throws ClassCastException at the cast.
        boolean variableSet = true;
        if (52 == variableId) {
            setRequirements((java.lang.String) variable);
        } else if (62 == variableId) {
            setLocation((java.lang.String) variable);
        } else if (16 == variableId) {
            setCooperation((java.lang.String) variable);
        } else if (38 == variableId) {
            setDescription((java.lang.String) variable);
        } else if (58 == variableId) {
            setPeople((java.lang.String) variable);
        } else if (61 == variableId) {
            setOrganizer((java.lang.String) variable);
        } else if (28 == variableId) {
            setPhone((java.lang.String) variable);
        } else if (26 == variableId) {
            setCharges((java.lang.String) variable);
        } else if (39 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRequirements(@Nullable String Requirements) {
        this.mRequirements = Requirements;
        synchronized (this) {
            // Adds only bit 0x1, so the next executeBindings rewrites only mboundView7. Bits that
            // other setters set before that pass are kept, because this is an OR.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 52 changed, then schedules a rebind. The
        // other eight setters follow the same three steps with their own bit and id.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    public void setLocation(@Nullable String Location) {
        this.mLocation = Location;
        synchronized (this) {
            // Bit 0x2 selects mboundView5 in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public void setCooperation(@Nullable String Cooperation) {
        this.mCooperation = Cooperation;
        synchronized (this) {
            // Bit 0x4 selects mboundView4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized (this) {
            // Bit 0x8 selects mboundView2.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public void setPeople(@Nullable String people) {
        this.mPeople = people;
        synchronized (this) {
            // Bit 0x10 selects mboundView6.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public void setOrganizer(@Nullable String Organizer) {
        this.mOrganizer = Organizer;
        synchronized (this) {
            // Bit 0x20 selects mboundView3.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized (this) {
            // Bit 0x40 selects mboundView9.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setCharges(@Nullable String Charges) {
        this.mCharges = Charges;
        synchronized (this) {
            // Bit 0x80 selects mboundView8.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x100 selects mboundView1, the EditText whose listener calls back into this
            // setter.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound here, so a field change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this pass then
        // sets its bit for the next pass, and that bit is not wiped by the clear.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the lock is released. If a setter stores a value between the
        // copy and these reads, that value may be written now, and its bit still triggers one more
        // write on the next pass.
        java.lang.String Requirements = mRequirements;
        java.lang.String Location = mLocation;
        java.lang.String Cooperation = mCooperation;
        java.lang.String Description = mDescription;
        java.lang.String People = mPeople;
        java.lang.String Organizer = mOrganizer;
        java.lang.String Phone = mPhone;
        java.lang.String Charges = mCharges;
        java.lang.String Title = mTitle;

        // 0x300 combines title's 0x100 with 0x200. After setTitle alone, dirtyFlags is 0x100, this
        // test passes, and the watcher block below is skipped because the 0x200 bit is clear.
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, Title);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The watchers are attached only when the 0x200 bit is set, as on the first pass after
            // construction, and each is wired to its own InverseBindingListener. A single setter
            // never reattaches them.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // Each remaining test pairs one property's bit with 0x200. For example, 0x208 passes after
        // setDescription sets 0x8 or after invalidateAll sets 0x200, and fails for every other
        // single setter.
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, Description);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, Organizer);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, Cooperation);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, Location);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, People);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, Requirements);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, Charges);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, Phone);
        }
    }
}
