/*
 * Drives an invitation-code layout from four variables: the strings held in mName and mPhone, a
 * User and a boolean flag. Each setter stores a value, raises one bit (0x1, 0x2, 0x4 or 0x8) and
 * requests a rebind. The constructor raises 0x10, so the first executeBindings pass covers every
 * view and attaches the edit field's watcher. The flag switches between two groups of views and
 * changes the status text. iconC and textA also depend on whether the user's from_invitation_code
 * is empty.
 */
package app.ui.binding;

import android.text.TextUtils;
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

import app.binding.ViewUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.User;
import com.telnevel.yonglian.binding.BindingAdapters;

public class InviteCodeBinding extends UserEditBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 13 receive views found by id that carry no bound expressions.
        sViewsWithIds.put(R.id.invitation_rule, 10);
        sViewsWithIds.put(R.id.clear_icon, 11);
        sViewsWithIds.put(R.id.field_icon_b, 12);
        sViewsWithIds.put(R.id.apply_btn, 13);
    }

    public long dirtyFlags = -1L;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView counterView;
    public final TextView statusView;
    public final LinearLayout rootLayout;
    public InviteCodeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sViewsWithIds));
    }

    private InviteCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked; updates come only from the
        // setters.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.edit.setTag(null);
        this.iconC.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.counterView = (TextView) bindings[5];
        this.counterView.setTag(null);
        this.statusView = (TextView) bindings[9];
        this.statusView.setTag(null);
        this.textA.setTag(null);
        this.textB.setTag(null);
        this.textC.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 989, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // 0x10 is raised only here in this class and is part of every mask, so the first pass
            // binds all views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 995, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String name = this.mName;
        String phone = this.mPhone;
        User user = this.mUser;
        boolean flag = this.mFlag;
        // The own code is recomputed only when the user bit or the initial bit is dirty. A null
        // user yields null, which clears subtitleView.
        String myInvitationCode = (dirtyFlags & 0x14L) != 0L && user != null ? user.getMy_invitation_code() : null;
        String statusText;
        boolean notFlag;
        if ((dirtyFlags & 0x1cL) != 0L) {
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= flag ? 64L : 32L;
            }
            // The status text is picked from two string resources by flag. When neither 0x8 nor
            // 0x10 is dirty, it stays null, and it is not written then, because the status update
            // sits under the same mask.
            statusText = (dirtyFlags & 0x18L) != 0L ? flag ? statusView.getResources().getString(2131821386) : statusView.getResources().getString(2131821344)
                    : null;
            // notFlag is also derived when only the user changed (0x4), because the invite views
            // depend on both the flag and the user.
            notFlag = !flag;
            if ((dirtyFlags & 0x1cL) != 0L) {
                if (notFlag) {
                    // 0x100 marks that the inviter code must be checked. It is raised only while
                    // flag is false, so with flag true the user's from_invitation_code is never
                    // read.
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            statusText = null;
            notFlag = false;
        }
        // Example: with flag false, a user whose from_invitation_code is null or "" gives true,
        // and a user with "X7" gives false.
        boolean fromCodeEmpty = (dirtyFlags & 0x100L) != 0L ? TextUtils.isEmpty(user != null ? user.getFrom_invitation_code() : null) : false;
        long inviteDirty = 0x1cL & dirtyFlags;
        boolean showInviteViews;
        if (inviteDirty != 0L) {
            // Only shown while not flagged and no inviter code has been entered yet.
            showInviteViews = notFlag ? fromCodeEmpty : false;
        } else {
            showInviteViews = false;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Bit 0x2 or the initial bit writes mPhone into the edit field.
            BindingAdapters.setText(this.edit, phone);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // All seven views take their visibility from the same flag value. edit and titleView
            // show only when flag is false, and subtitleView, counterView, textB and textC show
            // only when it is true.
            ViewUtils.setVisible(this.edit, notFlag);
            ViewUtils.setVisible(this.titleView, notFlag);
            ViewUtils.setVisible(this.subtitleView, flag);
            ViewUtils.setVisible(this.counterView, flag);
            BindingAdapters.setText(this.statusView, statusText);
            ViewUtils.setVisible(this.textB, flag);
            ViewUtils.setVisible(this.textC, flag);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached on the initial pass only, so edit carries one inverse
            // listener.
            BindingAdapters.setTextWatcher(this.edit, null, null, null, textWatcher);
        }
        // Example: flag false with an empty inviter code shows iconC and textA; flag true hides
        // both whatever the user holds.
        if (inviteDirty != 0) {
            ViewUtils.setVisible(this.iconC, showInviteViews);
            ViewUtils.setVisible(this.textA, showInviteViews);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setText(this.subtitleView, myInvitationCode);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // textC shows mName whenever bit 0x1 or the initial bit is dirty.
            BindingAdapters.setText(this.textC, name);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setName(String name) {
        if (PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 992, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mPhone = name;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setFlag(boolean flag) {
        if (PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 994, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.mFlag = flag;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setPhone(String phone) {
        if (PatchProxy.proxy(new Object[]{phone}, this, changeQuickRedirect, false, 991, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mName = phone;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setUser(User user) {
        if (PatchProxy.proxy(new Object[]{user}, this, changeQuickRedirect, false, 993, new Class[]{User.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mUser = user;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;
    
        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 996, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Reads the edit field and passes the text to setName, which raises bit 0x2, so the
            // next pass writes the value back into edit.
            String text = BindingAdapters.getText(InviteCodeBinding.this.edit);
            InviteCodeBinding binding = InviteCodeBinding.this;
            String phone = binding.mPhone;
            if (binding != null) {
                binding.setName(text);
            }
        }
    };
}
