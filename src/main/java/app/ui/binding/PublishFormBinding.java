/*
 * Keeps eight string fields in step with eight views on a profile-style form, writing a view only
 * when its field's bit or the first-bind bit is dirty. Each setter stores its field, sets one bit
 * under the instance lock and schedules a rebind. executeBindings then takes and clears the bits
 * and tests one mask per view. Five watchers created in the constructor and attached on the first
 * pass feed typed text back through setAvatar, setName, setIdCard, setEmail and setAddress. Phone,
 * sex and birthday only flow from field to view.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.binding.BindingAdapters;

/**
 * Binding for fragment_little_bind, a form of text fields: each setter stores into the field of its
 * name, and each field drives one tagged view (avatar, name, idCard, email and address both ways).
 * The male/female check icons are photoView (ivFemale) and arrowView (ivMale).
 */
public class PublishFormBinding extends ProfileMenuBinding {

    /**
     * Passed to every PatchProxy.proxy call in this class; a result reporting isSupported skips
     * the guarded body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final LinearLayout rootLayout;
    /**
     * Each of the five watchers links one view back to one setter. All five are assigned once in
     * the constructor and attached only on the first pass.
     */
    public InverseBindingListener titleWatcher;
    /**
     * Bit layout: 1 address, 2 sex, 4 idCard, 8 email, 0x10 birthday, 0x20 phone, 0x40 name, 0x80
     * avatar, and 0x100 first bind; it is touched only under synchronized (this) outside the
     * constructor.
     */
    public long dirtyFlags;
    public InverseBindingListener subtitleWatcher;
    public InverseBindingListener contactWatcher;
    public InverseBindingListener addressWatcher;
    public InverseBindingListener remarkWatcher;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView hintView;
    public final EditText contactInput;
    public final EditText addressInput;
    public final EditText remarkInput;

    public PublishFormBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills slots 9 to 18 from the ids in VIEWS_WITH_IDS and slots 0 to 8 from the
        // views' binding tags.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, VIEWS_WITH_IDS));
    }

    private PublishFormBinding(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // Slots 9 to 18 go to ProfileMenuBinding; slots 0 to 8 stay in this class as the bound
        // form views.
        super(dataBindingComponent, view, 0, (ImageView) objects[10], (ImageView) objects[17], (ImageView) objects[14], (ImageView) objects[16], (LinearLayout) objects[15], (LinearLayout) objects[12], (LinearLayout) objects[13], (LinearLayout) objects[11], (RelativeLayout) objects[9], (TextView) objects[18]);

        // Reads titleView back into setAvatar. That makes avatar the
        // field shown in titleView, so edits round-trip to the same view.
        this.titleWatcher = new InverseBindingListener() {
            public ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onChange() {
                // Every watcher runs its body only when PatchProxy does not report the call as
                // supported.
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 807, new Class[0], Void.TYPE).isSupported) {
                    String str = BindingAdapters.getText(PublishFormBinding.this.titleView);
                    PublishFormBinding publishFormBinding = PublishFormBinding.this;
                    String old = publishFormBinding.avatar;
                    if (publishFormBinding != null) {
                        publishFormBinding.setAvatar(str);
                    }
                }
            }
        };

        // Reads subtitleView back into setName. name is shown in
        // subtitleView, so this loop closes.
        this.subtitleWatcher = new InverseBindingListener() {
            public ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onChange() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 808, new Class[0], Void.TYPE).isSupported) {
                    String str = BindingAdapters.getText(PublishFormBinding.this.subtitleView);
                    PublishFormBinding publishFormBinding = PublishFormBinding.this;
                    String old = publishFormBinding.name;
                    if (publishFormBinding != null) {
                        publishFormBinding.setName(str);
                    }
                }
            }
        };

        // Reads contactInput back into setIdCard. idCard is shown in
        // contactInput.
        this.contactWatcher = new InverseBindingListener() {
            public ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onChange() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 809, new Class[0], Void.TYPE).isSupported) {
                    String str = BindingAdapters.getText(PublishFormBinding.this.contactInput);
                    PublishFormBinding publishFormBinding = PublishFormBinding.this;
                    String old = publishFormBinding.idCard;
                    if (publishFormBinding != null) {
                        publishFormBinding.setIdCard(str);
                    }
                }
            }
        };

        // Reads addressInput back into setEmail. email is shown in
        // addressInput.
        this.addressWatcher = new InverseBindingListener() {
            public ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onChange() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 810, new Class[0], Void.TYPE).isSupported) {
                    String str = BindingAdapters.getText(PublishFormBinding.this.addressInput);
                    PublishFormBinding publishFormBinding = PublishFormBinding.this;
                    String old = publishFormBinding.email;
                    if (publishFormBinding != null) {
                        publishFormBinding.setEmail(str);
                    }
                }
            }
        };

        // Reads remarkInput back into setAddress. address is shown in
        // remarkInput.
        this.remarkWatcher = new InverseBindingListener() {
            public ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onChange() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 811, new Class[0], Void.TYPE).isSupported) {
                    String str = BindingAdapters.getText(PublishFormBinding.this.remarkInput);
                    PublishFormBinding publishFormBinding = PublishFormBinding.this;
                    String old = publishFormBinding.address;
                    if (publishFormBinding != null) {
                        publishFormBinding.setAddress(str);
                    }
                }
            }
        };

        // All bits stay set until the guarded block below narrows them to the first-bind bit.
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to find this view; each bound view below gets the
        // same treatment.
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) objects[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) objects[2];
        this.subtitleView.setTag(null);
        this.contactInput = (EditText) objects[3];
        this.contactInput.setTag(null);
        this.labelView = (TextView) objects[4];
        this.labelView.setTag(null);
        this.addressInput = (EditText) objects[5];
        this.addressInput.setTag(null);
        this.remarkInput = (EditText) objects[6];
        this.remarkInput.setTag(null);
        this.valueView = (TextView) objects[7];
        this.valueView.setTag(null);
        this.hintView = (TextView) objects[8];
        this.hintView.setTag(null);
        // The data binding library finds a view's binding through this tag on the root.
        view.setTag(R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 796, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // 256 is 0x100, the bit included in every view mask. For example, 0x100 & 0x101 is
                // non-zero, so the first pass writes all eight views and attaches all five
                // watchers.
                this.dirtyFlags = 256L;
            }
            // Only schedules executeBindings; nothing is written to the views yet.
            requestRebind();
        }
    }

    @Override
    protected void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 806, new Class[0], Void.TYPE).isSupported) {
            long dirtyFlagsCopy;
            // Taking and clearing the bits together means a setter that runs during this pass sets
            // a fresh bit and schedules another pass rather than being cleared unseen.
            synchronized (this) {
                dirtyFlagsCopy = this.dirtyFlags;
                this.dirtyFlags = 0L;
            }

            String address = this.address;
            String sex = this.sex;
            String idCard = this.idCard;
            String email = this.email;
            String birthday = this.birthday;
            String phone = this.phone;
            String name = this.name;
            String avatar = this.avatar;

            // Each mask is one field's bit plus 0x100. For example, after setEmail alone the flags
            // are 8: case4 is 8 & 0x108 = 8, and every other mask gives 0, so only addressInput is
            // written.
            long case1 = dirtyFlagsCopy & 0x101L;
            long case2 = dirtyFlagsCopy & 0x102L;
            long case3 = dirtyFlagsCopy & 0x104L;
            long case4 = dirtyFlagsCopy & 0x108L;
            long case5 = dirtyFlagsCopy & 0x110L;
            long case6 = dirtyFlagsCopy & 0x120L;
            long case7 = dirtyFlagsCopy & 0x140L;

            // Avatar's mask is tested inline as 0x80 plus 0x100.
            if ((dirtyFlagsCopy & 0x180L) != 0L) {
                BindingAdapters.setText(this.titleView, avatar);
            }

            if ((dirtyFlagsCopy & 0x100L) != 0L) {
                // Runs only on the first pass, so later passes never register a second watcher on
                // the same view.
                BindingAdapters.setTextWatcher(titleView, null, null, null, titleWatcher);
                BindingAdapters.setTextWatcher(subtitleView, null, null, null, subtitleWatcher);
                BindingAdapters.setTextWatcher(contactInput, null, null, null, contactWatcher);
                BindingAdapters.setTextWatcher(addressInput, null, null, null, addressWatcher);
                BindingAdapters.setTextWatcher(remarkInput, null, null, null, remarkWatcher);
            }

            // case7 is the name bit 0x40, which drives subtitleView.
            if ((case7) != 0L) {
                BindingAdapters.setText(this.subtitleView, name);
            }

            // case3 is the idCard bit 4, which drives contactInput.
            if ((case3) != 0L) {
                BindingAdapters.setText(this.contactInput, idCard);
            }

            if ((case6) != 0L) {
                // labelView shows phone, which setPhone writes.
                BindingAdapters.setText(this.labelView, phone);
            }

            if ((case4) != 0L) {
                BindingAdapters.setText(this.addressInput, email);
            }

            // case1 is the address bit 1, which drives remarkInput.
            if ((case1) != 0L) {
                BindingAdapters.setText(this.remarkInput, address);
            }

            if ((case2) != 0L) {
                // valueView shows sex, which setSex writes.
                BindingAdapters.setText(this.valueView, sex);
            }

            if ((case5) != 0L) {
                // hintView shows birthday, which setBirthday writes.
                BindingAdapters.setText(this.hintView, birthday);
            }

        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero means some bit set by a setter or the constructor has not yet been taken by
        // executeBindings.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setAddress(String address) {
        if (!PatchProxy.proxy(new Object[]{address}, this, changeQuickRedirect, false, 798, new Class[]{String.class}, Void.TYPE).isSupported) {
            // Storing the field before setting the bit and requesting the rebind means the
            // scheduled pass reads the new address. remarkWatcher also calls this, so each edit in
            // remarkInput triggers a pass that writes the text back.
            this.address = address;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
    }

    @Override
    public void setSex(String sex) {
        if (!PatchProxy.proxy(new Object[]{sex}, this, changeQuickRedirect, false, 799, new Class[]{String.class}, Void.TYPE).isSupported) {
            // Bit 2 refreshes only valueView; no watcher calls this setter, so sex never changes
            // from the view side.
            this.sex = sex;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
    }

    @Override
    public void setPhone(String phone) {
        if(!PatchProxy.proxy(new Object[]{phone},this,changeQuickRedirect,false, 803,new Class[]{String.class}, Void.TYPE).isSupported) {
            this.phone = phone;
            synchronized (this) {
                // Same effect as OR-assigning 0x20; only labelView is refreshed.
                this.dirtyFlags = 32L | this.dirtyFlags;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
    }

    @Override
    public void setIdCard(String idCard) {
        if(!PatchProxy.proxy(new Object[]{idCard},this,changeQuickRedirect,false, 800,new Class[]{String.class}, Void.TYPE).isSupported) {
            // contactWatcher calls this on every text change in contactInput, so bit 4 is set and
            // the next pass rewrites contactInput with the same text.
            this.idCard = idCard;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        }
    }

    @Override
    public void setName(String name) {
        if(!PatchProxy.proxy(new Object[]{name},this,changeQuickRedirect,false, 804,new Class[]{String.class}, Void.TYPE).isSupported) {
            // Bit 0x40 refreshes subtitleView; subtitleWatcher also routes edits of that view
            // here.
            this.name = name;
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
    }

    @Override
    public void setBirthday(String birthday) {
        if(!PatchProxy.proxy(new Object[]{birthday},this,changeQuickRedirect,false, 802,new Class[]{String.class}, Void.TYPE).isSupported) {
            // Bit 0x10 refreshes hintView only; nothing in this class writes birthday from the
            // view side.
            this.birthday = birthday;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(44);
            super.requestRebind();
        }
    }

    @Override
    public void setEmail(String email) {
        if(!PatchProxy.proxy(new Object[]{email},this,changeQuickRedirect,false, 801,new Class[]{String.class}, Void.TYPE).isSupported) {
            // addressWatcher calls this, so text typed into addressInput is stored as email and
            // written back through case4.
            this.email = email;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            notifyPropertyChanged(65);
            super.requestRebind();
        }
    }

    @Override
    public void setAvatar(String avatar) {
        if(!PatchProxy.proxy(new Object[]{avatar},this,changeQuickRedirect,false, 805,new Class[]{String.class}, Void.TYPE).isSupported) {
            // Bit 0x80 with the first-bind bit forms the 0x180 mask that writes titleView;
            // titleWatcher routes edits of titleView back here.
            this.avatar = avatar;
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(86);
            super.requestRebind();
        }
    }

    static {
        // Maps the resource ids of the untagged views to slots 9 to 18, the views handed to
        // ProfileMenuBinding.
        SparseIntArray sparseIntArray = VIEWS_WITH_IDS = new SparseIntArray();
        sparseIntArray.put(2131297218, 9);
        sparseIntArray.put(2131296739, 10);
        sparseIntArray.put(2131296936, 11);
        sparseIntArray.put(2131296911, 12);
        sparseIntArray.put(2131296918, 13);
        sparseIntArray.put(2131296775, 14);
        sparseIntArray.put(2131296906, 15);
        sparseIntArray.put(2131296758, 16);
        sparseIntArray.put(2131296744, 17);
        sparseIntArray.put(2131297489, 18);
    }
}
