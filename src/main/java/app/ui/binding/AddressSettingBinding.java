/*
 * Abstract data-binding base for an address editing screen. The constructor passes the root to
 * ViewDataBinding and keeps the layout, icon, container, address list, default switch and save
 * text as final view references. Concrete subclasses implement the setters that bind either a
 * whole Address or its separate name, phone, detail and default flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Address;

public abstract class AddressSettingBinding extends ViewDataBinding {
    /**
     * Static hook that Robust's PatchProxy consults when redirecting patched methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final LinearLayout container;
    public final RecyclerView addressList;
    public final Switch defaultSwitch;
    public final TextView saveText;
    public String name;
    public String phone;
    public String detail;
    public boolean defaultAddress;
    /**
     * Held next to the separate name, phone and detail strings. Each subclass decides how
     * setAddress relates to the string setters.
     */
    public Address address;

    public AddressSettingBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , ImageView iconView
            , LinearLayout container
            , RecyclerView addressList
            , Switch defaultSwitch
             , TextView newText
             , TextView saveText) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.container = container;
        this.addressList = addressList;
        this.defaultSwitch = defaultSwitch;
        this.saveText = saveText;
    }

    public abstract void setAddress(Address address);

    public abstract void setName(String name);

    public abstract void setPhone(String phone);

    public abstract void setDetail(String detail);

    public abstract void setDefault(boolean defaultAddress);

}
