/*
 * Abstract binding for a user-profile editing screen: it holds four EditTexts, the avatar and back
 * images, eleven row layouts, a gender layout and four text views, plus a User variable set
 * through the abstract setUser. The constructor only copies each view into its final field, so the
 * concrete subclass decides which views get data and which listeners write edits back to mUser.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.User;

public abstract class UserInfoBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Public and not final, so it can be assigned directly; doing so skips whatever setUser does
     * in the subclass, such as marking the binding dirty and requesting a rebind.
     */
    public User mUser;
    public final EditText hometownEdit;
    public final EditText introductionEdit;
    public final EditText nicknameEdit;
    public final EditText usualResidenceEdit;
    public final ImageView backButton;
    public final ImageView avatarImage;
    public final LinearLayout hometownRow;
    public final LinearLayout introductionRow;
    public final LinearLayout nicknameRow;
    public final LinearLayout usualResidenceRow;
    public final LinearLayout birthdayRow;
    public final LinearLayout avatarRow;
    public final LinearLayout titleRow;
    public final LinearLayout nameRow;
    public final LinearLayout phoneRow;
    public final LinearLayout addressRow;
    public final LinearLayout sexRow;
    public final RelativeLayout genderLayout;
    public final TextView birthdayText;
    public final TextView nameLabel;
    public final TextView phoneLabel;
    public final TextView addressLabel;

    /**
     * Parameters arrive in the positional order the subclass derives from its slot mapping and are
     * stored one-to-one without checks.
     */
    public UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText hometownEdit, EditText introductionEdit, EditText nicknameEdit, EditText usualResidenceEdit, ImageView backButton, ImageView avatarImage, LinearLayout hometownRow, LinearLayout introductionRow, LinearLayout nicknameRow, LinearLayout usualResidenceRow, LinearLayout birthdayRow, LinearLayout avatarRow, LinearLayout titleRow, LinearLayout nameRow, LinearLayout phoneRow, LinearLayout addressRow, LinearLayout sexRow, RelativeLayout genderLayout, TextView birthdayText, TextView nameLabel, TextView phoneLabel, TextView addressLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hometownEdit = hometownEdit;
        this.introductionEdit = introductionEdit;
        this.nicknameEdit = nicknameEdit;
        this.usualResidenceEdit = usualResidenceEdit;
        this.backButton = backButton;
        this.avatarImage = avatarImage;
        this.hometownRow = hometownRow;
        this.introductionRow = introductionRow;
        this.nicknameRow = nicknameRow;
        this.usualResidenceRow = usualResidenceRow;
        this.birthdayRow = birthdayRow;
        this.avatarRow = avatarRow;
        this.titleRow = titleRow;
        this.nameRow = nameRow;
        this.phoneRow = phoneRow;
        this.addressRow = addressRow;
        this.sexRow = sexRow;
        this.genderLayout = genderLayout;
        this.birthdayText = birthdayText;
        this.nameLabel = nameLabel;
        this.phoneLabel = phoneLabel;
        this.addressLabel = addressLabel;
    }

    /**
     * UserInfoBindingImpl implements this by storing the user, setting dirty bit 1, notifying
     * observers and requesting a rebind.
     */
    public abstract void setUser(User user);
}
