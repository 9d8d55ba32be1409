/*
 * Binds an Address and four plain values (default flag, detail text, name, phone) to the views of
 * one address row, and copies text typed into one EditText back into the phone value. Each setter
 * stores its value, sets one bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the view groups whose bit is
 * set. The constructor sets bit 0x20 so that the first pass refreshes every group and installs the
 * text watcher once. Most methods first call PatchProxy.proxy and skip their own work when the
 * result reports isSupported.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewUtils;
import app.util.StringUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.Address;
import com.telnevel.yonglian.binding.BindingAdapters;

public class AddressItemBinding extends AddressSettingBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Maps the layout ids of views that have no bound expression to fixed slots 13 to 19 of the
     * array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Pushes the edited text back into the phone variable
    public InverseBindingListener addressEditTextandroidTextAttrChanged = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 921, new Class[0], void.class).isSupported) {
                return;
            }
            // Reads the current EditText content through BindingAdapters. setPhone then marks bit
            // 0x10 and requests a rebind, so the next executeBindings writes this value back into
            // the same EditText.
            String textString = BindingAdapters.getText(AddressItemBinding.this.addressEditText);
            AddressItemBinding binding = AddressItemBinding.this;
            String str = binding.mPhone;
            if (binding != null) {
                binding.setPhone(textString);
            }
        }
    };
    // Bits: 0x1 default, 0x2 detail, 0x4 address, 0x8 name, 0x10 phone, 0x20 initial bind
    public long mDirtyFlags = -1L;
    public final LinearLayout detailLayout;
    public final LinearLayout nameLayout;
    public final TextView userNameText;
    /**
     * Carries the phone value both ways: executeBindings writes mPhone into it, and
     * addressEditTextandroidTextAttrChanged reads edits back out.
     */
    public final EditText addressEditText;
    /**
     * Shows the detail string, as phoneRowText and phoneLabelText also do.
     */
    public final TextView phoneText;
    /**
     * Visible only when the Address reports is_default_switch() equal to 1.
     */
    public final TextView defaultBadge;
    public final TextView provinceText;
    /**
     * Shows the Address's address_detail, not the detail variable, and is hidden while no Address
     * is set.
     */
    public final TextView detailText;
    public final TextView userPhoneText;
    /**
     * Shown only while the boolean default flag is true, together with defaultRowFooter.
     */
    public final RelativeLayout defaultRow;
    public final TextView phoneRowText;
    public final TextView phoneLabelText;
    public final RelativeLayout defaultRowFooter;

    static {
        // These slots follow slots 0 to 12, which hold the views with bound expressions, so
        // mapBindings is sized 20 to hold both groups.
        sViewsWithIds.put(R.id.info_layout, 13);
        sViewsWithIds.put(R.id.set_default, 14);
        sViewsWithIds.put(R.id.delete, 15);
        sViewsWithIds.put(R.id.icon_layout, 16);
        sViewsWithIds.put(R.id.address_list, 17);
        sViewsWithIds.put(R.id.location, 18);
        sViewsWithIds.put(R.id.edit, 19);
    }

    public AddressItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns a 20-slot array. The private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sViewsWithIds));
    }

    /**
     * Slots 13 to 19 go to the superclass constructor in this argument order. Slots 0 to 12 fill
     * this class's own view fields.
     */
    private AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[18]
            , (Switch) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
        );
        this.detailLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view. The same is done for every
        // bound view below.
        this.detailLayout.setTag(null);
        this.nameLayout = (LinearLayout) bindings[1];
        this.nameLayout.setTag(null);
        this.userNameText = (TextView) bindings[10];
        this.userNameText.setTag(null);
        this.addressEditText = (EditText) bindings[11];
        this.addressEditText.setTag(null);
        this.phoneText = (TextView) bindings[12];
        this.phoneText.setTag(null);
        this.defaultBadge = (TextView) bindings[2];
        this.defaultBadge.setTag(null);
        this.provinceText = (TextView) bindings[3];
        this.provinceText.setTag(null);
        this.detailText = (TextView) bindings[4];
        this.detailText.setTag(null);
        this.userPhoneText = (TextView) bindings[5];
        this.userPhoneText.setTag(null);
        this.defaultRow = (RelativeLayout) bindings[6];
        this.defaultRow.setTag(null);
        this.phoneRowText = (TextView) bindings[7];
        this.phoneRowText.setTag(null);
        this.phoneLabelText = (TextView) bindings[8];
        this.phoneLabelText.setTag(null);
        this.defaultRowFooter = (RelativeLayout) bindings[9];
        this.defaultRowFooter.setTag(null);
        // Lets the data binding library find this binding again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // If PatchProxy reports isSupported, this block is skipped and mDirtyFlags keeps its
        // initial -1, with every bit set, so hasPendingBindings still returns true.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 913, new Class[0], void.class).isSupported) {
            synchronized (this) {
                // Only bit 0x20 is set, and every mask in executeBindings includes it, so the
                // first pass refreshes all view groups and attaches the text watcher.
                mDirtyFlags = 32L;
            }
            requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 920, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the same lock the setters use. A
        // setter that runs during this pass sets its bit again, so its change is applied on a
        // later pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final boolean defaultAddress = mDefault;
        final String detail = mDetail;
        final Address address = mAddress;
        final String name = mName;
        final String phone = mPhone;
        // Each mask pairs one setter bit with 0x20: 0x21 gates the two default rows, 0x22 the
        // three detail TextViews, and 0x24 every view derived from the Address.
        final long currentAddressVersion = (dirtyFlags & 0x21L);
        final long currentDetailVersion = (dirtyFlags & 0x22L);
        final long currentAddressVersion1 = (dirtyFlags & 0x24L);
        boolean addressGetIs_default_switchInt1;
        String stringUtilsAppend3;
        String stringUtilsConcatstringUtilsAppend1;
        boolean addressJavaLangObjectNull;
        String addressGetAddress_detail;
        if (currentAddressVersion1 != 0L) {
            // Starts true and is cleared unless is_default_switch() returns exactly 1. A null
            // Address yields 0, so the badge is hidden.
            addressGetIs_default_switchInt1 = true;
            // True only for a non-null Address. It drives the visibility of nameLayout, detailText
            // and userPhoneText.
            addressJavaLangObjectNull = (address) != (null);
            String addressGetProvince_name;
            String addressGetCity_name;
            String addressGetArea_name;
            String addressGetUser_name;
            int addressGetIs_default_switch;
            String addressGetUser_phone;
            // With no Address, every field falls back to null and the switch falls back to 0, so
            // the views are still refreshed and then hidden or badge-less.
            if (address != null) {
                addressGetCity_name = address.getCity_name();
                addressGetArea_name = address.getArea_name();
                addressGetIs_default_switch = address.is_default_switch();
                addressGetAddress_detail = address.getAddress_detail();
                addressGetUser_phone = address.getUser_phone();
                addressGetUser_name = address.getUser_name();
                addressGetProvince_name = address.getProvince_name();
            } else {
                addressGetProvince_name = null;
                addressGetCity_name = null;
                addressGetArea_name = null;
                addressGetUser_name = null;
                addressGetAddress_detail = null;
                addressGetUser_phone = null;
                addressGetIs_default_switch = 0;
            }
            if (addressGetIs_default_switch != 1) {
                addressGetIs_default_switchInt1 = false;
            }
            // userPhoneText is built from the user name, a space character and the phone, in that
            // argument order. The province line nests StringUtils calls over province, space,
            // city, space and area.
            String stringUtilsAppend0 = StringUtils.concatChar(addressGetUser_name, ' ');
            String stringUtilsAppend2 = StringUtils.concatChar(addressGetProvince_name, ' ');
            stringUtilsAppend3 = StringUtils.concatStrings(stringUtilsAppend0, addressGetUser_phone);
            stringUtilsConcatstringUtilsAppend1 = StringUtils.concatStrings(StringUtils.concatChar(StringUtils.concatStrings(stringUtilsAppend2, addressGetCity_name), ' '), addressGetArea_name);
        } else {
            // These defaults only satisfy Java's definite-assignment rule. Every use of them is
            // guarded by the same 0x24 test, so none reaches a view.
            addressJavaLangObjectNull = false;
            addressGetIs_default_switchInt1 = false;
            stringUtilsConcatstringUtilsAppend1 = null;
            stringUtilsAppend3 = null;
            addressGetAddress_detail = null;
        }
        // 0x28 covers the name and 0x30 the phone. Example: after only setName, dirtyFlags is
        // 0x08. Then 0x08 & 0x28 is 8, so userNameText is updated, while 0x08 & 0x24 is 0 and
        // every Address view is left untouched.
        final long currentNameVersion = (dirtyFlags & 0x28L);
        final long currentPhoneVersion = (dirtyFlags & 0x30L);
        if (currentAddressVersion1 != 0L) {
            ViewUtils.setVisible(this.nameLayout, addressJavaLangObjectNull);
            ViewUtils.setVisible(this.defaultBadge, addressGetIs_default_switchInt1);
            BindingAdapters.setText(this.provinceText, stringUtilsConcatstringUtilsAppend1);
            BindingAdapters.setText(this.detailText, addressGetAddress_detail);
            ViewUtils.setVisible(this.detailText, addressJavaLangObjectNull);
            BindingAdapters.setText(this.userPhoneText, stringUtilsAppend3);
            ViewUtils.setVisible(this.userPhoneText, addressJavaLangObjectNull);
        }
        if (currentNameVersion != 0L) {
            BindingAdapters.setText(this.userNameText, name);
        }
        if (currentPhoneVersion != 0L) {
            BindingAdapters.setText(this.addressEditText, phone);
        }
        // Only the construction-time flag values contain bit 0x20, so the inverse listener is
        // attached on the first pass and not on later rebinds.
        if ((dirtyFlags & 0x20L) != 0L) {
            BindingAdapters.setTextWatcher(this.addressEditText, null, null, null, addressEditTextandroidTextAttrChanged);
        }
        if (currentDetailVersion != 0L) {
            BindingAdapters.setText(this.phoneText, detail);
            BindingAdapters.setText(this.phoneRowText, detail);
            BindingAdapters.setText(this.phoneLabelText, detail);
        }
        // The default rows follow the boolean default variable, not the Address's own switch,
        // which drives only defaultBadge.
        if (currentAddressVersion != 0L) {
            ViewUtils.setVisible(this.defaultRow, defaultAddress);
            ViewUtils.setVisible(this.defaultRowFooter, defaultAddress);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setAddress(Address address) {
        if (PatchProxy.proxy(new Object[]{address}, this, changeQuickRedirect, false, 917, new Class[]{Address.class},
                void.class).isSupported) {
            return;
        }
        this.mAddress = address;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDetail(String detail) {
        if (PatchProxy.proxy(new Object[]{detail}, this, changeQuickRedirect, false, 916, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        this.mDetail = detail;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setName(String name) {
        if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 918, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setPhone(String phone) {
        if (PatchProxy.proxy(new Object[]{phone}, this, changeQuickRedirect, false, 919, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        this.mPhone = phone;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setDefault(boolean defaultAddress) {
        if (PatchProxy.proxy(new Object[]{new Byte(defaultAddress ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 915,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        this.mDefault = defaultAddress;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
}
