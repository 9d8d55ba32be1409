/*
 * Binds one Address to a row of four text views. It composes a region line and a name-plus-phone
 * line, and it shows or hides the default marker. The setter stores the address, sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the lock, then
 * pushes the derived strings into the views. Bit 0x1 marks a new address and bit 0x2, set only by
 * the constructor, forces the first full bind; both lead down the same path.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.Address;
import app.binding.ViewUtils;
import app.util.StringUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddressItemBinding2 extends AddressBinding {
    /**
     * ChangeQuickRedirect对象
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * sViewsWithIds对象
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * layoutRoot对象
     */
    public final LinearLayout layoutRoot;

    /**
     * defaultCheck对象
     */
    public final TextView defaultCheck;
    /**
     * detailText对象
     */
    public final TextView detailText;
    /**
     * nameText对象
     */
    public final TextView nameText;
    /**
     * phoneText对象
     */
    public final TextView phoneText;

    /**
     * mDirtyFlags
     */
    public long mDirtyFlags = -1L;
    static {
        // text_opt has no binding expression, so it is listed here to give it slot 5 in the array
        // mapBindings returns, one past the root and the four tagged text views; it is then handed
        // to the parent as its extra TextView.
        sViewsWithIds.put(R.id.text_opt, 5);
    }

    /**
     * AddressItemBinding2的构造函数
     * @param bindingComponent 参数
     * @param view 参数
     */
    public AddressItemBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree once and returns a six-slot array, and the private
        // constructor reads every view from that single array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sViewsWithIds));
    }

    // 视图只映射一次，再据此初始化各字段
    private AddressItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 0 to 4 hold the root and the four bound text views, and slot 5 comes from
        // sViewsWithIds, so each cast depends on the layout keeping those view types.
        super(bindingComponent, view, 0, (TextView) bindings[5]);

        this.layoutRoot = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker the data binding layout put on each view once it has
        // been collected.
        this.layoutRoot.setTag(null);
        this.defaultCheck = (TextView) bindings[1];
        this.defaultCheck.setTag(null);
        this.detailText = (TextView) bindings[3];
        this.detailText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[4];
        this.phoneText.setTag(null);
        // Storing this binding on the root under the dataBinding key lets the library find the
        // binding again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // When a patch reports that it handles this call, the constructor returns before it sets
        // the dirty flags or requests a rebind.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1240, new Class[] {}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // 0x2 makes the first executeBindings fill every view even if setAddress was never
            // called.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * 是否有待执行的绑定
     * @return 返回值
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 执行绑定
     */
    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1243, new Class[] {}, Void.TYPE).isSupported) {
            return;
        }
        // Reading and zeroing the flags in one locked block means a setter that runs during this
        // pass sets a fresh bit and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String nameTextJavaLangStringAddressNameTextTitle = null;
        com.telnevel.yonglian.base.Address address = this.mAddress;
        java.lang.String addressUserName = null;
        java.lang.String stringFormatAddressUserName = null;
        java.lang.String stringFormatAddressCityNameAddressAreaName = null;
        java.lang.String stringFormatAddressProvinceNameStringFormatAddressCityName = null;
        java.lang.String stringFormatAddressProvinceNameStringFormatAddressCityNameAddressAreaName = null;
        java.lang.String addressAreaName = null;
        int addressIsDefaultSwitch1 = 0;
        java.lang.String addressAddressDetail = null;
        boolean addressIsDefaultSwitch1ViewVISIBLEViewGONE = false;
        java.lang.String addressUserPhone = null;
        java.lang.String stringFormatAddressProvinceName = null;
        java.lang.String addressProvinceName = null;
        java.lang.String addressCityName = null;

        // Mask 0x3 accepts either a new address (0x1) or the initial bind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null address every read stays null and the switch stays 0, so the views
            // receive null text and the default flag is false.
            if (address != null) {
                // read address.city_name
                addressCityName = address.getCity_name();
                // read address.user_name
                addressUserName = address.getUser_name();
                // read address.area_name
                addressAreaName = address.getArea_name();
                // read address.is_default_switch
                addressIsDefaultSwitch1 = address.is_default_switch();
                // read address.address_detail
                addressAddressDetail = address.getAddress_detail();
                // read address.province_name
                addressProvinceName = address.getProvince_name();
                // read address.user_phone
                addressUserPhone = address.getUser_phone();
            }


            // The user name goes through concatChar with a space, and that result is later joined
            // with the phone to form the name-and-phone line.
            stringFormatAddressUserName = StringUtils.concatChar(addressUserName, ' ');

            // read address.is_default_switch == 1
            addressIsDefaultSwitch1ViewVISIBLEViewGONE = (addressIsDefaultSwitch1) == (1);
            stringFormatAddressProvinceName = StringUtils.concatChar(addressProvinceName, ' ');

            // 姓名 + 空格 + 电话
            nameTextJavaLangStringAddressNameTextTitle = StringUtils.concatStrings(stringFormatAddressUserName, addressUserPhone);


            // The region line is built in steps: the province piece is joined with the city,
            // passed through concatChar with a space, and then the area is appended.
            stringFormatAddressProvinceNameStringFormatAddressCityName = StringUtils.concatStrings(stringFormatAddressProvinceName, addressCityName);


            stringFormatAddressCityNameAddressAreaName = StringUtils.concatChar(stringFormatAddressProvinceNameStringFormatAddressCityName, ' ');

            // 省 + 空格 + 市 + 空格 + 区
            stringFormatAddressProvinceNameStringFormatAddressCityNameAddressAreaName = StringUtils.concatStrings(stringFormatAddressCityNameAddressAreaName, addressAreaName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only an is_default_switch value of exactly 1 gives true; 0, 2 or a null address give
            // false.
            ViewUtils.setVisible(this.defaultCheck, addressIsDefaultSwitch1ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.detailText, addressAddressDetail);
            // The region string goes to nameText and the name-and-phone string goes to phoneText,
            // while detailText gets address_detail unchanged.
            TextViewBindingAdapter.setText(this.nameText, stringFormatAddressProvinceNameStringFormatAddressCityNameAddressAreaName);
            TextViewBindingAdapter.setText(this.phoneText, nameTextJavaLangStringAddressNameTextTitle);
        }
    }

    /**
     * setAddress方法
     * @param address 参数
     */
    @Override
    public void setAddress(com.telnevel.yonglian.base.Address address) {
        // If a patch takes over, neither mAddress nor the flags change.
        if (PatchProxy.proxy(new Object[]{address}, this, changeQuickRedirect, false, 1242, new Class[] {Address.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mAddress = address;
        synchronized(this) {
            // OR-ing keeps bits that are still pending, such as 0x2 before the first bind has run.
            this.mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told the address property changed, and requestRebind only
        // schedules executeBindings; it does not run it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
