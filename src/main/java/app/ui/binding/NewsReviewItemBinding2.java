/*
 * Binds one review row: a NewsReview supplies avatar, nickname, creation time and content to four
 * views, and mContent is bound in both directions to the base class's inputEdit. setNewsReview and
 * setContent store a value, set bit 0b1 or 0b10 and request a rebind. The constructor and
 * invalidateAll set 0b100, which reapplies everything and attaches replyListener. executeBindings
 * snapshots and clears the flags, then runs each block whose mask meets the snapshot, and edits in
 * inputEdit return through replyListener to setContent.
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
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ImageBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.NewsReview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NewsReviewItemBinding2 extends NewsReviewBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Fills slots 6–10 by view id; slots 0–5 are tagged views, including inputEdit in slot 5.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131297218, 6);
        sViewIds.put(2131296739, 7);
        sViewIds.put(2131297329, 8);
        sViewIds.put(2131297253, 9);
        sViewIds.put(2131297438, 10);
    }

    public final LinearLayout rootLayout;
    public final ImageView avatarImage;
    public final TextView nicknameText;
    public final TextView createtimeText;
    public final TextView contentText;
    /**
     * Copies inputEdit's text into setContent, which sets bit 0b10; the next pass writes mContent
     * back into inputEdit through the 0b110 mask.
     */
    public InverseBindingListener replyListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 898, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            String content = TextViewBindingAdapter.getTextString(inputEdit);
            NewsReviewItemBinding2 binding = NewsReviewItemBinding2.this;
            String contentLoc = binding.mContent;
            if (binding != null) {
                binding.setContent(content);
            }
        }
    };
    /**
     * Bits: 0b1 mNewsReview, 0b10 mContent, 0b100 full pass; starts at -1L until the constructor
     * sets 0b100.
     */
    public long mDirtyFlags = -1L;

    public NewsReviewItemBinding2(DataBindingComponent b, View r) {
        this(b, r, i(b, r, 11, sViewIds));
    }

    private NewsReviewItemBinding2(DataBindingComponent b, View r, Object[] o) {
        super(b, r, 0
            , (EditText) o[5]
            , (ImageView) o[7]
            , (RelativeLayout) o[6]
            , (RecyclerView) o[9]
            , (SmartRefreshLayout) o[8]
            , (TextView) o[10]
            );
        // Throws from the data binding library when no DataBindingComponent was supplied; the
        // class argument names ImageBindingAdapter in that error.
        ensureBindingComponentIsNotNull(ImageBindingAdapter.class);
        this.inputEdit.setTag(null);

        this.rootLayout = (LinearLayout) o[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) o[1];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) o[2];
        this.nicknameText.setTag(null);
        this.createtimeText = (TextView) o[3];
        this.createtimeText.setTag(null);
        this.contentText = (TextView) o[4];
        this.contentText.setTag(null);
        r.setTag(R.id.dataBinding, this);
        // When a patch handles method 893, the constructor ends here with the flags still -1L and
        // no rebind requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 893, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        {
            synchronized (this) {
                this.mDirtyFlags = 0b100L;
            }
            requestRebind();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (19 == variableId) {
            setContent((String) variable);
        } else if (85 == variableId) {
            setNewsReview((NewsReview) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0){
                return true;
            }
            return false;
        }
    }

    @Override
    public void setContent(String Content) {
        if (PatchProxy.proxy(new Object[]{Content}, this, changeQuickRedirect, false, 896, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setNewsReview(NewsReview NewsReview) {
        if (PatchProxy.proxy(new Object[]{NewsReview}, this, changeQuickRedirect, false, 895, new Class[]{NewsReview.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mNewsReview = NewsReview;
        synchronized(this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 897, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsReview newsReview = this.mNewsReview;
        java.lang.String content = this.mContent;
        java.lang.String newsReviewNickname = null;
        java.lang.String newsReviewContent = null;
        java.lang.String newsReviewAvatar = null;
        java.lang.String newsReviewCreatetime = null;

        // A null review leaves all four strings null, so the row's text views get null text and
        // the avatar load gets a null URL.
        if ((dirtyFlags & 0b101L) != 0) {
                if (newsReview != null) {
                    // read newsReview.nickname
                    newsReviewNickname = newsReview.getNickname();
                    // read newsReview.content
                    newsReviewContent = newsReview.getContent();
                    // read newsReview.avatar
                    newsReviewAvatar = newsReview.getAvatar();
                    // read newsReview.createtime
                    newsReviewCreatetime = newsReview.getCreatetime();
                }
        }
        if ((dirtyFlags & 0b110L) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, content);
        }
        // Runs only on a full pass; on the first pass, mContent is written into inputEdit before
        // any replyListener is attached.
        if ((dirtyFlags & 0b100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, replyListener);
        }
        if ((dirtyFlags & 0b101L) != 0) {
            ImageLoader.getInstance().loadUrl(this.avatarImage, newsReviewAvatar);
            TextViewBindingAdapter.setText(this.nicknameText, newsReviewNickname);
            TextViewBindingAdapter.setText(this.createtimeText, newsReviewCreatetime);
            TextViewBindingAdapter.setText(this.contentText, newsReviewContent);
        }
    }
}
