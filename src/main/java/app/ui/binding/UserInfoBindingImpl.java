/*
 * Concrete two-way binding for the user-profile layout: User fields flow into five text views and
 * the avatar image, and edits in those five text views flow back into the User through inverse
 * listeners. Bit 1 of the dirty flags means the user changed and bit 2 means the first full pass;
 * executeBindings snapshots and clears them under the lock, pushes user values when either bit is
 * set, and attaches the text watchers only when bit 2 is set. Because the listeners read mUser at
 * change time, they follow whichever user is currently bound.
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
import com.telnevel.yonglian.base.User;

import app.binding.ImageLoader;
import com.telnevel.yonglian.binding.BindingAdapters;

public class UserInfoBindingImpl extends UserInfoBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Id table for slots 7 to 22 of the 23-slot bindings array; slots 0 to 6 are the views found
     * through binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Reads the current hometown text and copies it into the bound user; with no user set, the
     * edit is dropped. The other four listeners follow the same pattern for their own field.
     */
    public InverseBindingListener hometownListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 788, new Class[0], Void.TYPE).isSupported){
                return;
            }
            String text = BindingAdapters.getText(hometownEdit);
            User user = UserInfoBindingImpl.this.mUser;
            if ((user != null ? 1 : 0) != 0) {
                user.setHometown(text);
            }
        }
    };
    public InverseBindingListener introductionListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 789, new Class[0], Void.TYPE).isSupported){
                return;
            }
            String text = BindingAdapters.getText(introductionEdit);
            User user = UserInfoBindingImpl.this.mUser;
            if ((user != null ? 1 : 0) != 0) {
                user.setIntroduction(text);
            }
        }
    };
    public InverseBindingListener nicknameListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 790, new Class[0], Void.TYPE).isSupported){
                return;
            }
            String text = BindingAdapters.getText(nicknameEdit);
            User user = UserInfoBindingImpl.this.mUser;
            if ((user != null ? 1 : 0) != 0) {
                user.setNickname(text);
            }
        }
    };
    public InverseBindingListener usualResidenceListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 791, new Class[0], Void.TYPE).isSupported){
                return;
            }
            String text = BindingAdapters.getText(usualResidenceEdit);
            User user = UserInfoBindingImpl.this.mUser;
            if ((user != null ? 1 : 0) != 0) {
                user.setUsual_residence(text);
            }
        }
    };
    /**
     * Same pattern as the hometown listener, but its source is the birthday TextView rather than
     * an EditText.
     */
    public InverseBindingListener birthdayListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 792, new Class[0], Void.TYPE).isSupported){
                return;
            }
            String text = BindingAdapters.getText(birthdayText);
            User user = UserInfoBindingImpl.this.mUser;
            if ((user != null ? 1 : 0) != 0) {
                user.setBirthday(text);
            }
        }
    };
    /**
     * Starts all-ones; the constructor narrows it to bit 2 unless a PatchProxy redirect returns
     * first.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout container;

    public UserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sViewsWithIds));
    }

    // The layout's views are mapped once, before the base constructor runs.
    private UserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is nickname 2, introduction 3, birthday 4, hometown 5, usual residence 6,
        // avatar 1, back button 8; a mismatch with the super signature would assign the wrong view
        // or throw ClassCastException.
        super(bindingComponent, root, 0, (EditText)bindings[5], (EditText)bindings[3], (EditText)bindings[2], (EditText)bindings[6], (ImageView)bindings[8], (ImageView)bindings[1], (LinearLayout)bindings[10], (LinearLayout)bindings[11], (LinearLayout)bindings[12], (LinearLayout)bindings[14], (LinearLayout)bindings[15], (LinearLayout)bindings[16], (LinearLayout)bindings[17], (LinearLayout)bindings[18], (LinearLayout)bindings[19], (LinearLayout)bindings[21], (LinearLayout)bindings[22], (RelativeLayout)bindings[7], (TextView)bindings[4], (TextView)bindings[20], (TextView)bindings[9], (TextView)bindings[13]);
        // Fails at construction if no DataBindingComponent was given, since executeBindings loads
        // the avatar through mBindingComponent.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        this.hometownEdit.setTag(null);
        this.introductionEdit.setTag(null);
        this.nicknameEdit.setTag(null);
        this.usualResidenceEdit.setTag(null);
        this.avatarImage.setTag(null);
        // The container is the root slot 0; like the other tagged views, its binding tag is
        // cleared after mapping.
        this.container = (LinearLayout)bindings[0];
        this.container.setTag(null);
        this.birthdayText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // A handled PatchProxy call here leaves dirtyFlags at -1 and requests no rebind.
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 784, new Class[0], Void.TYPE).isSupported){
            return;
        }
        synchronized(this) {
            // With only bit 2, the first pass attaches the watchers and, since 3 & 2 is nonzero,
            // also pushes whatever user is set, or nulls if none.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 787, new Class[0], Void.TYPE).isSupported){
            return;
        }
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // mUser is read once after the lock, so all six values in this pass come from the same
        // user object.
        User user = this.mUser;
        String usual = null;
        String avatar = null;
        String birthday = null;
        String hometown = null;
        String nickname = null;
        String introduction = null;
        // With bit 1 or 2 set but no user, the six locals stay null and the views below are still
        // set, with null values.
        if ((3L & flags) != 0L && user != null) {
            usual = user.getUsual_residence();
            avatar = user.getAvatar();
            birthday = user.getBirthday();
            hometown = user.getHometown();
            nickname = user.getNickname();
            introduction = user.getIntroduction();
        }

        // Example: flags 1 after setUser(u) gives 3 & 1 = 1, so texts and avatar refresh, and 2 &
        // 1 = 0, so the watchers are not attached again.
        if ((3L & flags) != 0L) {
            BindingAdapters.setText(this.hometownEdit, hometown);
            BindingAdapters.setText(this.introductionEdit, introduction);
            BindingAdapters.setText(this.nicknameEdit, nickname);
            BindingAdapters.setText(this.usualResidenceEdit, usual);
            // The avatar goes through the binding component rather than a static adapter, which is
            // why construction demands a non-null component.
            mBindingComponent.a().loadUrlPlain(this.avatarImage, avatar);
            BindingAdapters.setText(this.birthdayText, birthday);
        }

        // Text watchers are attached only on the first full binding.
        if ((2L & flags) != 0L) {
            // These run after the setText calls above, so on the first pass those calls happen
            // before any inverse listener is attached.
            BindingAdapters.setTextWatcher(this.hometownEdit, null, null, null, this.hometownListener);
            BindingAdapters.setTextWatcher(this.introductionEdit, null, null, null, this.introductionListener);
            BindingAdapters.setTextWatcher(this.nicknameEdit, null, null, null, this.nicknameListener);
            BindingAdapters.setTextWatcher(this.usualResidenceEdit, null, null, null, this.usualResidenceListener);
            BindingAdapters.setTextWatcher(this.birthdayText, null, null, null, this.birthdayListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setUser(User user) {
        // PatchProxy receives the user as its only argument; a handled call skips storing it.
        if(PatchProxy.proxy(new Object[]{user}, this, changeQuickRedirect, false, 786, new Class[]{User.class}, Void.TYPE).isSupported){
            return;
        }
        this.mUser = user;
        synchronized(this) {
            // Bit 1 alone makes the next pass refresh values without reattaching the watchers.
            this.dirtyFlags |= 1L;
        }

        // Observers are notified as soon as the field changes; the views follow on the scheduled
        // rebind.
        this.notifyPropertyChanged(109);
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297218, 7);
        sViewsWithIds.put(2131296739, 8);
        sViewsWithIds.put(2131297475, 9);
        sViewsWithIds.put(2131296876, 10);
        sViewsWithIds.put(2131296877, 11);
        sViewsWithIds.put(2131296878, 12);
        sViewsWithIds.put(2131297478, 13);
        sViewsWithIds.put(2131296879, 14);
        sViewsWithIds.put(2131296880, 15);
        sViewsWithIds.put(2131296881, 16);
        sViewsWithIds.put(2131296882, 17);
        sViewsWithIds.put(2131296883, 18);
        sViewsWithIds.put(2131296884, 19);
        sViewsWithIds.put(2131297456, 20);
        sViewsWithIds.put(2131296885, 21);
        sViewsWithIds.put(2131296887, 22);
    }
}
