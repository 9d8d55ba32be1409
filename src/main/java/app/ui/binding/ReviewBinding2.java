/*
 * Binds one review and a reply keyword to a layout. setReview and setKeyword store their value,
 * set bit 0x1 or 0x2, notify observers and request a rebind. executeBindings then pushes either
 * the review's avatar, nickname, create time and content, or the keyword, to whichever views have
 * their bits set. Typing in the input edit fires replyWatcher, which passes the text back to
 * setKeyword. Bit 0x4 comes from the constructor or the all-ones start value and makes the first
 * pass attach the watcher and fill every view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.Review;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.telnevel.yonglian.binding.BindingAdapters;

public class ReviewBinding2 extends ReviewCommentBinding
    {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The five ids take slots 6 to 10. They follow the root at slot 0, the four review views
        // at slots 1 to 4 and the input edit at slot 5, giving the 11 slots requested below.
        sViewsWithIds.put(2131297218, 6);
        sViewsWithIds.put(2131296739, 7);
        sViewsWithIds.put(2131297329, 8);
        sViewsWithIds.put(2131297253, 9);
        sViewsWithIds.put(2131297438, 10);
    }
    // views
    public final LinearLayout rootLayout;
    public final ImageView avatarView;
    public final TextView nicknameText;
    public final TextView createtimeText;
    public final TextView contentText;
    // Copies the reply input back into the keyword (two-way binding).
    public InverseBindingListener replyWatcher = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            // Robust hot-fix hook: a loaded patch may take over this method.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1009, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Reads the input edit's text. setKeyword then sets bit 0x2, and the next pass writes
            // the keyword back through the 0x6 test without reloading the review.
            java.lang.String keyword = BindingAdapters.getText(inputEdit);
            ReviewBinding2 binding = ReviewBinding2.this;
            java.lang.String previousKeyword = binding.mKeyword;
            if (binding != null) {
                // Going through the setter rather than assigning mKeyword directly is what sets
                // the bit and queues the pass.
                binding.setKeyword(keyword);
            }
        }
    };

    public ReviewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sViewsWithIds));
    }

    private ReviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[8]
            , (TextView) bindings[10]
            );
        // Throws as soon as the binding is built if no binding component was supplied, because
        // executeBindings calls through mBindingComponent to load the avatar.
        ensureBindingComponentIsNotNull(app.binding.ImageLoader.class);
        // Slot 5 went to the superclass as the EditText, and its tag is cleared here like the tags
        // of the views kept in this class.
        this.inputEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.createtimeText = (TextView) bindings[3];
        this.createtimeText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // 0x4 marks all bindings dirty, including the text watcher
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1004, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                    // Every test in executeBindings includes 0x4, so this one bit makes the first
                    // pass do all of its work.
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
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

    /**
     * Bit 0x2 is matched only by the 0x6 test, so a new keyword rewrites the input edit and leaves
     * the review views alone.
     */
    @Override
    public void setKeyword(String Keyword) {
        if (PatchProxy.proxy(new Object[]{Keyword}, this, changeQuickRedirect, false, 1007, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x1 is matched only by the 0x5 tests. Replacing the review object is the only thing that
     * sets it, because a change inside the same object sets no bit in this class.
     */
    @Override
    public void setReview(Review review) {
        if (PatchProxy.proxy(new Object[]{review}, this, changeQuickRedirect, false, 1006, new Class[]{Review.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mReview = review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1008, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flags are copied and cleared in one locked step, so a setter that runs during the
        // pass queues another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, so when review is null the pass still runs and passes null to
        // the avatar loader and to all three text views.
        java.lang.String reviewContent = null;
        java.lang.String reviewAvatar = null;
        com.telnevel.yonglian.base.Review review = mReview;
        java.lang.String keyword = mKeyword;
        java.lang.String reviewNickname = null;
        java.lang.String reviewCreatetime = null;

        // Example: after setReview(r) alone the flags are 0x1. 0x1 & 0x5 is nonzero, so the four
        // getters run, while 0x1 & 0x6 and 0x1 & 0x4 are both zero, so the input text and the
        // watcher are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                if (review != null) {
                    reviewNickname = review.getNickname();
                    reviewContent = review.getContent();
                    reviewAvatar = review.getAvatar();
                    reviewCreatetime = review.getCreatetime();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.inputEdit, keyword);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on bit 0x4, so keyword and review updates never add it
            // again.
            BindingAdapters.setTextWatcher(this.inputEdit, null, null, null, replyWatcher);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar URL is loaded through mBindingComponent, and the three texts go through
            // the shared adapter.
            mBindingComponent.a().loadUrl(this.avatarView, reviewAvatar);
            BindingAdapters.setText(this.nicknameText, reviewNickname);
            BindingAdapters.setText(this.createtimeText, reviewCreatetime);
            BindingAdapters.setText(this.contentText, reviewContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
