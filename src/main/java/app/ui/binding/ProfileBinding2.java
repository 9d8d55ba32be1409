/*
 * Base binding for a profile header with an avatar image, an info layout and name and phone text
 * views, all stored from the constructor in that order. It declares public model fields with
 * abstract setters for name, phone, email, address, avatar URL and nickname. Any mapping of those
 * values onto views is left to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class ProfileBinding2 extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;public ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView profileIcon
        , RelativeLayout profileInfoLayout
        , TextView profileNameView
        , TextView profilePhoneView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = profileIcon;
        this.infoLayout = profileInfoLayout;
        this.nameView = profileNameView;
        this.phoneView = profilePhoneView;
    }
    public final ImageView avatarView;
    public final RelativeLayout infoLayout;
    public final TextView nameView;
    public final TextView phoneView;

    /**
     * Writing these fields directly runs no binding code in this class.
     */
    public String mName;
    public abstract void setName(String name);
    public String mPhone;
    public abstract void setPhone(String phone);
    public String mEmail;
    public abstract void setEmail(String email);
    public String mAddress;
    public abstract void setAddress(String address);
    public String mAvatarUrl;
    public abstract void setAvatarUrl(String avatarUrl);
    public String mNickname;
    public abstract void setNickname(String nickname);
}
