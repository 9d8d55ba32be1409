/*
 * Binds a form layout in two directions: values in mTitle, mSubtitle, mContent, mLoading and
 * mDateInfo are pushed into a switch and nine EditTexts, and edits come back through
 * InverseBindingListeners. Each setter stores its value, ORs one bit into mDirtyFlags and requests
 * a rebind. executeBindings takes and clears the flags under the lock and updates only the views
 * whose mask meets them. Bit 0b100000, set by the constructor, marks a full pass: every mask
 * includes it, and only that pass attaches the listeners. The setters, listeners, executeBindings
 * and the end of the constructor first call PatchProxy and return early when it reports the call
 * as supported.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.library.R;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.DateInfo;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DateInfoFormBinding2 extends DateInfoFormBinding  {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; each call also passes its
     * own method number, so each method is checked on its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Maps view ids to slots 11–26 of the array that mapBindings fills, for views looked up by id;
     * slots 0–10 hold the tagged views this class binds.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131297218, 11);
        sViewIds.put(2131296739, 12);
        sViewIds.put(2131297475, 13);
        sViewIds.put(2131296903, 14);
        sViewIds.put(2131296876, 15);
        sViewIds.put(2131296877, 16);
        sViewIds.put(2131296878, 17);
        sViewIds.put(2131297447, 18);
        sViewIds.put(2131296879, 19);
        sViewIds.put(2131296880, 20);
        sViewIds.put(2131296881, 21);
        sViewIds.put(2131296882, 22);
        sViewIds.put(2131296883, 23);
        sViewIds.put(2131296884, 24);
        sViewIds.put(2131297463, 25);
        sViewIds.put(2131296885, 26);
    }

    public final LinearLayout rootLayout;
    public final Switch checkedSwitch;
    /**
     * Of the nine EditTexts, six mirror DateInfo fields, while remarkInput, timeInput and
     * addressInput mirror mTitle, mSubtitle and mContent.
     */
    public final EditText introduceInput;
    public final EditText remarkInput;
    public final EditText timeInput;
    public final EditText graduatedSchoolInput;
    public final EditText jobInput;
    public final EditText addressInput;
    public final EditText houseCarInput;
    public final EditText parentsInput;
    public final EditText spouseClaimInput;

    /**
     * Runs when the switch is toggled and copies its state into setLoading, which sets bit 0b100
     * and requests a rebind; that pass then finds the switch already matching mLoading.
     */
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 637, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            boolean flag = checkedSwitch.isChecked();

            DateInfoFormBinding2 binding = DateInfoFormBinding2.this;
            boolean loading = binding.mLoading;
            if (binding != null) {
                binding.setLoading(flag);
            }

        }
    };
    // Inverse Binding Event Handlers
    public InverseBindingListener introduceWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 639, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Stores the current text on the bound DateInfo; with no DateInfo set the edit is
            // dropped, and because no dirty bit is set, no rebind follows.
            String introduce = TextViewBindingAdapter.getTextString(introduceInput);
            DateInfo dateInfo = DateInfoFormBinding2.this.mDateInfo;
            boolean modeOne = dateInfo != null;
            if (modeOne) {
                dateInfo.setIntroduce(introduce);
            }
        }
    };
    public InverseBindingListener remarkWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 640, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // remarkInput's text goes to setTitle, which sets bit 0b10000; executeBindings then
            // writes mTitle back into remarkInput.
            String title = TextViewBindingAdapter.getTextString(remarkInput);
            DateInfoFormBinding2 binding = DateInfoFormBinding2.this;
            String titleLoc = binding.mTitle;
            if (binding != null) {
                binding.setTitle(title);
            }
        }
    };
    public InverseBindingListener timeWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 641, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // timeInput's text goes through setContent, which stores it in mSubtitle under bit
            // 0b1; the 0b100001 mask later writes mSubtitle back to timeInput.
            String subtitle = TextViewBindingAdapter.getTextString(timeInput);
            DateInfoFormBinding2 binding = DateInfoFormBinding2.this;
            String subtitleLoc = binding.mSubtitle;
            if (binding != null) {
                binding.setContent(subtitle);
            }
        }
    };
    public InverseBindingListener graduatedSchoolWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 642, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Same pattern as the introduce watcher, writing graduated_school straight onto the
            // DateInfo object.
            String graduated_school = TextViewBindingAdapter.getTextString(graduatedSchoolInput);
            DateInfo dateInfo = DateInfoFormBinding2.this.mDateInfo;
            boolean modeOne = dateInfo != null;
            if (modeOne) {
                dateInfo.setGraduated_school(graduated_school);
            }
        }
    };
    public InverseBindingListener jobWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 643, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            String job = TextViewBindingAdapter.getTextString(jobInput);
            DateInfo dateInfo = DateInfoFormBinding2.this.mDateInfo;
            boolean modeOne = dateInfo != null;
            if (modeOne) {
                dateInfo.setJob(job);
            }

        }
    };
    public InverseBindingListener addressWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 644, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // addressInput's text goes through setSubtitle, which stores it in mContent under bit
            // 0b10, the bit that drives addressInput in executeBindings.
            String address = TextViewBindingAdapter.getTextString(addressInput);
            DateInfoFormBinding2 binding = DateInfoFormBinding2.this;
            String addressLoc = binding.mContent;
            if (binding != null) {
                binding.setSubtitle(address);
            }
        }
    };
    public InverseBindingListener houseCarWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 645, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            String house_car_info = TextViewBindingAdapter.getTextString(houseCarInput);
            DateInfo dateInfo = DateInfoFormBinding2.this.mDateInfo;
            boolean modeOne = dateInfo != null;
            if (modeOne) {
                dateInfo.setHouse_car_info(house_car_info);
            }
        }
    };
    public InverseBindingListener parentsWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 646, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            String parents_info = TextViewBindingAdapter.getTextString(parentsInput);
            DateInfo dateInfo = DateInfoFormBinding2.this.mDateInfo;
            boolean modeOne = dateInfo != null;
            if (modeOne) {
                dateInfo.setParents_info(parents_info);
            }
        }
    };
    public InverseBindingListener spouseClaimWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 638, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            String spouse_claim = TextViewBindingAdapter.getTextString(spouseClaimInput);
            DateInfo dateInfo = DateInfoFormBinding2.this.mDateInfo;
            boolean modeOne = dateInfo != null;
            if (modeOne) {
                dateInfo.setSpouse_claim(spouse_claim);
            }

        }
    };
    /**
     * One bit per bound value: 0b1 mSubtitle, 0b10 mContent, 0b100 mLoading, 0b1000 mDateInfo,
     * 0b10000 mTitle, 0b100000 full pass. It starts at -1L, with all bits set, until the
     * constructor narrows it, and each method here reads or writes it under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 27 slots, one per tagged or id-mapped view, and hands the array to the
     * private constructor.
     */
    public DateInfoFormBinding2(DataBindingComponent b, View r) {
        this(b, r, mapBindings(b, r, 27, sViewIds));
    }

    private DateInfoFormBinding2(DataBindingComponent b, View r, Object[] o) {
        // The 0 tells the base class there are no observable fields to track; the id-mapped views
        // in slots 11–26 become base-class fields.
        super(b, r, 0
            , (ImageView) o[12]
            , (LinearLayout) o[15]
            , (LinearLayout) o[16]
            , (LinearLayout) o[17]
            , (LinearLayout) o[19]
            , (LinearLayout) o[20]
            , (LinearLayout) o[21]
            , (LinearLayout) o[22]
            , (LinearLayout) o[23]
            , (LinearLayout) o[24]
            , (LinearLayout) o[26]
            , (LinearLayout) o[14]
            , (RelativeLayout) o[11]
            , (TextView) o[18]
            , (TextView) o[25]
            , (TextView) o[13]
            );

        // Slots 0–10 are the tagged views; each tag is cleared once the view is captured, since
        // the tags only served the lookup.
        this.rootLayout = (LinearLayout) o[0];
        this.rootLayout.setTag(null);
        this.checkedSwitch = (Switch) o[1];
        this.checkedSwitch.setTag(null);
        this.introduceInput = (EditText) o[10];
        this.introduceInput.setTag(null);
        this.remarkInput = (EditText) o[2];
        this.remarkInput.setTag(null);
        this.timeInput = (EditText) o[3];
        this.timeInput.setTag(null);
        this.graduatedSchoolInput = (EditText) o[4];
        this.graduatedSchoolInput.setTag(null);
        this.jobInput = (EditText) o[5];
        this.jobInput.setTag(null);
        this.addressInput = (EditText) o[6];
        this.addressInput.setTag(null);
        this.houseCarInput = (EditText) o[7];
        this.houseCarInput.setTag(null);
        this.parentsInput = (EditText) o[8];
        this.parentsInput.setTag(null);
        this.spouseClaimInput = (EditText) o[9];
        this.spouseClaimInput.setTag(null);
        // Registers this binding on the root view under the library's dataBinding tag id, so it
        // can be looked up from the view.
        r.setTag(R.id.dataBinding, this);
        // When a patch handles method 629, the constructor ends here, leaving mDirtyFlags at -1L
        // and no rebind requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 629, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        {
            synchronized (this) {
                // 0b100000 alone is enough for a full first pass because every mask in
                // executeBindings includes it; for example, 0b100000 & 0b110000 is nonzero, so
                // remarkInput receives mTitle.
                this.mDirtyFlags = 0b100000L;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0){
                return true;
            }
            return false;
        }
    }

    @Override
    public void setDateInfo(DateInfo DateInfo) {
        if (PatchProxy.proxy(new Object[]{DateInfo}, this, changeQuickRedirect, false, 634, new Class[]{DateInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mDateInfo = DateInfo;
        synchronized(this) {
            mDirtyFlags |= 0b1000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        if (PatchProxy.proxy(new Object[]{Title}, this, changeQuickRedirect, false, 635, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0b10000L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        if (PatchProxy.proxy(new Object[]{Subtitle}, this, changeQuickRedirect, false, 632, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mContent = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        if (PatchProxy.proxy(new Object[]{new Byte(Loading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 633, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setContent(String Content) {
        if (PatchProxy.proxy(new Object[]{Content}, this, changeQuickRedirect, false, 631, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mSubtitle = Content;
        synchronized(this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 636, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all blocks in this pass use the same value.
        java.lang.String subTitle = this.mSubtitle;
        java.lang.String content = this.mContent;
        boolean loading = this.mLoading;
        DateInfo dateInfo = this.mDateInfo;
        java.lang.String title = this.mTitle;
        java.lang.String dateInfoIntroduce = null;
        java.lang.String dateInfoGraduatedSchool = null;
        java.lang.String dateInfoJob = null;
        java.lang.String dateInfoHouseCarInfo = null;
        java.lang.String dateInfoParentsInfo = null;
        java.lang.String dateInfoSpouseClaim = null;

        // With no DateInfo set, the six strings stay null and the six EditTexts are given null
        // text.
        if ((dirtyFlags & 0b101000L) != 0) {
                if (dateInfo != null) {
                    // read dateInfo.introduce
                    dateInfoIntroduce = dateInfo.getIntroduce();
                    // read dateInfo.graduated_school
                    dateInfoGraduatedSchool = dateInfo.getGraduated_school();
                    // read dateInfo.job
                    dateInfoJob = dateInfo.getJob();
                    // read dateInfo.house_car_info
                    dateInfoHouseCarInfo = dateInfo.getHouse_car_info();
                    // read dateInfo.parents_info
                    dateInfoParentsInfo = dateInfo.getParents_info();
                    // read dateInfo.spouse_claim
                    dateInfoSpouseClaim = dateInfo.getSpouse_claim();
                }
        }
        if ((dirtyFlags & 0b100100L) != 0) {
            CompoundButton button = this.checkedSwitch;
            // The state is compared first, so an unchanged switch is not set again; after a user
            // toggle, checkedListener has already called setLoading, and the two match.
            if (button.isChecked() != loading) {
                button.setChecked(loading);
            }
        }
        if ((dirtyFlags & 0b100000L) != 0) {
            // Attach the change listeners once, on the initial binding
            CompoundButton button = this.checkedSwitch;
            // checkedListener is a public, non-final field, hence the null test; null clears the
            // switch's checked-change listener instead of installing one.
            InverseBindingListener listener = checkedListener;
            if (listener == null) {
                button.setOnCheckedChangeListener(null);
            } else {
                CompoundButtonBindingAdapter.setListeners(button, null, listener);
            }
            // Each watcher goes in the last argument, the inverse listener fired when the text
            // changes; the three nulls mean no before, on or after text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.introduceInput, null, null, null, introduceWatcher);
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, remarkWatcher);
            TextViewBindingAdapter.setTextWatcher(this.timeInput, null, null, null, timeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.graduatedSchoolInput, null, null, null, graduatedSchoolWatcher);
            TextViewBindingAdapter.setTextWatcher(this.jobInput, null, null, null, jobWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.houseCarInput, null, null, null, houseCarWatcher);
            TextViewBindingAdapter.setTextWatcher(this.parentsInput, null, null, null, parentsWatcher);
            TextViewBindingAdapter.setTextWatcher(this.spouseClaimInput, null, null, null, spouseClaimWatcher);
        }
        // Uses the strings read under the same mask above, so the read and the write always run in
        // the same pass.
        if ((dirtyFlags & 0b101000L) != 0) {
            TextViewBindingAdapter.setText(this.introduceInput, dateInfoIntroduce);
            TextViewBindingAdapter.setText(this.graduatedSchoolInput, dateInfoGraduatedSchool);
            TextViewBindingAdapter.setText(this.jobInput, dateInfoJob);
            TextViewBindingAdapter.setText(this.houseCarInput, dateInfoHouseCarInfo);
            TextViewBindingAdapter.setText(this.parentsInput, dateInfoParentsInfo);
            TextViewBindingAdapter.setText(this.spouseClaimInput, dateInfoSpouseClaim);
        }
        // Each of the last three blocks pairs one setter's bit with the full-pass bit: mTitle to
        // remarkInput, mSubtitle to timeInput and mContent to addressInput.
        if ((dirtyFlags & 0b110000L) != 0) {
            TextViewBindingAdapter.setText(this.remarkInput, title);
        }
        if ((dirtyFlags & 0b100001L) != 0) {
            TextViewBindingAdapter.setText(this.timeInput, subTitle);
        }
        if ((dirtyFlags & 0b100010L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, content);
        }
    }
}
