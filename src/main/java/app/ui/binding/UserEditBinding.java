/*
 * Abstract binding that stores nine views passed to its constructor in final fields. It also
 * declares abstract setters for four variables: a User, a phone string, a name string and a
 * boolean flag.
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

public abstract class UserEditBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final EditText mEditInput;
    public final ImageView mIconA;
    public final ImageView mIconB;
    public final ImageView mIconC;
    public final LinearLayout mLayout;
    public final RelativeLayout mActionBar;
    public final TextView mTextA;
    public final TextView mTextB;
    public final TextView mTextC;
    /**
     * These variable fields start at Java defaults, false and null, and no code in this class
     * writes them.
     */
    public boolean mFlag;
    public User mUser;
    public String mPhone;
    public String mName;

    /**
     * Views are stored in parameter order; the id passes through to ViewDataBinding unchanged.
     */
    public UserEditBinding(Object component, View root, int id, EditText editInput, ImageView iconA, ImageView iconB, ImageView iconC, LinearLayout layout, RelativeLayout actionBar, TextView textA, TextView textB, TextView textC) {
        super(component, root, id);
        this.mEditInput = editInput;
        this.mIconA = iconA;
        this.mIconB = iconB;
        this.mIconC = iconC;
        this.mLayout = layout;
        this.mActionBar = actionBar;
        this.mTextA = textA;
        this.mTextB = textB;
        this.mTextC = textC;
    }

    /**
     * Implementing bindings supply these four setters.
     */
    public abstract void setName(String name);

    public abstract void setFlag(boolean flag);

    public abstract void setPhone(String phone);

    public abstract void setUser(User user);
}
