/*
 * Binds an article or post detail layout to a post object, two strings, a title and a page index,
 * and shows or hides its parts from that data. Each setter stores its value, sets one low bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of those bits and
 * clears them, works out every display value from the stored fields, and writes only the views
 * whose inputs changed. The post's image list drives a nine-slot thumbnail grid. The text input is
 * two-way: edits flow back into the title through mCallback. Every entry point except
 * hasPendingBindings first asks PatchProxy whether to run, and skips its own body when the proxy
 * reports isSupported.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageLoader;
import app.binding.ViewUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.ArticlePostImage;
import com.telnevel.yonglian.base.Graphic;
import com.telnevel.yonglian.base.Repost;
import com.telnevel.yonglian.util.view.MyJzvdStd;
import com.telnevel.yonglian.util.web.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import java.util.List;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ArticlePostDetailBinding extends ActivityHomeBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Listener for the two-way text binding; executeBindings attaches it to searchInput as a text
     * watcher only on the initial pass.
     */
    public InverseBindingListener mCallback;
    /**
     * Pending-change bits, read and written only under synchronized(this); zero means nothing is
     * left to bind.
     */
    public long mDirtyFlags;
    public final LinearLayout mRootLayout;
    public final RelativeLayout mHeaderLayout;
    public final TextView mVisitCountView;
    public final LinearLayout mTopicLayout;
    public final LinearLayout mRepostLayout;
    public final LinearLayout mFollowButtonLayout;
    public final LinearLayout mPictureLayout;
    public final ImageView mAvatarView;
    public final TextView mRepostTitleView;
    public final ImageView mCoverView;
    public final LinearLayout mCommentLayout;
    public final RelativeLayout mEmptyLayout;
    public final View mDividerView;
    public final LinearLayout mLikeLayout;
    public final TextView mPlaceView;
    public final ImageView mPlaceIconView;
    /**
     * Maps view IDs to slots 35 to 53 of the array that mapBindings fills; slots 0 to 34 are the
     * views the constructor also clears tags on.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot index here must match the index the constructor casts from boundViews, or a
        // view is cast to the wrong type.
        sViewsWithIds.put(R.id.searchLayout, 35);
        sViewsWithIds.put(R.id.closeButton, 36);
        sViewsWithIds.put(R.id.favoriteButton, 37);
        sViewsWithIds.put(R.id.likeButton, 38);
        sViewsWithIds.put(R.id.commentButton, 39);
        sViewsWithIds.put(R.id.refreshLayout, 40);
        sViewsWithIds.put(R.id.scrollView, 41);
        sViewsWithIds.put(R.id.recyclerView, 42);
        sViewsWithIds.put(R.id.temporaryText, 43);
        sViewsWithIds.put(R.id.progressBar, 44);
        sViewsWithIds.put(R.id.webView, 45);
        sViewsWithIds.put(R.id.playLayout, 46);
        sViewsWithIds.put(R.id.playIcon, 47);
        sViewsWithIds.put(R.id.facebookButton, 48);
        sViewsWithIds.put(R.id.adLayout, 49);
        sViewsWithIds.put(R.id.instagramButton, 50);
        sViewsWithIds.put(R.id.greenshotButton, 51);
        sViewsWithIds.put(R.id.scrollLayout, 52);
        sViewsWithIds.put(R.id.otherRecyclerView, 53);
    }

    /**
     * Public entry: collects the layout's views into a 54-slot array, then passes it to the
     * private constructor.
     */
    public ArticlePostDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 54, sViewsWithIds));
    }

    /**
     * Hands typed views from fixed array slots to the superclass fields, keeps the extra layouts
     * in this class's final fields, and schedules the first full bind.
     */
    private ArticlePostDetailBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] boundViews) {
        // The argument order must follow the superclass constructor's parameter list; each cast
        // index picks one view from the array mapBindings filled.
        super(dataBindingComponent, rootView, 0, (EditText) boundViews[34], (ImageView) boundViews[13], (ImageView) boundViews[15], (ImageView) boundViews[16], (ImageView) boundViews[17], (ImageView) boundViews[19], (ImageView) boundViews[20], (ImageView) boundViews[21], (ImageView) boundViews[23], (ImageView) boundViews[24], (ImageView) boundViews[25], (ImageView) boundViews[36], (ImageView) boundViews[6], (ImageView) boundViews[48], (ImageView) boundViews[38], (ImageView) boundViews[37], (MyJzvdStd) boundViews[39], (LinearLayout) boundViews[47], (LinearLayout) boundViews[51], (LinearLayout) boundViews[26], (LinearLayout) boundViews[46], (LinearLayout) boundViews[49], (LinearLayout) boundViews[50], (NestedScrollView) boundViews[41], (ProgressBar) boundViews[44], (RelativeLayout) boundViews[35], (RecyclerView) boundViews[52], (RecyclerView) boundViews[42], (SmartRefreshLayout) boundViews[40], (TextView) boundViews[53], (TextView) boundViews[12], (TextView) boundViews[8], (TextView) boundViews[11], (TextView) boundViews[29], (TextView) boundViews[43], (TextView) boundViews[7], (TextView) boundViews[4], (X5WebView) boundViews[45]);
        // Two-way binding: pushes the edited text back into the title
        this.mCallback = new InverseBindingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChange() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 730, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Reads the input's current text and pushes it through setTitle, which sets the
                // title dirty bit so the next pass writes the same text back.
                String title = TextViewBindingAdapter.getTextString(ArticlePostDetailBinding.this.searchInput);
                String titleValue = ArticlePostDetailBinding.this.title;
                if (ArticlePostDetailBinding.this != null) {
                    ArticlePostDetailBinding.this.setTitle(title);
                }
            }
        };
        // Starts with every bit set; when the PatchProxy check below does not report isSupported,
        // this is replaced by the initial-bind bit alone.
        this.mDirtyFlags = -1L;
        // Fails early if the binding component cannot supply the ImageLoader that the loadUrl
        // calls in executeBindings depend on.
        ensureBindingComponentIsNotNull(ImageLoader.class);
        // Tags on bound views are cleared after lookup so they are not left holding binding
        // markers.
        this.searchInput.setTag(null);
        this.backButton.setTag(null);
        this.menuButton.setTag(null);
        this.shareButton.setTag(null);
        this.closeButton.setTag(null);
        this.playButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.refreshButton.setTag(null);
        this.likeButton.setTag(null);
        this.commentButton.setTag(null);
        this.avatarImage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.toolbarLayout.setTag(null);
        this.mRootLayout = (LinearLayout) boundViews[0];
        this.mRootLayout.setTag(null);
        this.mHeaderLayout = (RelativeLayout) boundViews[1];
        this.mHeaderLayout.setTag(null);
        this.mVisitCountView = (TextView) boundViews[10];
        this.mVisitCountView.setTag(null);
        this.mTopicLayout = (LinearLayout) boundViews[14];
        this.mTopicLayout.setTag(null);
        this.mRepostLayout = (LinearLayout) boundViews[18];
        this.mRepostLayout.setTag(null);
        this.mFollowButtonLayout = (LinearLayout) boundViews[2];
        this.mFollowButtonLayout.setTag(null);
        this.mPictureLayout = (LinearLayout) boundViews[22];
        this.mPictureLayout.setTag(null);
        this.mAvatarView = (ImageView) boundViews[27];
        this.mAvatarView.setTag(null);
        this.mRepostTitleView = (TextView) boundViews[28];
        this.mRepostTitleView.setTag(null);
        this.mCoverView = (ImageView) boundViews[3];
        this.mCoverView.setTag(null);
        this.mCommentLayout = (LinearLayout) boundViews[30];
        this.mCommentLayout.setTag(null);
        this.mEmptyLayout = (RelativeLayout) boundViews[31];
        this.mEmptyLayout.setTag(null);
        this.mDividerView = (View) boundViews[32];
        this.mDividerView.setTag(null);
        this.mLikeLayout = (LinearLayout) boundViews[33];
        this.mLikeLayout.setTag(null);
        this.mPlaceView = (TextView) boundViews[5];
        this.mPlaceView.setTag(null);
        this.mPlaceIconView = (ImageView) boundViews[9];
        this.mPlaceIconView.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.authorText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        this.descText.setTag(null);
        // Registers this binding on the root view under the library's dataBinding key, so the
        // binding can later be found from the view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 722, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Bit 0x20 is part of every mask in executeBindings, so the first pass computes
                // and writes every view.
                this.mDirtyFlags = 32L;
            }
            // Schedules executeBindings instead of binding right away inside the constructor.
            requestRebind();
        }
    }

    // Dirty flag bits: 0x1 subtitle, 0x2 graphic, 0x4 url, 0x8 title, 0x10 pageIndex, 0x20 initial bind
    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 729, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        // Swaps the bits out under the lock, so a setter called while this pass is running marks a
        // new bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Copies fields into locals once, so all values in this pass come from the same snapshot.
        String subtitle = this.subtitle;
        Graphic graphic = this.graphic;
        String url = this.url;
        String title = this.title;
        int pageIndex = this.pageIndex;
        // Mask 0x23 covers subtitle, post and initial bind, because the follow-layout choice
        // further down uses both the subtitle and the post's type.
        long subtitleFlags = dirtyFlags & 0x23L;
        boolean hasSubtitle;
        if (subtitleFlags != 0L) {
            hasSubtitle = !TextUtils.isEmpty(subtitle);
            if (subtitleFlags != 0L) {
                // Bit 0x200000000 is set only when the subtitle is non-empty, and it alone gates
                // reading the post type for typeIsOne below.
                if (hasSubtitle) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            hasSubtitle = false;
        }
        // Everything taken from the post is recomputed only when the post or the initial bind is
        // dirty; otherwise the else branch sets neutral defaults, which this pass never writes to
        // views.
        long graphicFlags = dirtyFlags & 0x22L;
        int typeData;
        boolean moreThanFive;
        String placeDesc;
        boolean hasContent;
        String createTime;
        String likeCountText;
        String graphicTitle;
        String showVisitCount;
        List<ArticlePostImage> articlePostImages;
        boolean hasGraphicTitle;
        int likeCountColor;
        boolean isPlace;
        String nickname;
        boolean isRepost;
        String repostTitle;
        String followText;
        boolean moreThanEight;
        boolean moreThanFour;
        boolean isSingleImage;
        Drawable followBackground;
        boolean typeIsTwo;
        boolean moreThanTwo;
        boolean moreThanSeven;
        boolean moreThanOne;
        boolean moreThanSix;
        boolean moreThanThree;
        String avatar;
        boolean hasVisitCount;
        boolean isComment;
        if (graphicFlags != 0L) {
            int isLiked;
            String content;
            int likeCount;
            int isFollowed;
            int repostValue;
            int placeValue;
            int commentValue;
            Repost repost;
            // Reads every field of the post once; a null post yields zeros and nulls, so every
            // flag below comes out false and the grid gets no images.
            if (graphic != null) {
                placeDesc = graphic.getPlace_desc();
                isLiked = graphic.is_liked();
                repostValue = graphic.is_repost();
                avatar = graphic.getAvatar();
                placeValue = graphic.is_place();
                nickname = graphic.getNickname();
                content = graphic.getContent();
                createTime = graphic.getCreatetime();
                likeCount = graphic.getLike_count();
                isFollowed = graphic.is_followed();
                graphicTitle = graphic.getTitle();
                commentValue = graphic.is_comment();
                repost = graphic.getRepost();
                typeData = graphic.getType_data();
                showVisitCount = graphic.getShow_visit_count();
                articlePostImages = graphic.getArticle_post_image();
            } else {
                repostValue = 0;
                commentValue = 0;
                repost = null;
                placeValue = 0;
                nickname = null;
                typeData = 0;
                placeDesc = null;
                isLiked = 0;
                avatar = null;
                content = null;
                createTime = null;
                likeCount = 0;
                isFollowed = 0;
                graphicTitle = null;
                showVisitCount = null;
                articlePostImages = null;
            }
            // Integer flags are compared with fixed values: liked and followed test for 0, repost,
            // place and comment test for 1, and the type tests for 2.
            boolean notLiked = isLiked == 0;
            isRepost = repostValue == 1;
            isPlace = placeValue == 1;
            boolean contentEmpty = TextUtils.isEmpty(content);
            // The like count is shown as plain decimal text, so a count of 0 shows as "0".
            likeCountText = String.valueOf(likeCount);
            boolean notFollowed = isFollowed == 0;
            boolean graphicTitleEmpty = TextUtils.isEmpty(graphicTitle);
            isComment = commentValue == 1;
            typeIsTwo = typeData == 2;
            boolean visitCountEmpty = TextUtils.isEmpty(showVisitCount);
            if (graphicFlags != 0L) {
                dirtyFlags |= notLiked ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (notFollowed) {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x800000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x400000L;
                }
            }
            // A missing repost leaves the repost title null, which clears that text view.
            if (repost != null) {
                repostTitle = repost.getTitle();
            } else {
                repostTitle = null;
            }
            int imageCount;
            // A null image list counts as zero images, so every size threshold below is false.
            if (articlePostImages != null) {
                imageCount = articlePostImages.size();
            } else {
                imageCount = 0;
            }
            // The liked state picks one of two color resources for the count text; the follow
            // state below picks both the author view's background and its text resource.
            if (notLiked) {
                likeCountColor = ViewDataBinding.getColorFromResource(this.countText, 2131099688);
            } else {
                likeCountColor = ViewDataBinding.getColorFromResource(this.countText, 2131099947);
            }
            hasContent = !contentEmpty;
            if (notFollowed) {
                followBackground = AppCompatResources.getDrawable(this.authorText.getContext(), 2131231257);
            } else {
                followBackground = AppCompatResources.getDrawable(this.authorText.getContext(), 2131231236);
            }
            if (notFollowed) {
                followText = this.authorText.getResources().getString(2131821354);
            } else {
                followText = this.authorText.getResources().getString(2131820754);
            }
            hasGraphicTitle = !graphicTitleEmpty;
            hasVisitCount = !visitCountEmpty;
            // One threshold per grid slot: slot i shows only when the count exceeds i, and a
            // single image is kept apart. With 3 images, moreThanOne and moreThanTwo are true
            // while moreThanThree and the higher thresholds are false.
            moreThanTwo = imageCount > 2;
            moreThanSeven = imageCount > 7;
            moreThanFour = imageCount > 4;
            moreThanOne = imageCount > 1;
            moreThanSix = imageCount > 6;
            isSingleImage = imageCount == 1;
            moreThanThree = imageCount > 3;
            moreThanEight = imageCount > 8;
            moreThanFive = imageCount > 5;
            // Each threshold also sets one of a pair of high bits, and the index reads below are
            // gated on those bits. Index i is therefore fetched only when the list holds more than
            // i items, so no get call can run past the end.
            if ((dirtyFlags & 0x22L) != 0L) {
                if (moreThanTwo) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (moreThanSeven) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (moreThanFour) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (moreThanOne) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (moreThanSix) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= isSingleImage ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (moreThanThree) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (moreThanEight) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (moreThanFive) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            moreThanFive = false;
            moreThanOne = false;
            moreThanSeven = false;
            isSingleImage = false;
            articlePostImages = null;
            moreThanSix = false;
            moreThanThree = false;
            moreThanTwo = false;
            avatar = null;
            moreThanEight = false;
            moreThanFour = false;
            likeCountColor = 0;
            followText = null;
            followBackground = null;
            isPlace = false;
            isComment = false;
            repostTitle = null;
            typeIsTwo = false;
            isRepost = false;
            typeData = 0;
            nickname = null;
            placeDesc = null;
            hasContent = false;
            createTime = null;
            likeCountText = null;
            graphicTitle = null;
            showVisitCount = null;
            hasGraphicTitle = false;
            hasVisitCount = false;
        }
        // The url and title each have their own bit paired with the initial bind; an empty or null
        // url makes hasUrl false.
        long urlFlags = dirtyFlags & 0x24L;
        boolean hasUrl = urlFlags != 0L ? !TextUtils.isEmpty(url) : false;
        long titleFlags = dirtyFlags & 0x28L;
        long pageIndexFlags = dirtyFlags & 0x30L;
        // True only on page 0, and only when the page index or the initial bind is dirty.
        boolean isFirstPage = pageIndexFlags != 0L && pageIndex == 0;
        String thumbImage5;
        // Set only when more than five images exist, so index 5 is inside the list.
        if ((dirtyFlags & 0x8000L) != 0L) {
            ArticlePostImage image = articlePostImages != null ? articlePostImages.get(5) : null;
            thumbImage5 = image != null ? image.getThumb_image() : null;
        } else {
            thumbImage5 = null;
        }
        String thumbImage7;
        if ((dirtyFlags & 0x80L) != 0L) {
            ArticlePostImage image = articlePostImages != null ? articlePostImages.get(7) : null;
            thumbImage7 = image != null ? image.getThumb_image() : null;
        } else {
            thumbImage7 = null;
        }
        String thumbImage0;
        // Index 0 is read either for the single-image view (exactly one image) or for the first
        // grid cell (two or more), so either bit allows the read.
        if ((dirtyFlags & 0x20000800L) != 0L) {
            ArticlePostImage image = articlePostImages != null ? articlePostImages.get(0) : null;
            thumbImage0 = image != null ? image.getThumb_image() : null;
        } else {
            thumbImage0 = null;
        }
        String thumbImage1;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            ArticlePostImage image = articlePostImages != null ? articlePostImages.get(1) : null;
            thumbImage1 = image != null ? image.getThumb_image() : null;
        } else {
            thumbImage1 = null;
        }
        boolean typeIsOne;
        // Set only when the subtitle is non-empty. The type comes from the post itself when one is
        // present, because on a subtitle-only pass the local typeData was never filled from the
        // post.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            int currentType = graphic != null ? graphic.getType_data() : typeData;
            typeIsOne = currentType == 1;
        } else {
            typeIsOne = false;
        }
        String thumbImage3;
        if ((dirtyFlags & 0x80000000L) != 0L) {
            ArticlePostImage image = articlePostImages != null ? articlePostImages.get(3) : null;
            thumbImage3 = image != null ? image.getThumb_image() : null;
        } else {
            thumbImage3 = null;
        }
        String thumbImage6;
        if ((dirtyFlags & 0x2000L) != 0L) {
            ArticlePostImage image = articlePostImages != null ? articlePostImages.get(6) : null;
            thumbImage6 = image != null ? image.getThumb_image() : null;
        } else {
            thumbImage6 = null;
        }
        String thumbImage8;
        if ((dirtyFlags & 0x200L) != 0L) {
            ArticlePostImage image = articlePostImages != null ? articlePostImages.get(8) : null;
            thumbImage8 = image != null ? image.getThumb_image() : null;
        } else {
            thumbImage8 = null;
        }
        String thumbImage2;
        if ((dirtyFlags & 0x8000000L) != 0L) {
            ArticlePostImage image = articlePostImages != null ? articlePostImages.get(2) : null;
            thumbImage2 = image != null ? image.getThumb_image() : null;
        } else {
            thumbImage2 = null;
        }
        String thumbImage4;
        if ((dirtyFlags & 0x80000L) != 0L) {
            ArticlePostImage image = articlePostImages != null ? articlePostImages.get(4) : null;
            thumbImage4 = image != null ? image.getThumb_image() : null;
        } else {
            thumbImage4 = null;
        }
        // Second filter for the grid: each slot keeps its thumbnail only when its threshold holds,
        // so slots past the image count receive null.
        long imageFlags = dirtyFlags & 0x22L;
        String gridImage0;
        String singleImageThumb;
        String gridImage1;
        String gridImage3;
        String gridImage2;
        if (imageFlags != 0L) {
            if (!moreThanSeven) {
                thumbImage7 = null;
            }
            if (!moreThanEight) {
                thumbImage8 = null;
            }
            // The grid starts only at two images: one image goes to the single-image view instead
            // and leaves grid cell 0 empty. With 1 image, singleImageThumb gets index 0's
            // thumbnail and gridImage0 is null.
            gridImage0 = moreThanOne ? thumbImage0 : null;
            if (!moreThanSix) {
                thumbImage6 = null;
            }
            if (!moreThanFive) {
                thumbImage5 = null;
            }
            if (!moreThanFour) {
                thumbImage4 = null;
            }
            gridImage2 = moreThanTwo ? thumbImage2 : null;
            singleImageThumb = isSingleImage ? thumbImage0 : null;
            gridImage1 = moreThanOne ? thumbImage1 : null;
            gridImage3 = moreThanThree ? thumbImage3 : null;
        } else {
            singleImageThumb = null;
            thumbImage7 = null;
            gridImage0 = null;
            thumbImage4 = null;
            thumbImage8 = null;
            gridImage1 = null;
            gridImage2 = null;
            thumbImage6 = null;
            thumbImage5 = null;
            gridImage3 = null;
        }
        // Shown only when the subtitle is non-empty and the post's type is 1; with an empty
        // subtitle the type is not read at all.
        long followLayoutFlags = dirtyFlags & 0x23L;
        boolean showFollowLayout;
        if (followLayoutFlags != 0L) {
            showFollowLayout = hasSubtitle ? typeIsOne : false;
        } else {
            showFollowLayout = false;
        }
        // Writes the title into the input only when the title or the initial bind is dirty; the
        // text binding adapter can skip text that is unchanged.
        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, title);
        }
        // The watcher is installed once on the first pass; later passes leave it in place.
        if ((dirtyFlags & 0x20L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.mCallback);
        }
        // All post-derived views are written together whenever the post or the initial bind is
        // dirty; the null values chosen above clear images and text for missing data.
        if (imageFlags != 0L) {
            // Each grid view receives its thumbnail through loadUrl on the component's
            // ImageLoader, and a null reaches loadUrl for empty slots; the avatar uses
            // loadUrlPlain instead.
            this.mBindingComponent.a().loadUrl(this.backButton, singleImageThumb);
            ViewUtils.setVisible(this.backButton, isSingleImage);
            this.mBindingComponent.a().loadUrl(this.menuButton, gridImage0);
            this.mBindingComponent.a().loadUrl(this.shareButton, gridImage1);
            this.mBindingComponent.a().loadUrl(this.closeButton, gridImage2);
            this.mBindingComponent.a().loadUrl(this.playButton, gridImage3);
            this.mBindingComponent.a().loadUrl(this.favoriteButton, thumbImage4);
            this.mBindingComponent.a().loadUrl(this.refreshButton, thumbImage5);
            this.mBindingComponent.a().loadUrl(this.likeButton, thumbImage6);
            this.mBindingComponent.a().loadUrl(this.commentButton, thumbImage7);
            this.mBindingComponent.a().loadUrl(this.avatarImage, thumbImage8);
            this.mBindingComponent.a().loadUrlPlain(this.thumbnailImage, avatar);
            // Layout visibility follows the flags: toolbarLayout with the repost flag,
            // mHeaderLayout with type 2, and the row containers at more than one, three and six
            // images.
            ViewUtils.setVisible(this.toolbarLayout, isRepost);
            ViewUtils.setVisible(this.mHeaderLayout, typeIsTwo);
            TextViewBindingAdapter.setText(this.mVisitCountView, showVisitCount);
            ViewUtils.setVisible(this.mVisitCountView, hasVisitCount);
            ViewUtils.setVisible(this.mTopicLayout, moreThanOne);
            ViewUtils.setVisible(this.mRepostLayout, moreThanThree);
            ViewUtils.setVisible(this.mPictureLayout, moreThanSix);
            TextViewBindingAdapter.setText(this.mRepostTitleView, repostTitle);
            // The comment flag controls three views together: the comment layout, the divider and
            // the like layout.
            ViewUtils.setVisible(this.mCommentLayout, isComment);
            ViewUtils.setVisible(this.mDividerView, isComment);
            ViewUtils.setVisible(this.mLikeLayout, isComment);
            TextViewBindingAdapter.setText(this.mPlaceView, placeDesc);
            ViewUtils.setVisible(this.mPlaceView, isPlace);
            // mPlaceIconView follows the visit-count flag, while mPlaceView follows the place
            // flag.
            ViewUtils.setVisible(this.mPlaceIconView, hasVisitCount);
            ViewUtils.setVisible(this.subtitleText, hasContent);
            TextViewBindingAdapter.setText(this.timeText, createTime);
            // The background and text come from the same follow state, so they always change
            // together.
            this.authorText.setBackground(followBackground);
            TextViewBindingAdapter.setText(this.authorText, followText);
            TextViewBindingAdapter.setText(this.countText, likeCountText);
            this.countText.setTextColor(likeCountColor);
            TextViewBindingAdapter.setText(this.statusText, nickname);
            TextViewBindingAdapter.setText(this.descText, graphicTitle);
            ViewUtils.setVisible(this.descText, hasGraphicTitle);
        }
        // The follow layout is rewritten on subtitle, post or initial-bind changes, since its
        // value depends on both inputs.
        if (followLayoutFlags != 0L) {
            ViewUtils.setVisible(this.mFollowButtonLayout, showFollowLayout);
        }
        // A non-empty url both loads into mAvatarView and makes it visible; an empty url hides it.
        if (urlFlags != 0L) {
            this.mBindingComponent.a().loadUrl(this.mAvatarView, url);
            ViewUtils.setVisible(this.mAvatarView, hasUrl);
        }
        // The subtitle string itself is passed as the image address for mCoverView, on subtitle or
        // initial-bind changes.
        if ((dirtyFlags & 0x21L) != 0L) {
            this.mBindingComponent.a().loadUrl(this.mCoverView, subtitle);
        }
        // mEmptyLayout is visible only on page 0.
        if (pageIndexFlags != 0L) {
            ViewUtils.setVisible(this.mEmptyLayout, isFirstPage);
        }
    }

    /**
     * Reports true while any dirty bit is still set, meaning a pass has not yet consumed a
     * setter's change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Same pattern as every setter below: store the field, set its bit under the lock, notify the
     * property id, then request a rebind. Storing the field before setting the bit means the pass
     * that sees the bit also reads the new value.
     */
    @Override
    public void setTitle(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 727, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.title = title;
        synchronized (this) {
            // Bit 0x8 marks the title; the input callback also ends here, so user edits follow the
            // same path as values set from code.
            this.mDirtyFlags |= 8;
        }
        // Notifies observers of property id 19 before the rebind is requested.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Bit 0x10 marks the page index; only mEmptyLayout's visibility depends on it.
     */
    @Override
    public void setPageIndex(int pageIndex) {
        if (PatchProxy.proxy(new Object[]{new Integer(pageIndex)}, this, changeQuickRedirect, false, 728, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.pageIndex = pageIndex;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Bit 0x4 marks the url; only mAvatarView depends on it.
     */
    @Override
    public void setUrl(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 726, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.url = url;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Bit 0x2 marks the post; setting it causes a full recompute of the grid, text, colors and
     * visibility derived from the post, and of the follow layout.
     */
    @Override
    public void setGraphic(Graphic graphic) {
        if (PatchProxy.proxy(new Object[]{graphic}, this, changeQuickRedirect, false, 725, new Class[]{Graphic.class}, Void.TYPE).isSupported) {
            return;
        }
        this.graphic = graphic;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Bit 0x1 marks the subtitle; it affects mCoverView and, together with the post's type, the
     * follow layout.
     */
    @Override
    public void setSubtitle(String subtitle) {
        if (PatchProxy.proxy(new Object[]{subtitle}, this, changeQuickRedirect, false, 724, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
}
