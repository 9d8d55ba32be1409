/*
 * Abstract data-binding base for a profile editing screen. The constructor hands the root to
 * ViewDataBinding and keeps these views as final fields: the avatar, QR, arrow and photo images,
 * the name, phone, address and sex rows, the birthday row and the save text. Concrete subclasses
 * implement eight string setters for the profile values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class ProfileMenuBinding extends ViewDataBinding {
    /**
     * Static hook that Robust's PatchProxy consults when redirecting patched methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ImageView avatarView;
    public final ImageView qrView;
    public final ImageView arrowView;
    public final ImageView photoView;
    public final LinearLayout nameRow;
    public final LinearLayout phoneRow;
    public final LinearLayout addressRow;
    public final LinearLayout sexRow;
    public final RelativeLayout birthdayRow;
    public final TextView saveText;
    /**
     * Every profile value, the avatar included, is held as a String. The matching abstract setter
     * lets a subclass push it into the views.
     */
    public String avatar;
    public String name;
    public String idCard;
    public String phone;
    public String email;
    /**
     * Here the address is a plain String, unlike the Address type that AddressSettingBinding
     * binds.
     */
    public String address;
    public String sex;
    public String birthday;

    public ProfileMenuBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView avatarView
            , ImageView qrView
            , ImageView arrowView
            , ImageView photoView
            , LinearLayout nameRow
            , LinearLayout phoneRow
            , LinearLayout addressRow
            , LinearLayout sexRow
            , RelativeLayout birthdayRow
            , TextView saveText) {
        super(bindingComponent, root, localFieldCount);

        this.avatarView = avatarView;
        this.qrView = qrView;
        this.arrowView = arrowView;
        this.photoView = photoView;
        this.nameRow = nameRow;
        this.phoneRow = phoneRow;
        this.addressRow = addressRow;
        this.sexRow = sexRow;
        this.birthdayRow = birthdayRow;
        this.saveText = saveText;
    }

    public abstract void setAvatar(String avatar);

    public abstract void setName(String name);

    public abstract void setIdCard(String idCard);

    public abstract void setPhone(String phone);

    public abstract void setEmail(String email);

    public abstract void setAddress(String address);

    public abstract void setSex(String sex);

    public abstract void setBirthday(String birthday);

}
