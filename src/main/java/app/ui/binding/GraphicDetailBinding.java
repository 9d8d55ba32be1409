/*
 * Binds a Graphic post, a comment string, a comment count and two image strings onto a post-detail
 * layout through Android data binding. Each setter stores its value, ORs one bit into dirtyFlags
 * under the instance lock and requests a rebind. executeBindings then takes and clears those bits
 * and recomputes only the view groups they cover, with bit 0x20 forcing everything on the first
 * pass. Views come from ViewDataBinding.mapBindings, which fills a 50-slot array from layout tags
 * and from viewIndexMap; the constructor passes most slots to GraphicBindingBase and keeps the
 * rest as its own fields. Text typed into etComment flows back through reloadListener into
 * setComment.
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
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.ArticlePostImage;
import com.telnevel.yonglian.base.Graphic;
import com.telnevel.yonglian.base.Repost;
import com.telnevel.yonglian.util.view.MyJzvdStd;
import com.telnevel.yonglian.util.web.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.binding.ImageLoader;
import app.binding.ViewUtils;

import java.util.List;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The bound values (graphic, comment, commentCount, repostImage, specialImage) and most views are
 * inherited. This class adds the remaining views and the dirty-bit logic that decides which of
 * them to rewrite.
 */
public class GraphicDetailBinding extends GraphicBindingBase {

    /**
     * Passed to each PatchProxy.proxy call in this class. Whenever that call's result reports
     * isSupported, the method skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These views are held only by this class. The constructor reads each one from a fixed slot of
     * the mapped bindings array and clears its tag.
     */
    public final LinearLayout rootLayout;
    public final RelativeLayout articleLayout;
    public final TextView visitCountView;
    public final LinearLayout secondImageLayout;
    public final LinearLayout fourthImageLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout seventhImageLayout;
    public final ImageView coverImage;
    public final TextView repostTitleView;
    public final LinearLayout commentLayout;
    public final RelativeLayout footerLayout;
    public final View commentDivider;
    public final LinearLayout commentListLayout;
    public final TextView placeView;
    public final ImageView visitIcon;
    // Pending rebind bits: 0x1 avatar url, 0x2 graphic, 0x4 cover url, 0x8 visit count, 0x10 commentCount, 0x20 full bind.
    public long dirtyFlags;
    /**
     * Maps view ids to slots 35 to 49 of the bindings array, so mapBindings can place views it
     * finds by id rather than by binding tag. The static block fills it once, when the class
     * loads.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    // Writes the comment input's text back into comment.
    public InverseBindingListener reloadListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        // Routes etComment's current text through setComment. That stores the value, sets bit 0x8
        // and schedules a pass, which writes the text back into etComment.
        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1138, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            String text = TextViewBindingAdapter.getTextString(GraphicDetailBinding.this.etComment);
            GraphicDetailBinding binding = GraphicDetailBinding.this;
            String comment = binding.comment;
            if (binding != null) {
                binding.setComment(text);
            }
        }
    };

    static {
        // Slots 0 to 34 are filled from binding tags, so these id-based entries start at 35;
        // mapBindings is told there are 50 slots in all.
        viewIndexMap.put(2131296819, 35);
        viewIndexMap.put(2131297329, 36);
        viewIndexMap.put(2131297027, 37);
        viewIndexMap.put(2131297261, 38);
        viewIndexMap.put(2131297459, 39);
        viewIndexMap.put(2131297066, 40);
        viewIndexMap.put(2131297634, 41);
        viewIndexMap.put(2131296947, 42);
        viewIndexMap.put(2131296917, 43);
        viewIndexMap.put(2131296770, 44);
        viewIndexMap.put(2131296948, 45);
        viewIndexMap.put(2131296949, 46);
        viewIndexMap.put(2131296940, 47);
        viewIndexMap.put(2131297239, 48);
        viewIndexMap.put(2131297438, 49);
    }

    public GraphicDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated root into a 50-entry array, then hands it to the private constructor,
        // which casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, viewIndexMap));
    }

    private GraphicDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes localFieldCount 0 and the base-class views by slot number. The slot numbers must
        // stay in step with the layout tags and viewIndexMap, or a cast fails or the wrong view is
        // bound.
        super(bindingComponent, root, 0, (EditText) bindings[34], (ImageView) bindings[13], (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[17], (ImageView) bindings[19], (ImageView) bindings[20], (ImageView) bindings[21], (ImageView) bindings[23], (ImageView) bindings[24], (ImageView) bindings[25], (ImageView) bindings[6], (ImageView) bindings[44], (MyJzvdStd) bindings[35], (LinearLayout) bindings[43], (LinearLayout) bindings[47], (LinearLayout) bindings[26], (LinearLayout) bindings[42], (LinearLayout) bindings[45], (LinearLayout) bindings[46], (NestedScrollView) bindings[37], (ProgressBar) bindings[40], (RecyclerView) bindings[48], (RecyclerView) bindings[38], (SmartRefreshLayout) bindings[36], (TextView) bindings[49], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[29], (TextView) bindings[39], (TextView) bindings[7], (TextView) bindings[4], (X5WebView) bindings[41], (ImageView) bindings[3]);
        // All bits are set while the fields are being assigned, so hasPendingBindings reports true
        // before the first real bind.
        this.dirtyFlags = -1;
        // Fails early when no binding component was supplied, because executeBindings routes every
        // image load through mBindingComponent.
        ensureBindingComponentIsNotNull(ImageLoader.class);
        // Each setTag(null) drops the binding tag that mapBindings used to locate that view.
        this.etComment.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.imageFive.setTag(null);
        this.imageSix.setTag(null);
        this.imageSeven.setTag(null);
        this.imageEight.setTag(null);
        this.imageNine.setTag(null);
        this.imageTen.setTag(null);
        this.headerAvatar.setTag(null);
        this.llRepost.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.articleLayout = (RelativeLayout) bindings[1];
        this.articleLayout.setTag(null);
        this.visitCountView = (TextView) bindings[10];
        this.visitCountView.setTag(null);
        this.secondImageLayout = (LinearLayout) bindings[14];
        this.secondImageLayout.setTag(null);
        this.fourthImageLayout = (LinearLayout) bindings[18];
        this.fourthImageLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.seventhImageLayout = (LinearLayout) bindings[22];
        this.seventhImageLayout.setTag(null);
        this.coverImage = (ImageView) bindings[27];
        this.coverImage.setTag(null);
        this.repostTitleView = (TextView) bindings[28];
        this.repostTitleView.setTag(null);
        this.ivSpecial.setTag(null);
        this.commentLayout = (LinearLayout) bindings[30];
        this.commentLayout.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[31];
        this.footerLayout.setTag(null);
        this.commentDivider = (View) bindings[32];
        this.commentDivider.setTag(null);
        this.commentListLayout = (LinearLayout) bindings[33];
        this.commentListLayout.setTag(null);
        this.placeView = (TextView) bindings[5];
        this.placeView.setTag(null);
        this.visitIcon = (ImageView) bindings[9];
        this.visitIcon.setTag(null);
        this.tvContent.setTag(null);
        this.createTimeView.setTag(null);
        this.tvFollow.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, where the
        // library looks it up for that root.
        root.setTag(R.id.dataBinding, this);
        // Unless PatchProxy reports isSupported, this replaces the all-ones value with the
        // full-bind bit 0x20 and schedules the first pass. In this class, only the constructor
        // sets 0x20.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1130, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.dirtyFlags = 32;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1137, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // These locals fix one value per field for the whole pass, even if a setter changes the
        // field meanwhile.
        String specialImage = this.specialImage;
        Graphic graphic = this.graphic;
        String repostImage = this.repostImage;
        String comment = this.comment;
        int commentCount = this.commentCount;
        // 0x23 means specialImage, graphic or full bind; all three feed contentLayout's
        // visibility.
        long avatarOrGraphicFlags = dirtyFlags & 0x23L;
        boolean hasAvatarUrl;
        if (avatarOrGraphicFlags != 0L) {
            hasAvatarUrl = !TextUtils.isEmpty(specialImage);
            if (avatarOrGraphicFlags != 0L) {
                // Bit 0x200000000 gates the type_data check further down. It is set only for a
                // non-empty specialImage, so an empty one never reads the graphic's type.
                if (hasAvatarUrl) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            hasAvatarUrl = false;
        }
        // 0x22 covers graphic or full bind. A cover-, visit-count-, commentCount- or avatar-only
        // change skips all graphic-derived work.
        long graphicFlags = dirtyFlags & 0x22L;
        int typeData;
        boolean hasImage5;
        String placeDesc;
        boolean hasContent;
        String createTime;
        String likeCountText;
        String title;
        String showVisitCount;
        List<ArticlePostImage> articlePostImages;
        boolean hasTitle;
        int likeCountColor;
        boolean isPlace;
        String nickname;
        boolean isRepost;
        String repostTitle;
        String followText;
        boolean hasImage8;
        boolean hasImage4;
        boolean singleImage;
        Drawable followBackground;
        boolean isArticle;
        boolean hasImage2;
        boolean hasImage7;
        boolean hasImage1;
        boolean hasImage6;
        boolean hasImage3;
        String avatar;
        boolean hasVisitCount;
        boolean isComment;
        if (graphicFlags != 0L) {
            int isLikedValue;
            String content;
            int likeCount;
            int isFollowedValue;
            int isRepostValue;
            int isPlaceValue;
            int isCommentValue;
            Repost repost;
            // With a null graphic, every derived value takes a default. For example, likeCountText
            // becomes "0", and the is_followed value of 0 picks the not-followed drawable and
            // text.
            if (graphic != null) {
                placeDesc = graphic.getPlace_desc();
                isLikedValue = graphic.is_liked();
                isRepostValue = graphic.is_repost();
                avatar = graphic.getAvatar();
                isPlaceValue = graphic.is_place();
                nickname = graphic.getNickname();
                content = graphic.getContent();
                createTime = graphic.getCreatetime();
                likeCount = graphic.getLike_count();
                isFollowedValue = graphic.is_followed();
                title = graphic.getTitle();
                isCommentValue = graphic.is_comment();
                repost = graphic.getRepost();
                typeData = graphic.getType_data();
                showVisitCount = graphic.getShow_visit_count();
                articlePostImages = graphic.getArticle_post_image();
            } else {
                isRepostValue = 0;
                isCommentValue = 0;
                repost = null;
                isPlaceValue = 0;
                nickname = null;
                typeData = 0;
                placeDesc = null;
                isLikedValue = 0;
                avatar = null;
                content = null;
                createTime = null;
                likeCount = 0;
                isFollowedValue = 0;
                title = null;
                showVisitCount = null;
                articlePostImages = null;
            }
            // Graphic stores its flags as ints. Liked and followed test for 0 and the others test
            // for 1, so a value of 2 counts as liked but not as repost, place or comment.
            boolean notLiked = isLikedValue == 0;
            isRepost = isRepostValue == 1;
            isPlace = isPlaceValue == 1;
            boolean contentEmpty = TextUtils.isEmpty(content);
            likeCountText = String.valueOf(likeCount);
            boolean notFollowed = isFollowedValue == 0;
            boolean titleEmpty = TextUtils.isEmpty(title);
            isComment = isCommentValue == 1;
            // Only type_data 2 shows articleLayout; type_data 1 matters only for contentLayout.
            isArticle = typeData == 2;
            boolean visitCountEmpty = TextUtils.isEmpty(showVisitCount);
            // These bits record which branch was taken. They live only in the local copy and never
            // reach the field.
            if (graphicFlags != 0L) {
                dirtyFlags |= notLiked ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (notFollowed) {
                    dirtyFlags = dirtyFlags | 0x20000L | 8388608L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000L | 4194304L;
                }
            }
            if (repost != null) {
                repostTitle = repost.getTitle();
            } else {
                repostTitle = null;
            }
            int imageCount;
            // A null image list counts as zero images.
            if (articlePostImages != null) {
                imageCount = articlePostImages.size();
            } else {
                imageCount = 0;
            }
            // The like text color, and the follow button's drawable and string, each pick one of
            // two resources by the liked or followed state.
            likeCountColor = ViewDataBinding.getColorFromResource(this.tvLike, notLiked ? 2131099688 : 2131099947);
            hasContent = !contentEmpty;
            if (notFollowed) {
                followBackground = AppCompatResources.getDrawable(this.tvFollow.getContext(), 2131231257);
            } else {
                followBackground = AppCompatResources.getDrawable(this.tvFollow.getContext(), 2131231236);
            }
            if (notFollowed) {
                followText = this.tvFollow.getResources().getString(2131821354);
            } else {
                followText = this.tvFollow.getResources().getString(2131820754);
            }
            hasTitle = !titleEmpty;
            hasVisitCount = !visitCountEmpty;
            // hasImageN means imageCount > N, that is, index N exists, which keeps the get(N)
            // calls below in range. Example: 3 images make hasImage1 and hasImage2 true, hasImage3
            // to hasImage8 false, and singleImage false.
            hasImage2 = imageCount > 2;
            hasImage7 = imageCount > 7;
            hasImage4 = imageCount > 4;
            hasImage1 = imageCount > 1;
            hasImage6 = imageCount > 6;
            singleImage = imageCount == 1;
            hasImage3 = imageCount > 3;
            hasImage8 = imageCount > 8;
            hasImage5 = imageCount > 5;
            // Each count test ORs one of two bits. The bit for a passing test is the one that
            // later allows thumbnail N to be fetched.
            if ((dirtyFlags & 0x22L) != 0L) {
                if (hasImage2) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (hasImage7) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (hasImage4) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                // hasImage1 sets two bits: 0x800 lets index 0 be fetched (as does the single-image
                // bit 0x20000000), and 0x2000000 lets index 1 be fetched.
                if (hasImage1) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x2000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (hasImage6) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                dirtyFlags |= singleImage ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (hasImage3) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (hasImage8) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0L) {
                if (hasImage5) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            // Defaults for a pass without graphic bits. Every view that would use them sits behind
            // the same 0x22 test, so none of them is written.
            hasImage5 = false;
            hasImage1 = false;
            hasImage7 = false;
            singleImage = false;
            articlePostImages = null;
            hasImage6 = false;
            hasImage3 = false;
            hasImage2 = false;
            avatar = null;
            hasImage8 = false;
            hasImage4 = false;
            likeCountColor = 0;
            followText = null;
            followBackground = null;
            isPlace = false;
            isComment = false;
            repostTitle = null;
            isArticle = false;
            isRepost = false;
            typeData = 0;
            nickname = null;
            placeDesc = null;
            hasContent = false;
            createTime = null;
            likeCountText = null;
            title = null;
            showVisitCount = null;
            hasTitle = false;
            hasVisitCount = false;
        }
        long coverFlags = dirtyFlags & 0x24L;
        // The cover is shown only for a non-empty repostImage, though the loader is still called with
        // the empty value.
        boolean hasCoverUrl = coverFlags != 0L ? !TextUtils.isEmpty(repostImage) : false;
        // 0x28 is the comment bit 0x8 plus full bind. It decides only whether etComment's text is
        // rewritten.
        long visitCountFlags = dirtyFlags & 0x28L;
        long positionFlags = dirtyFlags & 0x30L;
        // The footer is shown only at commentCount 0; this is computed only when the commentCount or
        // full-bind bit is set.
        boolean isFirstPosition = positionFlags != 0L && commentCount == 0;
        String image5Thumb;
        // A thumbnail is fetched only when its passing-test bit was set above, which implies at
        // least N+1 images. A null list or a null element yields a null URL.
        if ((dirtyFlags & 0x8000L) != 0L) {
            ArticlePostImage image = articlePostImages != null ? articlePostImages.get(5) : null;
            image5Thumb = image != null ? image.getThumb_image() : null;
        } else {
            image5Thumb = null;
        }
        String image7Thumb;
        if ((dirtyFlags & 0x80L) != 0L) {
            ArticlePostImage image = articlePostImages != null ? articlePostImages.get(7) : null;
            image7Thumb = image != null ? image.getThumb_image() : null;
        } else {
            image7Thumb = null;
        }
        String image0Thumb;
        // Index 0 serves both imageOne, for a single image, and imageTwo, for two or more images,
        // so either bit triggers the lookup.
        if ((dirtyFlags & 0x20000800L) != 0L) {
            ArticlePostImage image = articlePostImages != null ? articlePostImages.get(0) : null;
            image0Thumb = image != null ? image.getThumb_image() : null;
        } else {
            image0Thumb = null;
        }
        String image1Thumb;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            ArticlePostImage image = articlePostImages != null ? articlePostImages.get(1) : null;
            image1Thumb = image != null ? image.getThumb_image() : null;
        } else {
            image1Thumb = null;
        }
        boolean isTypeOne;
        if ((dirtyFlags & 0x200000000L) != 0L) {
            // Reads type_data straight from graphic, because typeData is 0 on a pass without
            // graphic bits, such as one triggered only by setSpecialImage. With no graphic, the 0
            // fallback makes isTypeOne false.
            int type = graphic != null ? graphic.getType_data() : typeData;
            isTypeOne = type == 1;
        } else {
            isTypeOne = false;
        }
        String image3Thumb;
        if ((dirtyFlags & 0x80000000L) != 0L) {
            ArticlePostImage image = articlePostImages != null ? articlePostImages.get(3) : null;
            image3Thumb = image != null ? image.getThumb_image() : null;
        } else {
            image3Thumb = null;
        }
        String image6Thumb;
        if ((dirtyFlags & 0x2000L) != 0L) {
            ArticlePostImage image = articlePostImages != null ? articlePostImages.get(6) : null;
            image6Thumb = image != null ? image.getThumb_image() : null;
        } else {
            image6Thumb = null;
        }
        String image8Thumb;
        if ((dirtyFlags & 0x200L) != 0L) {
            ArticlePostImage image = articlePostImages != null ? articlePostImages.get(8) : null;
            image8Thumb = image != null ? image.getThumb_image() : null;
        } else {
            image8Thumb = null;
        }
        String image2Thumb;
        if ((dirtyFlags & 0x8000000L) != 0L) {
            ArticlePostImage image = articlePostImages != null ? articlePostImages.get(2) : null;
            image2Thumb = image != null ? image.getThumb_image() : null;
        } else {
            image2Thumb = null;
        }
        String image4Thumb;
        if ((dirtyFlags & 0x80000L) != 0L) {
            ArticlePostImage image = articlePostImages != null ? articlePostImages.get(4) : null;
            image4Thumb = image != null ? image.getThumb_image() : null;
        } else {
            image4Thumb = null;
        }
        long imageFlags = dirtyFlags & 0x22L;
        String image0Url;
        String singleImageUrl;
        String image1Url;
        String image3Url;
        String image2Url;
        // A URL survives only when its count test passed. Example with 1 image: singleImageUrl
        // gets index 0 and imageOne is shown, while image0Url is null because hasImage1 is false,
        // so imageTwo is given null.
        if (imageFlags != 0L) {
            if (!hasImage7) {
                image7Thumb = null;
            }
            if (!hasImage8) {
                image8Thumb = null;
            }
            image0Url = hasImage1 ? image0Thumb : null;
            if (!hasImage6) {
                image6Thumb = null;
            }
            if (!hasImage5) {
                image5Thumb = null;
            }
            if (!hasImage4) {
                image4Thumb = null;
            }
            image2Url = !hasImage2 ? null : image2Thumb;
            singleImageUrl = !singleImage ? null : image0Thumb;
            image1Url = !hasImage1 ? null : image1Thumb;
            image3Url = !hasImage3 ? null : image3Thumb;
        } else {
            singleImageUrl = null;
            image7Thumb = null;
            image0Url = null;
            image4Thumb = null;
            image8Thumb = null;
            image1Url = null;
            image2Url = null;
            image6Thumb = null;
            image5Thumb = null;
            image3Url = null;
        }
        long contentFlags = dirtyFlags & 0x23L;
        boolean showContentLayout;
        if (contentFlags != 0L) {
            // contentLayout is shown only when specialImage is non-empty and the graphic's type_data
            // is 1. With no graphic it stays hidden.
            showContentLayout = !hasAvatarUrl ? false : isTypeOne;
        } else {
            showContentLayout = false;
        }
        // 0x28 covers visit count or full bind; comment is written into etComment here.
        if (visitCountFlags != 0L) {
            // Runs after setComment, including calls made by reloadListener, and on the first
            // bind.
            TextViewBindingAdapter.setText(this.etComment, comment);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // The watcher is attached only on a pass carrying 0x20, so reloadListener is installed
            // on the first bind.
            TextViewBindingAdapter.setTextWatcher(this.etComment, null, null, null, this.reloadListener);
        }
        if (imageFlags != 0L) {
            // imageOne alone shows index 0 for exactly one image. imageTwo to imageTen show
            // indices 0 to 8, each only when the count exceeds that index.
            this.mBindingComponent.a().loadUrl(this.imageOne, singleImageUrl);
            ViewUtils.setVisible(this.imageOne, singleImage);
            this.mBindingComponent.a().loadUrl(this.imageTwo, image0Url);
            this.mBindingComponent.a().loadUrl(this.imageThree, image1Url);
            this.mBindingComponent.a().loadUrl(this.imageFour, image2Url);
            this.mBindingComponent.a().loadUrl(this.imageFive, image3Url);
            this.mBindingComponent.a().loadUrl(this.imageSix, image4Thumb);
            this.mBindingComponent.a().loadUrl(this.imageSeven, image5Thumb);
            this.mBindingComponent.a().loadUrl(this.imageEight, image6Thumb);
            this.mBindingComponent.a().loadUrl(this.imageNine, image7Thumb);
            this.mBindingComponent.a().loadUrl(this.imageTen, image8Thumb);
            this.mBindingComponent.a().loadUrlPlain(this.headerAvatar, avatar);
            ViewUtils.setVisible(this.llRepost, isRepost);
            ViewUtils.setVisible(this.articleLayout, isArticle);
            // Visit count text and its icon follow the graphic bits, not the comment bit.
            TextViewBindingAdapter.setText(this.visitCountView, showVisitCount);
            ViewUtils.setVisible(this.visitCountView, hasVisitCount);
            // The second, fourth and seventh image rows open at more than 1, 3 and 6 images.
            // Example: 5 images show the first two rows and hide the seventh.
            ViewUtils.setVisible(this.secondImageLayout, hasImage1);
            ViewUtils.setVisible(this.fourthImageLayout, hasImage3);
            ViewUtils.setVisible(this.seventhImageLayout, hasImage6);
            TextViewBindingAdapter.setText(this.repostTitleView, repostTitle);
            // commentLayout, its divider and the list all share the one is_comment flag.
            ViewUtils.setVisible(this.commentLayout, isComment);
            ViewUtils.setVisible(this.commentDivider, isComment);
            ViewUtils.setVisible(this.commentListLayout, isComment);
            TextViewBindingAdapter.setText(this.placeView, placeDesc);
            ViewUtils.setVisible(this.placeView, isPlace);
            ViewUtils.setVisible(this.visitIcon, hasVisitCount);
            ViewUtils.setVisible(this.tvContent, hasContent);
            TextViewBindingAdapter.setText(this.createTimeView, createTime);
            this.tvFollow.setBackground(followBackground);
            TextViewBindingAdapter.setText(this.tvFollow, followText);
            TextViewBindingAdapter.setText(this.tvLike, likeCountText);
            this.tvLike.setTextColor(likeCountColor);
            TextViewBindingAdapter.setText(this.tvName, nickname);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            ViewUtils.setVisible(this.tvTitle, hasTitle);
        }
        if (contentFlags != 0L) {
            // Runs on specialImage, graphic or full-bind passes, so the layout tracks both of its
            // inputs.
            ViewUtils.setVisible(this.contentLayout, showContentLayout);
        }
        if (coverFlags != 0L) {
            // The cover updates on setRepostImage or on full bind, independently of the graphic
            // group.
            this.mBindingComponent.a().loadUrlOrPlaceholder(this.coverImage, repostImage);
            ViewUtils.setVisible(this.coverImage, hasCoverUrl);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            // 0x21 means specialImage or full bind. ivSpecial gets a load but, unlike coverImage,
            // no visibility change.
            this.mBindingComponent.a().loadUrlOrPlaceholder(this.ivSpecial, specialImage);
        }
        if (positionFlags != 0L) {
            // Example: commentCount 0 shows the footer and 3 hides it. A graphic change alone
            // leaves the footer untouched.
            ViewUtils.setVisible(this.footerLayout, isFirstPosition);
        }
    }

    @Override
    public void setComment(String comment) {
        if (!PatchProxy.proxy(new Object[]{comment}, this, changeQuickRedirect, false, 1135, new Class[]{String.class}, Void.TYPE).isSupported) {
            this.comment = comment;
            synchronized (this) {
                // Bit 0x8 refreshes etComment only.
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
    }

    @Override
    public void setCommentCount(int commentCount) {
        if (!PatchProxy.proxy(new Object[]{new Integer(commentCount)}, this, changeQuickRedirect, false, 1136, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            this.commentCount = commentCount;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(23);
            super.requestRebind();
        }
    }

    @Override
    public void setRepostImage(String repostImage) {
        if (!PatchProxy.proxy(new Object[]{repostImage}, this, changeQuickRedirect, false, 1134, new Class[]{String.class}, Void.TYPE).isSupported) {
            this.repostImage = repostImage;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(36);
            super.requestRebind();
        }
    }

    @Override
    public void setGraphic(Graphic graphic) {
        if (!PatchProxy.proxy(new Object[]{graphic}, this, changeQuickRedirect, false, 1133, new Class[]{Graphic.class}, Void.TYPE).isSupported) {
            this.graphic = graphic;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(38);
            super.requestRebind();
        }
    }

    @Override
    public void setSpecialImage(String specialImage) {
        if (!PatchProxy.proxy(new Object[]{specialImage}, this, changeQuickRedirect, false, 1132, new Class[]{String.class}, Void.TYPE).isSupported) {
            this.specialImage = specialImage;
            synchronized (this) {
                // Bit 0x1 refreshes ivSpecial and the content layout's visibility.
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(107);
            super.requestRebind();
        }
    }
}
