/*
 * Binds a Review and a separate text string to one review row. setReview sets dirty bit 0x1 and
 * setText sets bit 0x2, each then requesting a rebind; the constructor sets bit 0x4 so the first
 * pass writes every view. executeBindings takes and clears the bits under the lock, then refreshes
 * the avatar, nickname, time and content views when the review or initial bit is set, and the body
 * text when the text or initial bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.Review;

import app.binding.ImageLoader;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReviewBindingImpl extends ReviewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Maps the two views located by id to slots 6 and 7 of the eight-slot bindings array; slots 0
     * to 5 hold the tagged root and bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296933, 6);
        sViewsWithIds.put(2131297425, 7);
    }

    public final LinearLayout rootLayout;
    public final ImageView avatarImage;
    public final TextView nicknameText;
    public final TextView bodyText;
    public final TextView createTimeText;
    public final TextView contentText;

    public long mDirtyFlags = -1L;

    public ReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }
    private ReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 7 become the inherited container and label; the tagged views in slots 0 to 5
        // are stored below and their binding tags cleared.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            );
        // Fails fast when no binding component was supplied, because executeBindings loads the
        // avatar through mBindingComponent.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.bodyText = (TextView) bindings[3];
        this.bodyText.setTag(null);
        this.createTimeText = (TextView) bindings[4];
        this.createTimeText.setTag(null);
        this.contentText = (TextView) bindings[5];
        this.contentText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The initial bit 0x4 lies in both masks used by executeBindings, so the first pass fills
        // the review views and the body text.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1269, new Class[0], void.class).isSupported) {
            synchronized(this) {
                mDirtyFlags = 0x4L;
            }
            requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1273, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock so a setter running meanwhile only
            // adds bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Review serveImpReview = review;
        String serveImpText = text;
        // Mask 0x5 joins setReview's bit 0x1 with the initial bit 0x4. Example: after only
        // setText, dirtyFlags is 0x2, so reviewFlags is 0 and just bodyText is written.
        long reviewFlags = 0x5L & dirtyFlags;
        String avatar = null;
        String createtime;
        String nickname;
        String content;
        // A null review leaves all four strings null, so a pass with the review bit set blanks the
        // nickname, time and content and hands a null avatar to loadUrlPlain.
        if (reviewFlags != 0L && serveImpReview != null) {
            nickname = serveImpReview.getNickname();
            content = serveImpReview.getContent();
            avatar = serveImpReview.getAvatar();
            createtime = serveImpReview.getCreatetime();
        } else {
            nickname = null;
            createtime = null;
            content = null;
        }
        // Mask 0x6 joins setText's bit 0x2 with the initial bit 0x4, so the body text is
        // independent of the review.
        long textFlags = dirtyFlags & 0x6L;
        if (reviewFlags != 0L) {
            mBindingComponent.a().loadUrlPlain(this.avatarImage, avatar);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            TextViewBindingAdapter.setText(this.createTimeText, createtime);
            TextViewBindingAdapter.setText(this.contentText, content);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.bodyText, serveImpText);
        }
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
    public void setText(String Text) {
        if (PatchProxy.proxy(new Object[]{Text}, this, changeQuickRedirect, false, 1272, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // Stores the text and marks bit 0x2; listeners are notified for the given property id
        // before the rebind is scheduled.
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setReview(Review Review) {
        if (PatchProxy.proxy(new Object[]{Review}, this, changeQuickRedirect, false, 1271, new Class[]{Review.class},
                void.class).isSupported) {
            return;
        }
        this.review = Review;
        // The same object is also written to the inherited mReview field, so both review and
        // mReview refer to the current value.
        this.mReview = Review;
        synchronized(this) {
            // OR-ing keeps a pending text bit, so a setText and setReview before one frame are
            // both applied in a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

}
