/*
 * Binds nine EditText fields in both directions to nine string properties. Each setter stores its
 * value, sets its own bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings later takes and clears the flags under the object lock and pushes only the texts
 * whose bits are set into their edit texts. Going the other way, each InverseBindingListener reads
 * its edit text and hands the value to the matching setter, which queues the next pass. Bit 0x200
 * comes only from the constructor or the all-ones start value, so the first pass attaches all nine
 * watchers and fills all nine fields, while later passes touch only the fields that changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import com.telnevel.yonglian.binding.BindingAdapters;

public class FormBinding extends BaseFormBinding {
    /**
     * This slot is shared by every PatchProxy.proxy call made by the outer class; each anonymous
     * watcher declares its own slot.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Maps a view id from the layout to its slot in the array that mapBindings returns. The twelve
     * ids fill slots 10 to 21, and slots 0 to 9 are read as the root and the nine edit texts,
     * which is why 22 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297218, 10);
        sViewsWithIds.put(2131296739, 11);
        sViewsWithIds.put(2131297472, 12);
        sViewsWithIds.put(2131296740, 13);
        sViewsWithIds.put(2131297245, 14);
        sViewsWithIds.put(2131296925, 15);
        sViewsWithIds.put(2131296944, 16);
        sViewsWithIds.put(2131297495, 17);
        sViewsWithIds.put(2131297416, 18);
        sViewsWithIds.put(2131297417, 19);
        sViewsWithIds.put(2131297418, 20);
        sViewsWithIds.put(2131297419, 21);
    }
    // views
    public final LinearLayout rootLayout;
    /**
     * The fields and their properties are not paired by name: editOne carries NonaryText, editTwo
     * TertiaryText, editThree QuinaryText, editFour SecondaryText, editFive QuaternaryText,
     * editSix SenaryText, editSeven OctonaryText, editEight PrimaryText and editNine
     * SeptenaryText.
     */
    public final EditText editOne;
    public final EditText editTwo;
    public final EditText editThree;
    public final EditText editFour;
    public final EditText editFive;
    public final EditText editSix;
    public final EditText editSeven;
    public final EditText editEight;
    public final EditText editNine;
    // Each watcher copies its edit text back into the bound value (two-way binding).
    public InverseBindingListener firstWatcher = new InverseBindingListener() {
        // Each anonymous listener has its own static hook slot, separate from the outer class's
        // field.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            // Robust hot-fix hook: a loaded patch may take over this method.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 662, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Reads editOne's current text, which belongs to the NonaryText property.
            java.lang.String nonaryText = BindingAdapters.getText(editOne);
            FormBinding binding = FormBinding.this;
            java.lang.String previousText = binding.mNonaryText;
            if (binding != null) {
                // The value goes through the setter rather than the field, so bit 0x100 is set and
                // a pass is queued; that pass matches the 0x300 test and writes the same text back
                // into editOne.
                binding.setNonaryText(nonaryText);
            }
        }
    };
    public InverseBindingListener secondWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 663, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // editTwo feeds TertiaryText, whose setter sets bit 0x8. Of all the masks in
            // executeBindings, only 0x208 shares that bit, so the next pass rewrites editTwo
            // alone.
            java.lang.String tertiaryText = BindingAdapters.getText(editTwo);
            FormBinding binding = FormBinding.this;
            java.lang.String previousText = binding.mTertiaryText;
            if (binding != null) {
                binding.setTertiaryText(tertiaryText);
            }
        }
    };
    public InverseBindingListener thirdWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 664, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // editThree feeds QuinaryText, which sets bit 0x20 and is matched by the 0x220 test.
            java.lang.String quinaryText = BindingAdapters.getText(editThree);
            FormBinding binding = FormBinding.this;
            java.lang.String previousText = binding.mQuinaryText;
            if (binding != null) {
                binding.setQuinaryText(quinaryText);
            }
        }
    };
    public InverseBindingListener fourthWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 665, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // editFour feeds SecondaryText, which sets bit 0x4 and is matched by the 0x204 test.
            java.lang.String secondaryText = BindingAdapters.getText(editFour);
            FormBinding binding = FormBinding.this;
            java.lang.String previousText = binding.mSecondaryText;
            if (binding != null) {
                binding.setSecondaryText(secondaryText);
            }
        }
    };
    public InverseBindingListener fifthWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 666, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // editFive feeds QuaternaryText, which sets bit 0x2 and is matched by the 0x202 test.
            java.lang.String quaternaryText = BindingAdapters.getText(editFive);
            FormBinding binding = FormBinding.this;
            java.lang.String previousText = binding.mQuaternaryText;
            if (binding != null) {
                binding.setQuaternaryText(quaternaryText);
            }
        }
    };
    public InverseBindingListener sixthWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 667, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // editSix feeds SenaryText, which sets bit 0x10 and is matched by the 0x210 test.
            java.lang.String senaryText = BindingAdapters.getText(editSix);
            FormBinding binding = FormBinding.this;
            java.lang.String previousText = binding.mSenaryText;
            if (binding != null) {
                binding.setSenaryText(senaryText);
            }
        }
    };
    public InverseBindingListener seventhWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 668, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // editSeven feeds OctonaryText, which sets bit 0x1 and is matched by the 0x201 test.
            java.lang.String octonaryText = BindingAdapters.getText(editSeven);
            FormBinding binding = FormBinding.this;
            java.lang.String previousText = binding.mOctonaryText;
            if (binding != null) {
                binding.setOctonaryText(octonaryText);
            }
        }
    };
    public InverseBindingListener eighthWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 669, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // editEight feeds PrimaryText, which sets bit 0x80 and is matched by the 0x280 test.
            java.lang.String primaryText = BindingAdapters.getText(editEight);
            FormBinding binding = FormBinding.this;
            java.lang.String previousText = binding.mPrimaryText;
            if (binding != null) {
                binding.setPrimaryText(primaryText);
            }
        }
    };
    public InverseBindingListener ninthWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 670, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // editNine feeds SeptenaryText, which sets bit 0x40 and is matched by the 0x240 test.
            java.lang.String septenaryText = BindingAdapters.getText(editNine);
            FormBinding binding = FormBinding.this;
            java.lang.String previousText = binding.mSeptenaryText;
            if (binding != null) {
                binding.setSeptenaryText(septenaryText);
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 22-slot array, placing views listed in
     * sViewsWithIds at their mapped slots. The private constructor then reads the views out of
     * that array by index.
     */
    public FormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sViewsWithIds));
    }

    private FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the twelve id-mapped views, slots 10 to 21, to the superclass in the order its
        // constructor takes them. The 0 is the local-field count, so no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[10]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            );
        // Slot 0 holds the layout's root LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise this view; the same step follows every
        // view kept here.
        this.rootLayout.setTag(null);
        this.editOne = (EditText) bindings[1];
        this.editOne.setTag(null);
        this.editTwo = (EditText) bindings[2];
        this.editTwo.setTag(null);
        this.editThree = (EditText) bindings[3];
        this.editThree.setTag(null);
        this.editFour = (EditText) bindings[4];
        this.editFour.setTag(null);
        this.editFive = (EditText) bindings[5];
        this.editFive.setTag(null);
        this.editSix = (EditText) bindings[6];
        this.editSix.setTag(null);
        this.editSeven = (EditText) bindings[7];
        this.editSeven.setTag(null);
        this.editEight = (EditText) bindings[8];
        this.editEight.setTag(null);
        this.editNine = (EditText) bindings[9];
        this.editNine.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the data binding library
        // find the existing binding from the view.
        root.setTag(R.id.dataBinding, this);
        // 0x200 marks all bindings dirty, including the text watchers
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 650, new Class[0], Void.TYPE).isSupported) {
            // Replaces the all-ones start value with just 0x200. Every text test in
            // executeBindings includes 0x200, so this single bit fills all nine fields. If a patch
            // takes over, this block is skipped and the flags stay all ones, which also sets every
            // bit.
            synchronized(this) {
                    mDirtyFlags = 0x200L;
            }
            // Schedules a pass of executeBindings instead of running it inside the constructor.
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock used by the setters and executeBindings. Any nonzero
        // value, including the all-ones start value, means a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The field is written first, then the flag, then the notification, so the new value is
     * already in place when an observer or the next pass reads it. Bit 0x100 is matched only by
     * the 0x300 test, so only editOne is rewritten.
     */
    @Override
    public void setNonaryText(String NonaryText) {
        if (PatchProxy.proxy(new Object[]{NonaryText}, this, changeQuickRedirect, false, 660, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mNonaryText = NonaryText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(105);
        // Bits set by several setters before the pass runs build up in mDirtyFlags and are applied
        // together in one executeBindings call.
        super.requestRebind();
    }
    /**
     * Bit 0x20 is matched only by the 0x220 test, so this setter leads to a rewrite of editThree
     * alone.
     */
    @Override
    public void setQuinaryText(String QuinaryText) {
        if (PatchProxy.proxy(new Object[]{QuinaryText}, this, changeQuickRedirect, false, 657, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mQuinaryText = QuinaryText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setQuaternaryText(String QuaternaryText) {
        if (PatchProxy.proxy(new Object[]{QuaternaryText}, this, changeQuickRedirect, false, 653, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mQuaternaryText = QuaternaryText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(String SecondaryText) {
        if (PatchProxy.proxy(new Object[]{SecondaryText}, this, changeQuickRedirect, false, 654, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mSecondaryText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setOctonaryText(String OctonaryText) {
        if (PatchProxy.proxy(new Object[]{OctonaryText}, this, changeQuickRedirect, false, 652, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mOctonaryText = OctonaryText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setSeptenaryText(String SeptenaryText) {
        if (PatchProxy.proxy(new Object[]{SeptenaryText}, this, changeQuickRedirect, false, 658, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mSeptenaryText = SeptenaryText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setSenaryText(String SenaryText) {
        if (PatchProxy.proxy(new Object[]{SenaryText}, this, changeQuickRedirect, false, 656, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mSenaryText = SenaryText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setTertiaryText(String TertiaryText) {
        if (PatchProxy.proxy(new Object[]{TertiaryText}, this, changeQuickRedirect, false, 655, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mTertiaryText = TertiaryText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Example: with nothing else pending, setPrimaryText("abc") leaves mDirtyFlags at 0x80. In
     * executeBindings, 0x80 & 0x280 is nonzero and every other test gives zero, so only editEight
     * receives "abc" and the watchers are not attached again.
     */
    @Override
    public void setPrimaryText(String PrimaryText) {
        if (PatchProxy.proxy(new Object[]{PrimaryText}, this, changeQuickRedirect, false, 659, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mPrimaryText = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Applies the pending changes to the views in one pass.
     */
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 661, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and requests another pass, rather than having its bit wiped
        // at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the nine current values once; the tests below then decide which of them reach a
        // view.
        java.lang.String octonaryText = mOctonaryText;
        java.lang.String quaternaryText = mQuaternaryText;
        java.lang.String secondaryText = mSecondaryText;
        java.lang.String tertiaryText = mTertiaryText;
        java.lang.String senaryText = mSenaryText;
        java.lang.String quinaryText = mQuinaryText;
        java.lang.String septenaryText = mSeptenaryText;
        java.lang.String primaryText = mPrimaryText;
        java.lang.String nonaryText = mNonaryText;

        // 0x300 is editOne's own bit 0x100 plus the full-rebind bit 0x200. Each later test pairs
        // one property bit with 0x200 in the same way.
        if ((dirtyFlags & 0x300L) != 0) {
            BindingAdapters.setText(this.editOne, nonaryText);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Watchers are attached only when bit 0x200 is set, so an ordinary setter call never
            // adds listeners again. The three null arguments are passed to the adapter as they
            // are.
            BindingAdapters.setTextWatcher(this.editOne, null, null, null, firstWatcher);
            BindingAdapters.setTextWatcher(this.editTwo, null, null, null, secondWatcher);
            BindingAdapters.setTextWatcher(this.editThree, null, null, null, thirdWatcher);
            BindingAdapters.setTextWatcher(this.editFour, null, null, null, fourthWatcher);
            BindingAdapters.setTextWatcher(this.editFive, null, null, null, fifthWatcher);
            BindingAdapters.setTextWatcher(this.editSix, null, null, null, sixthWatcher);
            BindingAdapters.setTextWatcher(this.editSeven, null, null, null, seventhWatcher);
            BindingAdapters.setTextWatcher(this.editEight, null, null, null, eighthWatcher);
            BindingAdapters.setTextWatcher(this.editNine, null, null, null, ninthWatcher);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            BindingAdapters.setText(this.editTwo, tertiaryText);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            BindingAdapters.setText(this.editThree, quinaryText);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            BindingAdapters.setText(this.editFour, secondaryText);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            BindingAdapters.setText(this.editFive, quaternaryText);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            BindingAdapters.setText(this.editSix, senaryText);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            BindingAdapters.setText(this.editSeven, octonaryText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            BindingAdapters.setText(this.editEight, primaryText);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            BindingAdapters.setText(this.editNine, septenaryText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
