/*
 * Binds a User to the profile screen: the avatar URL goes into avatarImage, the nickname and score
 * into TextViews, and a badge is shown when is_small_reporter() is non-zero. A level image goes
 * into avatarView through loadResourceId with ce_type. Of 24 view slots only 0 to 5 are bound. The
 * menu rows, scroll view and other views in 6 to 23 are found by id and passed to the base class.
 * setUser marks bit 0x1 and the constructor 0x2. executeBindings also uses bits 0x4 and 0x8, only
 * on its local copy, to decide whether to check the level's upper bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoader;
import app.binding.ViewUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.User;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * 个人资料UI
 */
public class UserProfileBinding extends UserProfileBaseBinding {
    /**
     * Ids for the eighteen untagged views, placed in slots 6 to 23.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Guarded by the object lock. Only bits 0x1 and 0x2 are ever stored here.
     */
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView scoreView;
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_card, 6);
        sViewsWithIds.put(R.id.level_view, 7);
        sViewsWithIds.put(R.id.collect_view, 8);
        sViewsWithIds.put(R.id.complain_history_view, 9);
        sViewsWithIds.put(R.id.direct_reply_view, 10);
        sViewsWithIds.put(R.id.experience_view, 11);
        sViewsWithIds.put(R.id.reply_view, 12);
        sViewsWithIds.put(R.id.settings_view, 13);
        sViewsWithIds.put(R.id.suggestion_view, 14);
        sViewsWithIds.put(R.id.reply_history_view, 15);
        sViewsWithIds.put(R.id.reply_products_view, 16);
        sViewsWithIds.put(R.id.coupons_view, 17);
        sViewsWithIds.put(R.id.mall_products_view, 18);
        sViewsWithIds.put(R.id.menu_view, 19);
        sViewsWithIds.put(R.id.order_view, 20);
        sViewsWithIds.put(R.id.orders_history_view, 21);
        sViewsWithIds.put(R.id.scroll_view, 22);
        sViewsWithIds.put(R.id.img_back, 23);
    }

    public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: 0 to 5 carry binding tags, and 6 to 23 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sViewsWithIds));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((CardView) bindings[6]), ((ImageView) bindings[23])
                , ((ImageView) bindings[1]), ((ImageView) bindings[4])
                , ((LinearLayout) bindings[19]), ((LinearLayout) bindings[15])
                , ((LinearLayout) bindings[11]), ((LinearLayout) bindings[17])
                , ((LinearLayout) bindings[18]), ((LinearLayout) bindings[9])
                , ((LinearLayout) bindings[12]), ((LinearLayout) bindings[14])
                , ((LinearLayout) bindings[10]), ((LinearLayout) bindings[20])
                , ((LinearLayout) bindings[21]), ((NestedScrollView) bindings[22])
                , ((RelativeLayout) bindings[8]), ((LinearLayout) bindings[16])
                , ((TextView) bindings[2]), ((TextView) bindings[13])
                , ((View) bindings[7]));
        this.mDirtyFlags = -1L;
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        // Base-class views that this class also fills are cleared first. The rest are tagged views
        // kept as fields of this class.
        this.avatarImage.setTag((Object) null);
        this.reporterBadge.setTag((Object) null);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag((Object) null);
        this.avatarView = ((ImageView) bindings[3]);
        this.avatarView.setTag((Object) null);
        this.scoreView = ((TextView) bindings[5]);
        this.scoreView.setTag((Object) null);
        this.nicknameView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Initial bit 0x2 makes the first pass bind every view from the current user.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 871, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 0x2L;
            }
            this.requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 874, new Class[0], Void.TYPE).isSupported) {
            long dirtyFlags;
            // Snapshot and reset under the lock, so setUser calls made during binding are not
            // lost.
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
            User user = this.user;
            int level = 0;
            int score = 0;
            boolean isSmallReporter = false;
            String avatarUrl = null;
            String nickname = null;
            String scoreText = null;
            boolean levelVisible = false;
            boolean levelBelowEight = false;
            // With a null user, level and score stay 0: scoreText becomes "0", the badge and the
            // level view stay hidden, and both strings are null.
            if ((dirtyFlags & 0x3L) != 0L) {
                if (user != null) {
                    level = user.getCe_type();
                    avatarUrl = user.getAvatar();
                    score = user.getScore();
                    nickname = user.getNickname();
                    // Any non-zero value counts as a reporter; for example, 2 shows the badge just
                    // as 1 does.
                    isSmallReporter = user.is_small_reporter() != 0;
                }
                levelVisible = (level > 0);
                scoreText = String.valueOf(score);
                // level > 0 sets 0x8 and otherwise 0x4. Both are written only to the local
                // dirtyFlags and are never stored back into mDirtyFlags.
                if ((dirtyFlags & 0x3L) != 0x0L) {
                    if (levelVisible) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
            }
            // The upper-bound test runs only when the level was positive.
            if ((dirtyFlags & 0x8L) != 0x0L) {
                levelBelowEight = (level < 8);
            }
            // Net effect: avatarView is visible only when the level is from 1 to 7. Level 3 shows
            // it. Level 8 sets 0x8, but level < 8 is false, so it is hidden. Level 0 takes 0x4,
            // and levelVisible stays false.
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (levelVisible) {
                    levelVisible = levelBelowEight;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                this.mBindingComponent.a().loadUrlPlain(this.avatarImage, avatarUrl);
                ViewUtils.setVisible(this.reporterBadge, isSmallReporter);
                // loadResourceId receives the raw level whether or not the view is then shown.
                this.mBindingComponent.a().loadResourceId(this.avatarView, level);
                ViewUtils.setVisible(this.avatarView, levelVisible);
                TextViewBindingAdapter.setText(this.scoreView, scoreText);
                TextViewBindingAdapter.setText(this.nicknameView, nickname);
            }
        }
    }

    /**
     * Pending while bit 0x1 or 0x2 remains set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Marks bit 0x1, notifies property id 109, then schedules the pass that derives all six view
     * updates from this.user.
     */
    @Override
    public void setUser(@Nullable User user) {
        if (!PatchProxy.proxy(new Object[]{user}, this, changeQuickRedirect, false, 873, new Class[]{User.class}, Void.TYPE).isSupported) {
            this.user = user;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(109);
            super.requestRebind();
        }
    }
}
