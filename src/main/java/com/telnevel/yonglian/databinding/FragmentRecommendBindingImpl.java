/*
 * Implements the fragment_recommend binding. It finds the layout's views, keeps a bit mask of
 * which bindable values changed, and on each rebind pass writes text and visibility from those
 * values. Each setter stores its value, sets one dirty bit under the object lock, notifies
 * property listeners and requests a rebind. executeBindings then takes and clears the whole mask
 * and updates only the views whose inputs are marked. The invite EditText is two-way: a watcher
 * installed on a full rebind pushes typed text back through setInvite.
 */
package com.telnevel.yonglian.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.User;
import com.telnevel.yonglian.binding.BindingAdapters;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 10 to 13 of the
        // fourteen-slot array filled by mapBindings. Slots 0 to 9 hold views found through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBar, 10);
        sViewsWithIds.put(R.id.ivBack, 11);
        sViewsWithIds.put(R.id.ivQrcode, 12);
        sViewsWithIds.put(R.id.llCopy, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no id of their own, but binding expressions still write to them, so they
     * are reached only through their slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInviteandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText's text changes. Calling setInvite with the current text keeps
        // mInvite in step with user input, and it also notifies listeners and schedules a rebind
        // for bit 0x2.
        @Override
        public void onChange() {
            // Inverse of mInvite
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInvite);
            String mInviteOldValue = mInvite;

            setInvite(callbackArg_0);
        }
    };

    // bits 0x1..0x8: statistics, invite, user, myCode; 0x10: full rebind; higher bits: derived branches
    private long mDirtyFlags = -1;

    public FragmentRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one entry per slot, 14 here, and the constructor below casts each
        // view out by its slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.etInvite.setTag(null);
        this.ivScan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBind.setTag(null);
        this.tvShare.setTag(null);
        this.tvStatistics.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so every view gets its first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only the full-rebind bit. Every mask tested in
                // executeBindings includes 0x10, so this one bit makes every section run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. An unknown id
        // changes nothing and returns false. Each value must have the matching type, and for id 60
        // it must be a non-null Boolean, because it is cast and unboxed.
        if (67 == variableId) {
            setStatistics((String) variable);
        }
        else if (64 == variableId) {
            setInvite((String) variable);
        }
        else if (66 == variableId) {
            setUser((User) variable);
        }
        else if (60 == variableId) {
            setMyCode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatistics(@Nullable String Statistics) {
        this.mStatistics = Statistics;
        synchronized(this) {
            // Bits build up until executeBindings clears them, so several setter calls before one
            // pass are handled together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setInvite(@Nullable String Invite) {
        this.mInvite = Invite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setMyCode(boolean MyCode) {
        this.mMyCode = MyCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask together under the lock means a setter that runs during
        // this pass marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Statistics = mStatistics;
        java.lang.String Invite = mInvite;
        com.telnevel.yonglian.base.User User = mUser;
        boolean MyCode = mMyCode;
        java.lang.String myInvitationCode = null;
        boolean myCodeNot = false;
        boolean userFromInvitationCodeIsEmpty = false;
        boolean showBindViews = false;
        java.lang.String myCodeShareInviteBindInvite = null;

        // 0x14 means the user changed or a full rebind was requested. With a null User the
        // invitation code stays null, and mboundView4 is given null text.
        if ((dirtyFlags & 0x14L) != 0) {
            if (User != null) {
                myInvitationCode = User.getMy_invitation_code();
            }
        }
        // 0x1c covers a change to the user, to myCode, or a full rebind, because the visibility of
        // the bind controls depends on both the user and myCode.
        if ((dirtyFlags & 0x1cL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (MyCode) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
                // The label resource is chosen by myCode: true picks special_share_invite and
                // false picks special_bind_invite.
                myCodeShareInviteBindInvite = MyCode
                        ? mboundView9.getResources().getString(R.string.special_share_invite)
                        : mboundView9.getResources().getString(R.string.special_bind_invite);
            }
            myCodeNot = !MyCode;
            if (myCodeNot) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }
        // only looked up when the bind controls may be shown
        if ((dirtyFlags & 0x100L) != 0) {
            // TextUtils.isEmpty treats null as empty, so a null User counts as having no
            // from-invitation code.
            userFromInvitationCodeIsEmpty = TextUtils.isEmpty(User != null ? User.getFrom_invitation_code() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: with myCode false and a user whose from-invitation code is empty, the
            // result is true and ivScan and tvBind are shown. With myCode true the result is false
            // whatever the user holds.
            showBindViews = myCodeNot ? userFromInvitationCodeIsEmpty : false;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.etInvite, Invite);
        }
        // Example with myCode true: the invite field and mboundView3 are hidden, while
        // mboundView4, mboundView5, tvShare and tvStatistics are shown. With false, each of these
        // is reversed.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.showHide(this.etInvite, myCodeNot);
            BindingAdapters.showHide(this.mboundView3, myCodeNot);
            BindingAdapters.showHide(this.mboundView4, MyCode);
            BindingAdapters.showHide(this.mboundView5, MyCode);
            TextViewBindingAdapter.setText(this.mboundView9, myCodeShareInviteBindInvite);
            BindingAdapters.showHide(this.tvShare, MyCode);
            BindingAdapters.showHide(this.tvStatistics, MyCode);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on a full rebind, so later partial passes do not attach
            // it again.
            TextViewBindingAdapter.setTextWatcher(this.etInvite, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etInviteandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.showHide(this.ivScan, showBindViews);
            BindingAdapters.showHide(this.tvBind, showBindViews);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, myInvitationCode);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // 0x11 means the statistics value changed or a full rebind was requested.
            TextViewBindingAdapter.setText(this.tvStatistics, Statistics);
        }
    }
}
