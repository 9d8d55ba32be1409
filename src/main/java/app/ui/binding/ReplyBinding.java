/*
 * Binds a Reply to a comment row. The avatar URL goes through loadUrlPlain to avatarView, and the
 * nickname, creation time and content go to three TextViews. The base constructor receives no
 * views, so all five tagged views are kept as fields here. setReply marks bit 0x1 and the
 * constructor marks 0x2. executeBindings refreshes all four bound views for either bit under mask
 * 0x3.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.ImageLoader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.Reply;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * 评论UI
 */
public class ReplyBinding extends ReplyBaseBinding {
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final TextView createTimeView;
    @NonNull
    public final TextView contentView;
    public static ChangeQuickRedirect changeQuickRedirect;

    public ReplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all tagged: 0 is the root LinearLayout, then the avatar and the three texts.
        // The null id map means none is found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null));
    }

    private ReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fails during construction when no DataBindingComponent is present, instead of failing at
        // the avatar load in executeBindings.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag((Object) null);
        this.avatarView = ((ImageView) bindings[1]);
        this.avatarView.setTag((Object) null);
        this.nicknameView = ((TextView) bindings[2]);
        this.nicknameView.setTag((Object) null);
        this.createTimeView = ((TextView) bindings[3]);
        this.createTimeView.setTag((Object) null);
        this.contentView = ((TextView) bindings[4]);
        this.contentView.setTag((Object) null);
        // Associates this binding with the root so the data binding library can look it up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // 0x2 falls inside mask 0x3, so the first pass binds the current reply, even when it is
        // still null.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1277, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 0x2L;
            }
            this.requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1280, new Class[0], Void.TYPE).isSupported) {
            long dirtyFlags;
            // Locked snapshot and reset, so a setReply call made during binding triggers a fresh
            // pass.
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
            Reply reply = this.reply;
            String avatar = null;
            String nickname = null;
            String createTime = null;
            String content = null;
            // With a null reply every string stays null. loadUrlPlain then gets null, and the
            // three texts are cleared.
            if ((dirtyFlags & 0x3L) != 0L && reply != null) {
                content = reply.getContent();
                nickname = reply.getNickname();
                createTime = reply.getCreatetime();
                avatar = reply.getAvatar();
            }
            // A single guard means any change rewrites all four views together.
            if ((dirtyFlags & 0x3L) != 0x0L) {
                this.mBindingComponent.a().loadUrlPlain(this.avatarView, avatar);
                TextViewBindingAdapter.setText(this.nicknameView, nickname);
                TextViewBindingAdapter.setText(this.createTimeView, createTime);
                TextViewBindingAdapter.setText(this.contentView, content);
            }
        }
    }

    /**
     * Pending while bit 0x1 or 0x2 remains.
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
     * Sets bit 0x1 before notifying property id 82 and requesting the rebind that reads
     * this.reply.
     */
    @Override
    public void setReply(@Nullable Reply reply) {
        if (!PatchProxy.proxy(new Object[]{reply}, this, changeQuickRedirect, false, 1279, new Class[]{Reply.class}, Void.TYPE).isSupported) {
            this.reply = reply;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(82);
            super.requestRebind();
        }
    }
}
