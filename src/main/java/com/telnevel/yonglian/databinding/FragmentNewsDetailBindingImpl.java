/*
 * Drives the news-detail screen from eight properties. Each setter stores its value, ORs in its
 * own dirty bit, notifies observers and requests a rebind, and executeBindings applies only the
 * parts whose bits changed. The article sets the headline and follow label, the source text and
 * comment count fill two text views, and the enabled flag shows or hides the comment bar and
 * count. The comment draft is two-way with etComment through a text watcher. Bits are swapped out
 * under the instance lock, so a change made while binding schedules another pass rather than being
 * dropped.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.NewsDetail;
import com.telnevel.yonglian.util.web.X5WebView;
import java.lang.String;

public class FragmentNewsDetailBindingImpl extends FragmentNewsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Bits 0x1 to 0x80 follow the setters from setInfo to setPosition, and 0x100 is the full
     * refresh. The all-ones start is replaced by 0x100 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewsDetailBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Sixteen slots: 0 to 4 are the tagged root, headline, source, count and comment-bar
        // views, and 5 to 15 come from the id map in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, FragmentNewsDetailBindingImpl.sIncludes, FragmentNewsDetailBindingImpl.sViewsWithIds));
    }

    private FragmentNewsDetailBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (RelativeLayout)array[5], (ImageView)array[6], (ImageView)array[7], (SmartRefreshLayout)array[8], (NestedScrollView)array[9], (TextView)array[10], (X5WebView)array[11], (ProgressBar)array[12], (RecyclerView)array[13], (EditText)array[14], (TextView)array[15]);
        this.mboundView0 = (LinearLayout)array[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)array[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)array[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)array[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout)array[4];
        this.mboundView4.setTag(null);
        // Each edit of etComment calls setComment with the current text. The rebind that follows
        // writes the same string back, which TextViewBindingAdapter.setText skips when unchanged,
        // so typing does not loop.
        TextViewBindingAdapter.setTextWatcher(this.etComment, null, null, null, () -> setComment(TextViewBindingAdapter.getTextString(this.etComment)));
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, leaves only 0x100, which every mask in executeBindings includes,
            // so a full refresh rewrites all bound views.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Returns true only for the eight ids that the setters notify, and returns false, with no
     * change, for any other id.
     */
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (114 == n) {
            this.setInfo((NewsDetail)o);
        }
        else if (115 == n) {
            this.setSourceText((String)o);
        }
        else if (116 == n) {
            // Integer and Boolean values are unboxed, so a null for ids 116, 117 or 119 throws
            // NullPointerException, and a wrong type throws ClassCastException.
            this.setCommentCount((Integer)o);
        }
        else if (117 == n) {
            this.setCommentEnabled((Boolean)o);
        }
        else if (118 == n) {
            this.setComment((String)o);
        }
        else if (39 == n) {
            this.setTitle((String)o);
        }
        else if (40 == n) {
            this.setContent((String)o);
        }
        else if (119 == n) {
            this.setPosition((Integer)o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void setInfo(final NewsDetail mInfo) {
        this.mInfo = mInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setSourceText(final String mSourceText) {
        this.mSourceText = mSourceText;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setCommentCount(final int mCommentCount) {
        this.mCommentCount = mCommentCount;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void setCommentEnabled(final boolean mCommentEnabled) {
        this.mCommentEnabled = mCommentEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setComment(final String mComment) {
        this.mComment = mComment;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setTitle(final String mTitle) {
        this.mTitle = mTitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setContent(final String mContent) {
        this.mContent = mContent;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setPosition(final int mPosition) {
        this.mPosition = mPosition;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Taking the snapshot and clearing it under the lock lets a setter that runs during
            // this method add its bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        final NewsDetail mInfo = this.mInfo;
        if ((mDirtyFlags & 0x101L) != 0L) {
            // With a null article the headline is cleared, but the follow label keeps its previous
            // text. Otherwise is_follow() equal to 1 picks follow_done and any other value picks
            // follow_add, so 0 shows follow_add.
            TextViewBindingAdapter.setText(this.mboundView1, mInfo == null ? null : mInfo.getNews_info().getTitle());
            if (mInfo != null) this.tvFollow.setText(mInfo.getUser_info().is_follow() == 1 ? R.string.follow_done : R.string.follow_add);
        }
        final String mSourceText = this.mSourceText;
        if ((mDirtyFlags & 0x102L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, mSourceText);
        }
        final int mCommentCount = this.mCommentCount;
        if ((mDirtyFlags & 0x104L) != 0L) {
            // The count is passed as the format argument of news_comment_count, so a count of 3
            // fills that resource's format with 3. This runs only on the count bit or a full
            // refresh.
            TextViewBindingAdapter.setText(this.mboundView3, this.mboundView3.getResources().getString(R.string.news_comment_count, mCommentCount));
        }
        final boolean mCommentEnabled = this.mCommentEnabled;
        if ((mDirtyFlags & 0x108L) != 0L) {
            // Both views move together between VISIBLE and GONE. Since mCommentEnabled starts
            // false, the first full bind hides the comment bar and the count until
            // setCommentEnabled(true) is called.
            this.mboundView4.setVisibility(mCommentEnabled ? View.VISIBLE : View.GONE);
            this.mboundView3.setVisibility(mCommentEnabled ? View.VISIBLE : View.GONE);
        }
        final String mComment = this.mComment;
        if ((mDirtyFlags & 0x110L) != 0L) {
            // Completes the two-way loop for the draft: setting the property replaces the text in
            // etComment.
            TextViewBindingAdapter.setText(this.etComment, mComment);
        }
    }

    static {
        // Maps the eleven ids to slots 5 to 15. These views are found by id, while the five bound
        // views are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        FragmentNewsDetailBindingImpl.sViewsWithIds.put(R.id.rlBar, 5);
        FragmentNewsDetailBindingImpl.sViewsWithIds.put(R.id.ivBack, 6);
        FragmentNewsDetailBindingImpl.sViewsWithIds.put(R.id.ivMore, 7);
        FragmentNewsDetailBindingImpl.sViewsWithIds.put(R.id.srl, 8);
        FragmentNewsDetailBindingImpl.sViewsWithIds.put(R.id.mScrollView, 9);
        FragmentNewsDetailBindingImpl.sViewsWithIds.put(R.id.tvFollow, 10);
        FragmentNewsDetailBindingImpl.sViewsWithIds.put(R.id.mWebView, 11);
        FragmentNewsDetailBindingImpl.sViewsWithIds.put(R.id.progressBar, 12);
        FragmentNewsDetailBindingImpl.sViewsWithIds.put(R.id.rvComment, 13);
        FragmentNewsDetailBindingImpl.sViewsWithIds.put(R.id.etComment, 14);
        FragmentNewsDetailBindingImpl.sViewsWithIds.put(R.id.tvComment, 15);
    }
}
