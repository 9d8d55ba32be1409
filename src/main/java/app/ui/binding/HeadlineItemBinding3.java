/*
 * Binds a Headline, a share URL and a checked flag onto a list item made of text views, icons, one
 * single-cover image and nine further cover slots. The public constructor maps the inflated views,
 * clears their binding tags, marks the binding fully dirty and asks for a rebind. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views whose inputs changed. The
 * number of covers decides which slots get URLs and which rows are shown.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.ImageLoader;
import app.binding.ViewUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.Headline;
import com.telnevel.yonglian.binding.BindingAdapters;

import java.util.List;

public class HeadlineItemBinding3 extends HeadlineBinding {
    /**
     * Maps four layout view ids to slots 28 to 31 of the bindings array, so mapBindings can find
     * those views by id instead of by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts with every bit set, and the constructor narrows it to 8 so the first pass rebinds
     * everything. In the shown methods it is read and written only under the object lock.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mFooterLayout;
    public final LinearLayout mImageLayoutA;
    public final LinearLayout mImageLayoutB;
    public final LinearLayout mContainer;
    public final ImageView mAvatarView;
    public final ImageView mLikeIcon;
    public final TextView mNicknameView;
    public final TextView mTimeView;
    public final TextView mVisitCountView;
    public final TextView mLikeCountView;
    public final TextView mReviewCountView;
    public final ImageView mReviewIcon;
    public final TextView mShareCountView;
    public final LinearLayout mCoverLayout;
    public final ImageView mFollowIcon;
    public final ImageView mLikedIcon;

    /**
     * mapBindings walks the root view and fills a 32-slot array indexed as the private constructor
     * expects; slots 28 to 31 are located through sViewsWithIds.
     */
    public HeadlineItemBinding3(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 32, sViewsWithIds));
    }

    private HeadlineItemBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // Passes sixteen mapped views to the parent binding. The index order must match the parent
        // constructor's parameter order, or views land in the wrong fields or the casts throw
        // ClassCastException.
        super(component, root, 0, (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[16], (LinearLayout) bindings[29], (LinearLayout) bindings[30], (LinearLayout) bindings[31], (LinearLayout) bindings[28], (TextView) bindings[19], (TextView) bindings[1]);
        // Fails at construction if no binding component was supplied, because executeBindings
        // loads every image through mBindingComponent.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.mImageA.setTag(null);
        this.mImageB.setTag(null);
        this.mImageC.setTag(null);
        this.mImageD.setTag(null);
        this.mLayoutRoot.setTag(null);
        this.mTitleView.setTag(null);
        this.mTextA.setTag(null);
        this.mTextB.setTag(null);
        this.mTextC.setTag(null);
        this.mTextD.setTag(null);
        // Views used only by this layout are stored in fields of this class rather than passed to
        // the parent.
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mFooterLayout = (LinearLayout) bindings[13];
        this.mFooterLayout.setTag(null);
        this.mAvatarView = (ImageView) bindings[17];
        this.mAvatarView.setTag(null);
        this.mNicknameView = (TextView) bindings[18];
        this.mNicknameView.setTag(null);
        this.mTimeView = (TextView) bindings[20];
        this.mTimeView.setTag(null);
        this.mCoverLayout = (LinearLayout) bindings[21];
        this.mCoverLayout.setTag(null);
        this.mVisitCountView = (TextView) bindings[22];
        this.mVisitCountView.setTag(null);
        this.mLikeIcon = (ImageView) bindings[23];
        this.mLikeIcon.setTag(null);
        this.mLikeCountView = (TextView) bindings[24];
        this.mLikeCountView.setTag(null);
        this.mReviewCountView = (TextView) bindings[25];
        this.mReviewCountView.setTag(null);
        this.mReviewIcon = (ImageView) bindings[26];
        this.mReviewIcon.setTag(null);
        this.mShareCountView = (TextView) bindings[27];
        this.mShareCountView.setTag(null);
        this.mFollowIcon = (ImageView) bindings[3];
        this.mFollowIcon.setTag(null);
        this.mLikedIcon = (ImageView) bindings[4];
        this.mLikedIcon.setTag(null);
        this.mImageLayoutA = (LinearLayout) bindings[5];
        this.mImageLayoutA.setTag(null);
        this.mImageLayoutB = (LinearLayout) bindings[9];
        this.mImageLayoutB.setTag(null);
        this.mRootLayout.setTag(null);
        this.mTitleText.setTag(null);
        // Registers this binding on the root view so data binding utilities can return it from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        // The body runs only when PatchProxy reports that no patch handles this call. The same
        // guard wraps executeBindings and each setter.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1489, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Bit 8 is part of every mask tested in executeBindings (9, 10 and 12), so the
                // first pass updates all views.
                this.mDirtyFlags = 8L;
            }
            // Schedules executeBindings rather than running it here.
            this.requestRebind();
        }
    }

    // Dirty bits: 1 = headline, 2 = shareUrl, 4 = checked, 8 = rebind everything.
    @Override
    protected void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1494, new Class[0], Void.TYPE).isSupported) {
            long dirtyFlags = 0L;
            // Reads and clears the bits in one locked step. A setter that runs during this pass
            // therefore leaves its bit set for the next pass instead of losing it.
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }

            // Local copies let the whole pass work on one set of values even if a setter replaces
            // a field meanwhile.
            Headline headline = this.headline;
            String shareUrl = this.shareUrl;
            boolean checked = this.checked;
            // These defaults are what the views receive when headline is null. When bits 1 and 8
            // are both clear, the headline block and all headline view updates are skipped, so
            // nothing is written.
            String avatarUrl = null;
            String titleText = null;
            String updateTime = null;
            String nickName = null;
            String visitCount = null;
            List<String> covers = null;
            int reviewCount = 0;
            int typeData = 0;
            int isLiked = 0;
            int type = 0;
            int likeCount = 0;
            int isFollowed = 0;
            String reviewCountText = null;
            String likeCountText = null;
            String followText = null;
            Drawable reviewIcon = null;
            Drawable followD = null;
            boolean hasTitle = false;
            boolean hasNickname = false;
            boolean hasVisitCount = false;
            boolean isTypeTwo = false;
            boolean isTypeFour = false;
            boolean isSingleCover = false;
            boolean hasSecondCover = false;
            boolean hasThirdCover = false;
            boolean hasFourthCover = false;
            boolean hasFifthCover = false;
            boolean hasSixthCover = false;
            boolean hasSeventhCover = false;
            boolean hasEighthCover = false;
            boolean hasNinthCover = false;
            // Mask 9 means the headline changed or a full rebind was requested; only then are
            // headline fields read and derived values computed.
            if ((dirtyFlags & 9L) != 0L) {
                // With a null headline, texts stay null, counts stay 0 and the cover list stays
                // null. The count texts then show "0", every cover URL becomes null and the
                // optional rows and icons are hidden.
                if (headline != null) {
                    avatarUrl = headline.getAvatar();
                    reviewCount = headline.getReview_count();
                    titleText = headline.getTitle();
                    typeData = headline.getType_data();
                    covers = headline.getCover_image();
                    isLiked = headline.is_liked();
                    updateTime = headline.getUpdate_time();
                    nickName = headline.getNickname();
                    type = headline.getType();
                    likeCount = headline.getLike_count();
                    isFollowed = headline.is_followed();
                    visitCount = headline.getShow_visit_count();
                }

                reviewCountText = String.valueOf(reviewCount);
                hasTitle = !TextUtils.isEmpty(titleText);
                isTypeTwo = typeData == 2;
                // Zero means not liked and any other value counts as liked. isFollowed below
                // follows the same rule.
                boolean notLiked = isLiked == 0;
                hasNickname = !TextUtils.isEmpty(nickName);
                isTypeFour = type == 4;
                likeCountText = String.valueOf(likeCount);
                boolean notFollowed = isFollowed == 0;
                hasVisitCount = !TextUtils.isEmpty(visitCount);
                // The bits set from here on live only in the local dirtyFlags and never reach
                // mDirtyFlags. They record which branch each flag took, and the cover bits gate
                // the list reads further down.
                if ((dirtyFlags & 9L) != 0L) {
                    if (notLiked) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
                if ((dirtyFlags & 9L) != 0L) {
                    if (notFollowed) {
                        dirtyFlags |= 32768L;
                        dirtyFlags |= 33554432L;
                    } else {
                        dirtyFlags |= 16384L;
                        dirtyFlags |= 16777216L;
                    }
                }
                // A null cover list is counted as zero covers.
                int covers_length = covers != null ? covers.size() : 0;
                // The drawable on mReviewIcon is chosen by the like state: isLiked of 0 picks the
                // first resource and any other value the second.
                reviewIcon = notLiked ? AppCompatResources.getDrawable(this.mReviewIcon.getContext(), 2131230932) : AppCompatResources.getDrawable(this.mReviewIcon.getContext(), 2131230931);
                // The background and label of mRootLayout both follow the follow state and are
                // loaded through that view's context and resources.
                followD = AppCompatResources.getDrawable(this.mRootLayout.getContext(), notFollowed ? 2131231255 : 2131231235);
                followText = this.mRootLayout.getResources().getString(notFollowed ? 2131821354 : 2131820754);
                // hasNthCover is true when the list has at least N entries, and isSingleCover only
                // for exactly one. For example, with 4 covers second, third and fourth are true,
                // while fifth to ninth and single are false.
                hasEighthCover = covers_length > 7;
                hasFourthCover = covers_length > 3;
                hasSeventhCover = covers_length > 6;
                hasThirdCover = covers_length > 2;
                isSingleCover = covers_length == 1;
                hasSixthCover = covers_length > 5;
                hasSecondCover = covers_length > 1;
                hasNinthCover = covers_length > 8;
                hasFifthCover = covers_length > 4;
                if ((dirtyFlags & 9L) != 0L) {
                    if (hasEighthCover) {
                        dirtyFlags |= 524288L;
                    } else {
                        dirtyFlags |= 262144L;
                    }
                }
                if ((dirtyFlags & 9L) != 0L) {
                    if (hasFourthCover) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }
                if ((dirtyFlags & 9L) != 0L) {
                    if (hasSeventhCover) {
                        dirtyFlags |= 134217728L;
                    } else {
                        dirtyFlags |= 67108864L;
                    }
                }
                if ((dirtyFlags & 9L) != 0L) {
                    if (hasThirdCover) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }
                if ((dirtyFlags & 9L) != 0L) {
                    if (isSingleCover) {
                        dirtyFlags |= 536870912L;
                    } else {
                        dirtyFlags |= 268435456L;
                    }
                }
                if ((dirtyFlags & 9L) != 0L) {
                    if (hasSixthCover) {
                        dirtyFlags |= 2097152L;
                    } else {
                        dirtyFlags |= 1048576L;
                    }
                }
                if ((dirtyFlags & 9L) != 0L) {
                    if (hasSecondCover) {
                        dirtyFlags |= 8192L;
                        dirtyFlags |= 8388608L;
                    } else {
                        dirtyFlags |= 4096L;
                        dirtyFlags |= 4194304L;
                    }
                }
                if ((dirtyFlags & 9L) != 0L) {
                    if (hasNinthCover) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
                if ((dirtyFlags & 9L) != 0L) {
                    if (hasFifthCover) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
            }

            // A cover is only read when the flag bit set above says the list is long enough.
            String eighthCoverUrl = null;
            // With 4 covers hasEighthCover is false, so bit 524288 is never set and covers.get(7)
            // is skipped. Without this gate get would throw IndexOutOfBoundsException.
            if ((dirtyFlags & 524288L) != 0L && covers != null) {
                eighthCoverUrl = covers.get(7);
            }
            String ninthCoverUrl = null;
            if ((dirtyFlags & 512L) != 0L && covers != null) {
                ninthCoverUrl = covers.get(8);
            }
            String firstCoverUrl = null;
            // Mask 536879104 is bit 536870912 (exactly one cover) plus bit 8192 (two or more), so
            // the first cover is read whenever the list is non-empty.
            if ((dirtyFlags & 536879104L) != 0L && covers != null) {
                firstCoverUrl = covers.get(0);
            }
            String secondCoverUrl = null;
            if ((dirtyFlags & 8388608L) != 0L && covers != null) {
                secondCoverUrl = covers.get(1);
            }
            String thirdCoverUrl = null;
            if ((dirtyFlags & 32L) != 0L && covers != null) {
                thirdCoverUrl = covers.get(2);
            }
            String fourthCoverUrl = null;
            if ((dirtyFlags & 131072L) != 0L && covers != null) {
                fourthCoverUrl = covers.get(3);
            }
            String fifthCoverUrl = null;
            if ((dirtyFlags & 2048L) != 0L && covers != null) {
                fifthCoverUrl = covers.get(4);
            }
            String sixthCoverUrl = null;
            if ((dirtyFlags & 2097152L) != 0L && covers != null) {
                sixthCoverUrl = covers.get(5);
            }
            String seventhCoverUrl = null;
            if ((dirtyFlags & 134217728L) != 0L && covers != null) {
                seventhCoverUrl = covers.get(6);
            }

            String singleCoverUrl = null;
            if ((dirtyFlags & 9L) != 0L) {
                // The first cover is split by count. With exactly one cover it goes only to
                // singleCoverUrl for mImageA; with two or more it goes only to firstCoverUrl for
                // mImageB, so it never appears in both.
                singleCoverUrl = isSingleCover ? firstCoverUrl : null;
                firstCoverUrl = hasSecondCover ? firstCoverUrl : null;
                secondCoverUrl = hasSecondCover ? secondCoverUrl : null;
                thirdCoverUrl = hasThirdCover ? thirdCoverUrl : null;
                fourthCoverUrl = hasFourthCover ? fourthCoverUrl : null;
                fifthCoverUrl = hasFifthCover ? fifthCoverUrl : null;
                sixthCoverUrl = hasSixthCover ? sixthCoverUrl : null;
                seventhCoverUrl = hasSeventhCover ? seventhCoverUrl : null;
                eighthCoverUrl = hasEighthCover ? eighthCoverUrl : null;
                ninthCoverUrl = hasNinthCover ? ninthCoverUrl : null;
            }

            // On each headline pass every image slot is passed a value, null when the list is too
            // short for it.
            if ((dirtyFlags & 9L) != 0L) {
                this.mBindingComponent.a().loadUrl(this.mImageA, singleCoverUrl);
                // mImageA is shown only for exactly one cover. mImageLayoutA and mImageLayoutB,
                // set further down, need at least two and four covers.
                ViewUtils.setVisible(this.mImageA, isSingleCover);

                // Slots mImageB through mTextD take covers one to nine in list order.
                this.mBindingComponent.a().loadUrl(this.mImageB, firstCoverUrl);
                this.mBindingComponent.a().loadUrl(this.mImageC, secondCoverUrl);
                this.mBindingComponent.a().loadUrl(this.mImageD, thirdCoverUrl);
                this.mBindingComponent.a().loadUrl(this.mLayoutRoot, fourthCoverUrl);
                this.mBindingComponent.a().loadUrl(this.mTitleView, fifthCoverUrl);
                this.mBindingComponent.a().loadUrl(this.mTextA, sixthCoverUrl);
                this.mBindingComponent.a().loadUrl(this.mTextB, seventhCoverUrl);
                this.mBindingComponent.a().loadUrl(this.mTextC, eighthCoverUrl);
                this.mBindingComponent.a().loadUrl(this.mTextD, ninthCoverUrl);

                // mFooterLayout appears only with at least seven covers.
                ViewUtils.setVisible(this.mFooterLayout, hasSeventhCover);
                this.mBindingComponent.a().loadUrlPlain(this.mAvatarView, avatarUrl);
                // Avatar and nickname are shown or hidden together by whether the nickname is
                // non-empty; the avatar is loaded even when hidden.
                ViewUtils.setVisible(this.mAvatarView, hasNickname);

                BindingAdapters.setText(this.mNicknameView, nickName);
                ViewUtils.setVisible(this.mNicknameView, hasNickname);

                BindingAdapters.setText(this.mTimeView, updateTime);
                // mCoverLayout is shown only when the visit count text is non-empty.
                ViewUtils.setVisible(this.mCoverLayout, hasVisitCount);

                BindingAdapters.setText(this.mVisitCountView, visitCount);
                BindingAdapters.setText(this.mLikeCountView, likeCountText);
                BindingAdapters.setText(this.mReviewCountView, reviewCountText);
                this.mReviewIcon.setImageDrawable(reviewIcon);

                BindingAdapters.setText(this.mShareCountView, likeCountText);
                // A type of 4 shows mFollowIcon and a type_data of 2 shows mLikedIcon; the two
                // checks read different headline fields.
                ViewUtils.setVisible(this.mFollowIcon, isTypeFour);
                ViewUtils.setVisible(this.mLikedIcon, isTypeTwo);

                ViewUtils.setVisible(this.mImageLayoutA, hasSecondCover);
                ViewUtils.setVisible(this.mImageLayoutB, hasFourthCover);
                this.mRootLayout.setBackground(followD);

                BindingAdapters.setText(this.mRootLayout, followText);
                BindingAdapters.setText(this.mTitleText, titleText);
                ViewUtils.setVisible(this.mTitleText, hasTitle);
            }

            // Mask 10 runs on a new share URL or a full rebind and loads that URL into mLikeIcon
            // independently of the headline.
            if ((dirtyFlags & 10L) != 0L) {
                this.mBindingComponent.a().loadUrlOrPlaceholder(this.mLikeIcon, shareUrl);
            }

            // Mask 12 runs on a checked change or a full rebind. It sets only the visibility of
            // mRootLayout, whose background and text come from the headline block.
            if ((dirtyFlags & 12L) != 0L) {
                ViewUtils.setVisible(this.mRootLayout, checked);
            }

        }
    }

    /**
     * True while any dirty bit is set, including the 8 left by the constructor until the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setHeadline(Headline headline) {
        // Stores the headline, marks bit 1 and notifies observers of the property before
        // requesting the rebind. Bits accumulate until executeBindings clears them, so a pass sees
        // every change made before it.
        if (!PatchProxy.proxy(new Object[]{headline}, this, changeQuickRedirect, false, 1491, new Class[]{Headline.class}, Void.TYPE).isSupported) {
            this.headline = headline;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(39);
            super.requestRebind();
        }
    }

    @Override
    public void setShareUrl(String shareUrl) {
        // Same pattern with bit 2, so on the next pass only the mLikeIcon load reruns.
        if (!PatchProxy.proxy(new Object[]{shareUrl}, this, changeQuickRedirect, false, 1492, new Class[]{String.class}, Void.TYPE).isSupported) {
            this.shareUrl = shareUrl;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(58);
            super.requestRebind();
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // The boolean is boxed as a Byte of 1 or 0 for the PatchProxy argument array. Bit 4 limits
        // the rebind to the mRootLayout visibility.
        if (!PatchProxy.proxy(new Object[]{new Byte((byte) (checked ? 1 : 0))}, this, changeQuickRedirect, false, 1493, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            this.checked = checked;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            this.notifyPropertyChanged(92);
            super.requestRebind();
        }
    }

    static {
        // Filled once at class load, before any instance calls mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296946, 28);
        sViewsWithIds.put(2131296909, 29);
        sViewsWithIds.put(2131296917, 30);
        sViewsWithIds.put(2131296934, 31);
    }
}
