/*
 * Concrete binding for a news comment row with an avatar, nickname, reply text, time and content,
 * plus two superclass views taken from the id-mapped slots 6 and 7. setReview stores the review,
 * marks bit 1 and requests a rebind. The constructor marks bit 4, which both masks in
 * executeBindings include, so the first bind covers every view. Review fields are bound under mask
 * 5 and the reply view under mask 6.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.NewsReview;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NewsReviewItemBinding extends ReviewItemBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 is the review and bit 4 the initial bind; mask 6 also tests bit 2.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final ImageView avatarView;
    public final TextView nicknameView;
    public final TextView replyView;
    public final TextView timeView;
    public final TextView contentView;

    public NewsReviewItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, VIEW_IDS));
    }

    private NewsReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 goes to the superclass as a LinearLayout and slot 7 as a TextView; both are found
        // by view id.
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (TextView) bindings[7]);
        dirtyFlags = -1;
        // Throws if no binding component was supplied, since the avatar load below goes through
        // it.
        ensureBindingComponentIsNotNull(ImageLoader.class);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        avatarView = (ImageView) bindings[1];
        avatarView.setTag(null);
        nicknameView = (TextView) bindings[2];
        nicknameView.setTag(null);
        replyView = (TextView) bindings[3];
        replyView.setTag(null);
        timeView = (TextView) bindings[4];
        timeView.setTag(null);
        contentView = (TextView) bindings[5];
        contentView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Robust hot-patch hook; the rest runs only when no patch handles it
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1450, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Bit 4 is in both masks 5 and 6, so the first pass fills the review fields and the
            // reply view.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1454, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read after the flags were taken so the pass works on one review value.
        NewsReview review = this.review;
        String nickname = null;
        String content = null;
        String avatarUrl = null;
        String replyText = null;
        String timeText = null;

        // A null review leaves all four values null, so the text views get null text and the
        // loader a null avatar url.
        if ((flags & 5) != 0 && review != null) {
            nickname = review.getNickname();
            content = review.getContent();
            avatarUrl = review.getAvatar();
            timeText = review.getCreatetime();
        }
        if ((flags & 5) != 0) {
            // Review views are refreshed together whenever bit 1 or the initial bit is dirty.
            this.mBindingComponent.a().loadUrlPlain(this.avatarView, avatarUrl);
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
            TextViewBindingAdapter.setText(this.timeView, timeText);
            TextViewBindingAdapter.setText(this.contentView, content);
        }
        // setReview sets only bit 1, which mask 6 does not include, so after the first pass this
        // block runs only when bit 2 is set.
        if ((flags & 6) != 0) {
            TextViewBindingAdapter.setText(this.replyView, replyText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setReview(NewsReview review) {
        if (PatchProxy.proxy(new Object[]{review}, this, changeQuickRedirect, false, 1452, new Class[]{NewsReview.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before the dirty bit is set, so the requested rebind reads the new review.
        this.review = review;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    static {
        // Only the two superclass views are found by view id; slots 0 to 5 come from binding tags.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131296933, 6);
        VIEW_IDS.put(2131297425, 7);
    }
}
