/*
 * Keeps five bindable values and on-screen widgets in step in both directions: a Switch follows
 * the show-date flag and nine EditTexts follow height, weight, income and six DateInfo fields.
 * Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only the affected
 * values into the views. In the other direction, each widget has an InverseBindingListener that
 * reads the widget's state and either calls the matching setter or writes into the held DateInfo.
 * These listeners are attached only during a pass that carries the invalidate-all bit, which the
 * constructor schedules, so user edits start flowing back only after that first pass.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.DateInfo;

public class FragmentDateInformationBindingImpl extends FragmentDateInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 11 to 26 of the bindings array. Slots 0 to 10 hold the
        // root and the widgets used by binding expressions, and those have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBar, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.tvSave, 13);
        sViewsWithIds.put(R.id.llDateImage, 14);
        sViewsWithIds.put(R.id.ll00, 15);
        sViewsWithIds.put(R.id.ll01, 16);
        sViewsWithIds.put(R.id.ll02, 17);
        sViewsWithIds.put(R.id.tvEducation, 18);
        sViewsWithIds.put(R.id.ll03, 19);
        sViewsWithIds.put(R.id.ll04, 20);
        sViewsWithIds.put(R.id.ll05, 21);
        sViewsWithIds.put(R.id.ll06, 22);
        sViewsWithIds.put(R.id.ll07, 23);
        sViewsWithIds.put(R.id.ll08, 24);
        sViewsWithIds.put(R.id.tvOnlyChild, 25);
        sViewsWithIds.put(R.id.ll09, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The Switch mirrors showDate in both directions.
     */
    @NonNull
    private final android.widget.Switch mboundView1;
    /**
     * Slot mapping for the EditTexts: 2 height, 3 weight, 4 graduated_school, 5 job, 6 income, 7
     * house_car_info, 8 parents_info, 9 spouse_claim and 10 introduce.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the Switch. setShowDate sets bit 0x4, so the next pass calls
        // setChecked with the state the Switch already shows.
        @Override
        public void onChange() {
            // Inverse of showDate
            //         is setShowDate((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // showDate
            boolean showDate = mShowDate;
            setShowDate(((boolean) callbackArg_0));
        }
    };
    /**
     * Copies the text of view 10 into the held DateInfo. No dirty bit is set, so the views are not
     * refreshed by this edit alone.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dateInfo.introduce
            //         is dateInfo.setIntroduce((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // dateInfo
            com.telnevel.yonglian.base.DateInfo model = mDateInfo;
            // dateInfo != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            // When no DateInfo has been set, the typed text is dropped and kept only in the
            // EditText.
            if (modelJavaLangObjectNull) {
                model.setIntroduce(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Height is stored on this binding rather than in DateInfo. setHeight sets bit 0x10, so the
     * next pass writes the same text back to view 2.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of height
            //         is setHeight((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // height
            java.lang.String height = mHeight;
            setHeight(((java.lang.String) (callbackArg_0)));
        }
    };
    /**
     * Same as height, but for weight in view 3 and bit 0x1.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of weight
            //         is setWeight((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // weight
            java.lang.String weight = mWeight;
            setWeight(((java.lang.String) (callbackArg_0)));
        }
    };
    /**
     * graduated_school lives inside DateInfo, so this takes the same null-guarded path as
     * introduce.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dateInfo.graduated_school
            //         is dateInfo.setGraduated_school((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // dateInfo != null
            boolean modelJavaLangObjectNull = false;
            // dateInfo
            com.telnevel.yonglian.base.DateInfo model = mDateInfo;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setGraduated_school(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * job from view 5 is written into DateInfo only when one is held. It marks nothing dirty.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dateInfo.job
            //         is dateInfo.setJob((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // dateInfo != null
            boolean modelJavaLangObjectNull = false;
            // dateInfo
            com.telnevel.yonglian.base.DateInfo model = mDateInfo;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setJob(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Income from view 6 goes through setIncome, which sets bit 0x2 and notifies id 35.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of income
            //         is setIncome((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // income
            java.lang.String income = mIncome;
            setIncome(((java.lang.String) (callbackArg_0)));
        }
    };
    /**
     * house_car_info from view 7 is written into DateInfo when one is present. Otherwise the text
     * is dropped.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dateInfo.house_car_info
            //         is dateInfo.setHouse_car_info((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // dateInfo != null
            boolean modelJavaLangObjectNull = false;
            // dateInfo
            com.telnevel.yonglian.base.DateInfo model = mDateInfo;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setHouse_car_info(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * parents_info from view 8 follows the same null-guarded DateInfo path.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dateInfo.parents_info
            //         is dateInfo.setParents_info((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // dateInfo != null
            boolean modelJavaLangObjectNull = false;
            // dateInfo
            com.telnevel.yonglian.base.DateInfo model = mDateInfo;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setParents_info(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * spouse_claim from view 9 is written into DateInfo, so it is seen by anything else that holds
     * the same object.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dateInfo.spouse_claim
            //         is dateInfo.setSpouse_claim((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // dateInfo != null
            boolean modelJavaLangObjectNull = false;
            // dateInfo
            com.telnevel.yonglian.base.DateInfo model = mDateInfo;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setSpouse_claim(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bits 0x1 to 0x20 follow the flag mapping at the end of the class. The constructor's
     * invalidateAll replaces this initial value with exactly 0x20, and every later read or write
     * happens inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDateInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 27 slots, which covers indexes 0 to 26. Index 26 (ll09) is the highest slot
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentDateInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are registered. Changes made
        // inside DateInfo by other code reach the views only after another setDateInfo or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its tag cleared once it has been located in the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Switch) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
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
        // Records this binding on the root view, so later lookups from that root return this
        // instance.
        setRootTag(root);
        // Schedules the first pass with bit 0x20, which copies every value and attaches all ten
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings includes 0x20,
                // which makes the individual bits redundant for that pass.
                mDirtyFlags = 0x20L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has scheduled a pass that has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        if (22 == variableId) {
            setWeight((String) variable);
        }
        else if (35 == variableId) {
            setIncome((String) variable);
        }
        else if (3 == variableId) {
            setShowDate((boolean) variable);
        }
        else if (23 == variableId) {
            setDateInfo((DateInfo) variable);
        }
        else if (18 == variableId) {
            setHeight((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWeight(@Nullable String Weight) {
        // Stores the value, sets bit 0x1, notifies id 22 and schedules a rebind. Several setter
        // calls before the pass run together as one update.
        this.mWeight = Weight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setIncome(@Nullable String Income) {
        // Sets bit 0x2, which selects view 6 in the next pass.
        this.mIncome = Income;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setShowDate(boolean ShowDate) {
        // Sets bit 0x4. Only the Switch's checked state is touched in the next pass.
        this.mShowDate = ShowDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setDateInfo(@Nullable DateInfo DateInfo) {
        // Sets bit 0x8, so the next pass rereads all six DateInfo fields, or writes null to all
        // six views when DateInfo is null.
        this.mDateInfo = DateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setHeight(@Nullable String Height) {
        // Sets bit 0x10, which selects view 2 in the next pass.
        this.mHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step, so a setter that runs during the
        // pass sets a new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String weight = mWeight;
        java.lang.String income = mIncome;
        boolean showDate = mShowDate;
        com.telnevel.yonglian.base.DateInfo dateInfo = mDateInfo;
        String height = mHeight;
        // Each mask pairs the value's bit with 0x20. For example, after only setHeight the flags
        // are 0x10: dirtyHeight is 0x10 & 0x30 = 0x10, while dirtyWeight is 0x10 & 0x21 = 0, so
        // only view 2 is rewritten.
        long dirtyWeight = dirtyFlags & 0x21L;
        long dirtyIncome = dirtyFlags & 0x22L;
        long dirtyShowDate = dirtyFlags & 0x24L;
        long dirtyDateInfo = dirtyFlags & 0x28L;
        java.lang.String introduce = null;
        long dirtyHeight = dirtyFlags & 0x30L;
        java.lang.String graduatedSchool = null;
        java.lang.String job = null;
        java.lang.String houseCarInfo = null;
        java.lang.String parentsInfo = null;
        java.lang.String spouseClaim = null;

        if ((dirtyDateInfo) != 0) {
            // If DateInfo is null, the six strings stay null, and that null is what the views
            // receive below.
            if (dateInfo != null) {
                // read dateInfo.introduce
                introduce = dateInfo.getIntroduce();
                // read dateInfo.graduated_school
                graduatedSchool = dateInfo.getGraduated_school();
                // read dateInfo.job
                job = dateInfo.getJob();
                // read dateInfo.house_car_info
                houseCarInfo = dateInfo.getHouse_car_info();
                // read dateInfo.parents_info
                parentsInfo = dateInfo.getParents_info();
                // read dateInfo.spouse_claim
                spouseClaim = dateInfo.getSpouse_claim();
            }
        }
        if ((dirtyShowDate) != 0) {
            // CompoundButtonBindingAdapter.setChecked leaves the Switch alone when it already has
            // this state, which stops a toggle from echoing back.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, showDate);
        }
        // Only a full invalidation attaches the listeners. Single-value updates leave the attached
        // listeners in place.
        if ((dirtyFlags & 0x20L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyDateInfo) != 0) {
            // TextViewBindingAdapter.setText compares against the current text and skips equal
            // content, so a value that was just typed does not reset the cursor.
            TextViewBindingAdapter.setText(this.mboundView10, introduce);
            TextViewBindingAdapter.setText(this.mboundView4, graduatedSchool);
            TextViewBindingAdapter.setText(this.mboundView5, job);
            TextViewBindingAdapter.setText(this.mboundView7, houseCarInfo);
            TextViewBindingAdapter.setText(this.mboundView8, parentsInfo);
            TextViewBindingAdapter.setText(this.mboundView9, spouseClaim);
        }
        if ((dirtyHeight) != 0) {
            // Also runs after the height listener fires, writing back the text that view 2 already
            // holds.
            TextViewBindingAdapter.setText(this.mboundView2, height);
        }
        if ((dirtyWeight) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, weight);
        }
        if ((dirtyIncome) != 0) {
            // Runs on bit 0x2 or 0x20. Income lives on this binding, not in DateInfo.
            TextViewBindingAdapter.setText(this.mboundView6, income);
        }
    }
    /* flag mapping
        flag 0 (0x1L): weight
        flag 1 (0x2L): income
        flag 2 (0x4L): showDate
        flag 3 (0x8L): dateInfo
        flag 4 (0x10L): height
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
