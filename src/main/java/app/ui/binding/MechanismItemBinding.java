/*
 * Fills a list row from one Mechanism: the logo image from its avatar, the nickname, introduction
 * and activity count texts, and nameText, whose background and label follow the follow state.
 * setMechanism stores the value, sets bit 0x1 and requests a rebind. executeBindings clears the
 * flags under the lock and, when bit 0x1 or the full-rebind bit 0x2 is set, derives every value
 * and writes all views together. The constructor sets 0x2 so the first pass runs without a
 * mechanism. Apart from hasPendingBindings, each method defers to PatchProxy.proxy first and skips
 * its own work when the result reports isSupported.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.Mechanism;
import com.telnevel.yonglian.binding.BindingAdapters;

public class MechanismItemBinding extends MechanismBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    // views
    public final LinearLayout rootLayout;
    public final TextView activityCountView;
    public final TextView introView;
    public final TextView nicknameView;

    // bit 0x1: mechanism, bit 0x2: full rebind
    public long dirtyFlags = -1;

    public MechanismItemBinding(DataBindingComponent bindingComponent, View root) {
        // All six slots come from mapBindings without an id index: slot 0 is the root layout and
        // slots 2 to 4 are the text views kept here, while slots 1 and 5 go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null));
    }

    private MechanismItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // This throws during construction when no binding component was supplied, because
        // executeBindings dereferences mBindingComponent to load the logo.
        this.ensureBindingComponentIsNotNull(app.binding.ImageLoader.class);
        this.logo.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.introView = (TextView) bindings[3];
        this.introView.setTag(null);
        this.activityCountView = (TextView) bindings[4];
        this.activityCountView.setTag(null);
        this.nameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1412, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                dirtyFlags = 0x2L;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setMechanism(Mechanism mechanism) {
        if (PatchProxy.proxy(new Object[]{mechanism}, this, changeQuickRedirect, false, 1414, new Class[]{Mechanism.class}, Void.TYPE).isSupported) {
            return;
        }

        this.mMechanism = mechanism;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1415, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the flags together under the lock means a setMechanism racing
            // with this pass keeps its bit and causes another pass.
            this.dirtyFlags = 0;
        }
            Mechanism mechanism = this.mMechanism;
            long mechanismDirty = dirtyFlags & 0x3L;
            java.lang.String mechanismAvatar = null;
            java.lang.String mechanismNickname;
            java.lang.String activityCountText;
            Drawable followDrawable;
            java.lang.String followText;
            java.lang.String introductionText;
            if (mechanismDirty != 0) {
                java.lang.String mechanismIntroduction;
                int mechanismIsFollowed;
                int mechanismActivityCount;
                if (mechanism != null) {
                    mechanismIntroduction = mechanism.getIntroduction();
                    mechanismAvatar = mechanism.getAvatar();
                    mechanismNickname = mechanism.getNickname();
                    mechanismIsFollowed = mechanism.is_followed();
                    mechanismActivityCount = mechanism.getActivity_count();
                }
                else {
                    // With no mechanism, the count and follow state fall back to 0, so the row
                    // takes the not-followed branch and shows a count of 0.
                    mechanismIntroduction = null;
                    mechanismNickname = null;
                    mechanismActivityCount = 0;
                    mechanismIsFollowed = 0;
                }
                // The introduction and the activity count are each appended to their own prefix
                // string resource; for example, an activity count of 12 yields that prefix
                // followed by "12".
                introductionText = introView.getResources().getString(2131821376) + mechanismIntroduction;
                int notFollowed;
                // is_followed returns an int: 0 sets notFollowed to 1, and any other value, such
                // as 1, sets it to 0.
                if (mechanismIsFollowed == 0) {
                    notFollowed = 1;
                }
                else {
                    notFollowed = 0;
                }
                activityCountText = activityCountView.getResources().getString(2131821382) + mechanismActivityCount;
                if (mechanismDirty != 0) {
                    long followFlags;
                    long textFlag;
                    if (notFollowed != 0) {
                        followFlags = dirtyFlags | 0x8L;
                        textFlag = 0x20L;
                    }
                    else {
                        followFlags = dirtyFlags | 0x4L;
                        textFlag = 0x10L;
                    }
                    dirtyFlags = followFlags | textFlag;
                }
                // follow button background and label depend on the follow state
                followDrawable = AppCompatResources.getDrawable(nameText.getContext(), notFollowed != 0 ? 2131231257 : 2131231236);
                // When notFollowed is 1, drawable 2131231257 and string 2131821354 are chosen;
                // when it is 0, 2131231236 and 2131820754 are chosen, so nameText's background and
                // label always switch as a pair.
                Resources resources;
                int followTextId;
                if (notFollowed != 0) {
                    resources = nameText.getResources();
                    followTextId = 2131821354;
                }
                else {
                    resources = nameText.getResources();
                    followTextId = 2131820754;
                }
                followText = resources.getString(followTextId);
            }
            else {
                // These nulls are never written, because when the mechanism bit and the
                // full-rebind bit are both clear the write block below is skipped.
                introductionText = null;
                activityCountText = null;
                followDrawable = null;
                followText = null;
                mechanismNickname = null;
            }

        if ((dirtyFlags & 0x3L) != 0) {
            // mechanismAvatar stays null when the mechanism is null, so on the first pass the logo
            // load is called with a null source.
            this.mBindingComponent.a().loadUrlPlain(this.logo, mechanismAvatar);
            BindingAdapters.setText(this.nicknameView, mechanismNickname);
            BindingAdapters.setText(this.introView, introductionText);
            BindingAdapters.setText(this.activityCountView, activityCountText);
            this.nameText.setBackground(followDrawable);
            BindingAdapters.setText(this.nameText, followText);
        }
    }
}
