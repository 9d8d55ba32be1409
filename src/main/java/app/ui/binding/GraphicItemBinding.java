/*
 * Binds one feed item's Graphic model and three extra values (an image URL, an icon URL and a
 * selected flag) onto a fixed view tree. Each setter stores its value, sets its own dirty bit and
 * asks for a rebind. executeBindings later takes a snapshot of the bits and refreshes only the
 * view groups those bits touch. From the Graphic it derives counts, like and follow state and up
 * to nine thumbnail slots. It sets extra flag bits for each derived choice, and those bits decide
 * which list indexes are read. The dirty flags are shared between the setters and the binding
 * pass, and every access to them holds the object's lock.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoader;
import app.binding.ViewUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.ArticlePostImage;
import com.telnevel.yonglian.base.Graphic;
import com.telnevel.yonglian.base.Repost;

import java.util.List;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The thumbnail views, repostLayout, followButton and titleView are fields of DynamicBinding,
 * filled in by the super constructor call; this class declares and assigns the remaining views.
 */
@SuppressWarnings("unchecked")
public class GraphicItemBinding extends DynamicBinding {

    /**
     * Passed to every PatchProxy.proxy call; when the returned result reports isSupported, the
     * calling method returns at once and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Maps the four button view ids to slots 27 to 30 of the bindings array, so mapBindings can
     * place those views by id.
     */
    public static final SparseIntArray viewIndexMap;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final LinearLayout labelLayout;

    @NonNull
    public final ImageView imageA;

    @NonNull
    public final TextView titleA;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView nicknameView;

    @NonNull
    public final ImageView imageB;

    @NonNull
    public final TextView likeCountView;

    @NonNull
    public final TextView reviewCountView;

    @NonNull
    public final ImageView imageRepost;

    @NonNull
    public final TextView repostTitle;

    @NonNull
    public final ImageView typeImage;

    @NonNull
    public final LinearLayout imageRow;

    @NonNull
    public final LinearLayout bottomRow;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.btn_avatar, 27);
        viewIndexMap.put(R.id.btn_graphic_edit, 28);
        viewIndexMap.put(R.id.btn_graphic_remove, 29);
        viewIndexMap.put(R.id.btn_graphic_repost, 30);
    }

    // Dirty bits: 0x1 iconUrl, 0x2 selected, 0x4 graphic, 0x8 imageUrl, 0x10 full rebind
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and fills a 31-slot array; the private constructor
     * then casts each slot by its index.
     */
    public GraphicItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, viewIndexMap));
    }

    /**
     * Slot 0 is the root layout; slots 27 to 30 come from viewIndexMap; the rest follow the
     * layout's binding order.
     */
    private GraphicItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[2],
            (ImageView) bindings[5],
            (ImageView) bindings[6],
            (ImageView) bindings[7],
            (ImageView) bindings[9],
            (ImageView) bindings[10],
            (ImageView) bindings[11],
            (ImageView) bindings[13],
            (ImageView) bindings[14],
            (ImageView) bindings[15],
            (LinearLayout) bindings[29],
            (LinearLayout) bindings[28],
            (LinearLayout) bindings[30],
            (LinearLayout) bindings[16],
            (LinearLayout) bindings[27],
            (TextView) bindings[23],
            (TextView) bindings[1]);
        // executeBindings dereferences mBindingComponent for every image load, so a missing
        // binding component is rejected here instead of failing later during binding.
        ensureBindingComponentIsNotNull(ImageLoader.class);
        // Clearing the tags on every bound view removes the markers that mapBindings used to find
        // them.
        this.singleImageView.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.imageView7.setTag(null);
        this.imageView8.setTag(null);
        this.imageView9.setTag(null);
        this.repostLayout.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.labelLayout = (LinearLayout) bindings[12];
        this.labelLayout.setTag(null);
        this.imageA = (ImageView) bindings[17];
        this.imageA.setTag(null);
        this.titleA = (TextView) bindings[18];
        this.titleA.setTag(null);
        this.avatarView = (ImageView) bindings[19];
        this.avatarView.setTag(null);
        this.nicknameView = (TextView) bindings[20];
        this.nicknameView.setTag(null);
        this.imageB = (ImageView) bindings[21];
        this.imageB.setTag(null);
        this.likeCountView = (TextView) bindings[22];
        this.likeCountView.setTag(null);
        this.reviewCountView = (TextView) bindings[24];
        this.reviewCountView.setTag(null);
        this.imageRepost = (ImageView) bindings[25];
        this.imageRepost.setTag(null);
        this.repostTitle = (TextView) bindings[26];
        this.repostTitle.setTag(null);
        this.typeImage = (ImageView) bindings[3];
        this.typeImage.setTag(null);
        this.imageRow = (LinearLayout) bindings[4];
        this.imageRow.setTag(null);
        this.bottomRow = (LinearLayout) bindings[8];
        this.bottomRow.setTag(null);
        this.followButton.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view under the data binding tag id, so it can be looked
        // up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // If the redirect handles this step, dirtyFlags keeps its initial value and no rebind is
        // requested here.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1314, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 0x10 is part of every mask that executeBindings tests (0x16, 0x14, 0x18, 0x11), so the
        // first pass refreshes all view groups.
        synchronized (this) {
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1320, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long flags;
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The fields are copied to locals once, so every group in this pass uses the same values.
        String iconUrl = this.iconUrl;
        boolean selected = this.bindSelected;
        Graphic graphic = this.graphic;
        String imageUrl = this.imageUrl;
        String noUrl = null;
        String reviewCountText;
        int moreThanTwo;
        int moreThanSeven;
        int moreThanFour;
        boolean singleImage;
        int moreThanEight;
        int moreThanFive;
        String title;
        Drawable likeDrawable;
        String followText;
        Drawable followBackground;
        String repostTitleText;
        boolean typeIconVisible;
        String avatar;
        List<ArticlePostImage> article_post_image;
        boolean hasNickname;
        boolean hasTitle;
        boolean isRepost;
        String nickname;
        boolean moreThanOne;
        boolean moreThanSix;
        boolean moreThanThree;
        String likeCountText;
        // 0x16 covers selected, graphic and full rebind; a change to the selection alone still
        // enters here, because the nickname has to be read again for the follow button.
        if ((flags & 0x16L) != 0L) {
            // Everything derived from the Graphic other than the nickname is recomputed only when
            // the graphic bit or the full-rebind bit is set.
            long graphicDirty = flags & 0x14L;
            if (graphicDirty != 0L) {
                int is_liked;
                int like_count;
                int is_followed;
                int review_count;
                Repost repost;
                int is_repost;
                int type_data;
                // A null graphic yields null text and lists and zero counts and flags, so every
                // view below gets an empty or hidden state instead of a crash.
                if (graphic != null) {
                    is_liked = graphic.is_liked();
                    is_repost = graphic.is_repost();
                    avatar = graphic.getAvatar();
                    like_count = graphic.getLike_count();
                    is_followed = graphic.is_followed();
                    title = graphic.getTitle();
                    review_count = graphic.getReview_count();
                    repost = graphic.getRepost();
                    type_data = graphic.getType_data();
                    article_post_image = graphic.getArticle_post_image();
                } else {
                    avatar = null;
                    title = null;
                    repost = null;
                    article_post_image = null;
                    is_repost = 0;
                    type_data = 0;
                    is_liked = 0;
                    like_count = 0;
                    is_followed = 0;
                    review_count = 0;
                }
                int notLiked;
                // Any nonzero is_liked counts as liked; only 0 selects the not-liked drawable.
                if (is_liked == 0) {
                    notLiked = 1;
                } else {
                    notLiked = 0;
                }
                // Only the exact value 1 marks a repost; any other value hides the repost layout.
                isRepost = is_repost == 1;
                likeCountText = String.valueOf(like_count);
                int notFollowed;
                if (is_followed == 0) {
                    notFollowed = 1;
                } else {
                    notFollowed = 0;
                }
                boolean titleEmpty = TextUtils.isEmpty(title);
                reviewCountText = String.valueOf(review_count);
                // The type icon shows only when type_data is exactly 2.
                typeIconVisible = type_data == 2;
                if (graphicDirty != 0L) {
                    // Records which like state was chosen as a flag bit, in the same way the other
                    // derived choices are recorded below.
                    flags |= notLiked != 0 ? 268435456L : 134217728L;
                }
                if ((flags & 0x14L) != 0L) {
                    long followFlags;
                    long followDrawableFlag;
                    // A value of 0 for is_followed counts as not followed and picks the first text
                    // and background id below; any other value picks the second pair.
                    if (notFollowed != 0) {
                        followFlags = flags | 0x100000L;
                        followDrawableFlag = 16777216L;
                    } else {
                        followFlags = flags | 0x80000L;
                        followDrawableFlag = 8388608L;
                    }
                    flags = followFlags | followDrawableFlag;
                }
                // Without a repost object the repost title becomes null, and the text view is set
                // to null.
                repostTitleText = repost != null ? repost.getTitle() : null;
                int size;
                // A null image list counts as size 0, so all thumbnails are hidden and every slot
                // receives null.
                if (article_post_image != null) {
                    size = article_post_image.size();
                } else {
                    size = 0;
                }
                // The like drawable, follow text and follow background are each chosen between two
                // resource ids by the not-liked and not-followed results computed above.
                likeDrawable = AppCompatResources.getDrawable(this.imageRepost.getContext(), notLiked != 0 ? 2131230932 : 2131230931);
                followText = this.followButton.getResources().getString(notFollowed != 0 ? 2131821354 : 2131820754);
                followBackground = AppCompatResources.getDrawable(this.followButton.getContext(), notFollowed != 0 ? 2131231255 : 2131231235);
                hasTitle = !titleEmpty;
                // Each threshold tells whether the list reaches a given index; for example, size 3
                // gives moreThanOne and moreThanTwo true and moreThanThree false, so indexes 0 to
                // 2 are read and 3 to 8 are not.
                if (size > 2) {
                    moreThanTwo = 1;
                } else {
                    moreThanTwo = 0;
                }
                if (size > 7) {
                    moreThanSeven = 1;
                } else {
                    moreThanSeven = 0;
                }
                if (size > 4) {
                    moreThanFour = 1;
                } else {
                    moreThanFour = 0;
                }
                if (size > 1) {
                    moreThanOne = true;
                } else {
                    moreThanOne = false;
                }
                if (size > 6) {
                    moreThanSix = true;
                } else {
                    moreThanSix = false;
                }
                // singleImage needs exactly one image; with two or more images the first thumbnail
                // moves into the grid as imageView1.
                if (size == 1) {
                    singleImage = true;
                } else {
                    singleImage = false;
                }
                if (size > 3) {
                    moreThanThree = true;
                } else {
                    moreThanThree = false;
                }
                if (size > 8) {
                    moreThanEight = 1;
                } else {
                    moreThanEight = 0;
                }
                if (size > 5) {
                    moreThanFive = 1;
                } else {
                    moreThanFive = 0;
                }
                // Each threshold sets one of two flag bits, and the bit for the true case gates
                // the matching list.get call below, which keeps every index inside the list.
                if ((flags & 0x14L) != 0L) {
                    if (moreThanTwo != 0) {
                        flags |= 0x4000000L;
                    } else {
                        flags |= 0x2000000L;
                    }
                }
                if ((flags & 0x14L) != 0L) {
                    if (moreThanSeven != 0) {
                        flags |= 0x40L;
                    } else {
                        flags |= 0x20L;
                    }
                }
                if ((flags & 0x14L) != 0L) {
                    if (moreThanFour != 0) {
                        flags |= 0x10000L;
                    } else {
                        flags |= 0x8000L;
                    }
                }
                // More than one image sets two bits: 0x400 gates reading index 0 and 0x400000
                // gates reading index 1.
                if ((flags & 0x14L) != 0L) {
                    if (moreThanOne) {
                        flags = flags | 0x400L | 0x400000L;
                    } else {
                        flags = flags | 0x200L | 0x200000L;
                    }
                }
                if ((flags & 0x14L) != 0L) {
                    if (moreThanSix) {
                        flags |= 0x1000L;
                    } else {
                        flags |= 0x800L;
                    }
                }
                if ((flags & 0x14L) != 0L) {
                    // 0x40000000 also gates reading index 0, because the single-image view shows
                    // the first thumbnail.
                    flags |= singleImage ? 1073741824L : 536870912L;
                }
                if ((flags & 0x14L) != 0L) {
                    if (moreThanThree) {
                        flags |= 0x100000000L;
                    } else {
                        flags |= 0x80000000L;
                    }
                }
                if ((flags & 0x14L) != 0L) {
                    if (moreThanEight != 0) {
                        flags |= 0x100L;
                    } else {
                        flags |= 0x80L;
                    }
                }
                if ((flags & 0x14L) != 0L) {
                    if (moreThanFive != 0) {
                        flags |= 0x4000L;
                    } else {
                        flags |= 0x2000L;
                    }
                }
            } else {
                // Only the selection bit is set here, so the graphic-derived values stay empty and
                // none of the flag bits that gate list reads are set.
                avatar = null;
                likeCountText = null;
                title = null;
                reviewCountText = null;
                article_post_image = null;
                likeDrawable = null;
                followText = null;
                followBackground = null;
                repostTitleText = null;
                moreThanSeven = 0;
                moreThanFour = 0;
                moreThanSix = false;
                singleImage = false;
                moreThanTwo = 0;
                moreThanThree = false;
                moreThanEight = 0;
                moreThanFive = 0;
                typeIconVisible = false;
                hasTitle = false;
                isRepost = false;
                moreThanOne = false;
            }
            // The nickname is read on any pass that reaches this block, because both the avatar
            // group and the follow button depend on it.
            if (graphic != null) {
                nickname = graphic.getNickname();
            } else {
                nickname = null;
            }
            hasNickname = !TextUtils.isEmpty(nickname);
            // Records whether the nickname is present as one of two flag bits.
            if ((flags & 0x16L) != 0L) {
                flags |= hasNickname ? 262144L : 131072L;
            }
        } else {
            // None of the selection, graphic or full-rebind bits is set, so every derived value
            // stays empty and no graphic-group view is touched.
            article_post_image = null;
            reviewCountText = null;
            likeCountText = null;
            nickname = null;
            avatar = null;
            repostTitleText = null;
            title = null;
            likeDrawable = null;
            followText = null;
            followBackground = null;
            moreThanSeven = 0;
            moreThanFour = 0;
            moreThanSix = false;
            hasNickname = false;
            singleImage = false;
            moreThanOne = false;
            moreThanTwo = 0;
            moreThanThree = false;
            moreThanEight = 0;
            moreThanFive = 0;
            isRepost = false;
            hasTitle = false;
            typeIconVisible = false;
        }
        // The image URL group refreshes on its own bit (0x8) or on a full rebind (0x10).
        long imageUrlDirty = flags & 0x18L;
        // Visibility is computed only when this group is dirty; an empty or null URL hides imageA.
        boolean hasImageUrl = imageUrlDirty != 0L ? !TextUtils.isEmpty(imageUrl) : false;
        String thumb5;
        // 0x4000 is set only when the size is above 5, so get(5) always has a sixth element to
        // read.
        if ((flags & 0x4000L) != 0L) {
            ArticlePostImage image;
            if (article_post_image != null) {
                image = article_post_image.get(5);
            } else {
                image = null;
            }
            if (image != null) {
                thumb5 = image.getThumb_image();
            } else {
                thumb5 = null;
            }
        } else {
            thumb5 = null;
        }
        String thumb7;
        if ((flags & 0x40L) != 0L) {
            ArticlePostImage image;
            if (article_post_image != null) {
                image = article_post_image.get(7);
            } else {
                image = null;
            }
            if (image != null) {
                thumb7 = image.getThumb_image();
            } else {
                thumb7 = null;
            }
        } else {
            thumb7 = null;
        }
        String thumb0;
        // Two bits share this read: single-image mode (0x40000000) and grid mode (0x400) both need
        // index 0, for example for a list of size 1 or size 4.
        if ((flags & 0x40000400L) != 0L) {
            ArticlePostImage image;
            if (article_post_image != null) {
                image = article_post_image.get(0);
            } else {
                image = null;
            }
            if (image != null) {
                thumb0 = image.getThumb_image();
            } else {
                thumb0 = null;
            }
        } else {
            thumb0 = null;
        }
        String thumb1;
        // 0x400000 comes with moreThanOne, so index 1 exists whenever this runs.
        if ((flags & 0x400000L) != 0L) {
            ArticlePostImage image;
            if (article_post_image != null) {
                image = article_post_image.get(1);
            } else {
                image = null;
            }
            if (image != null) {
                thumb1 = image.getThumb_image();
            } else {
                thumb1 = null;
            }
        } else {
            thumb1 = null;
        }
        String thumb3;
        // 0x100000000 needs a flags value wider than an int, which is why the dirty flags are a
        // long.
        if ((flags & 0x100000000L) != 0L) {
            ArticlePostImage image;
            if (article_post_image != null) {
                image = article_post_image.get(3);
            } else {
                image = null;
            }
            if (image != null) {
                thumb3 = image.getThumb_image();
            } else {
                thumb3 = null;
            }
        } else {
            thumb3 = null;
        }
        String thumb6;
        if ((flags & 0x1000L) != 0L) {
            ArticlePostImage image;
            if (article_post_image != null) {
                image = article_post_image.get(6);
            } else {
                image = null;
            }
            if (image != null) {
                thumb6 = image.getThumb_image();
            } else {
                thumb6 = null;
            }
        } else {
            thumb6 = null;
        }
        String thumb8;
        if ((flags & 0x100L) != 0L) {
            ArticlePostImage image;
            if (article_post_image != null) {
                image = article_post_image.get(8);
            } else {
                image = null;
            }
            if (image != null) {
                thumb8 = image.getThumb_image();
            } else {
                thumb8 = null;
            }
        } else {
            thumb8 = null;
        }
        String thumb2;
        if ((flags & 0x4000000L) != 0L) {
            ArticlePostImage image;
            if (article_post_image != null) {
                image = article_post_image.get(2);
            } else {
                image = null;
            }
            if (image != null) {
                thumb2 = image.getThumb_image();
            } else {
                thumb2 = null;
            }
        } else {
            thumb2 = null;
        }
        String thumb4;
        if ((flags & 0x10000L) != 0L) {
            ArticlePostImage image;
            if (article_post_image != null) {
                image = article_post_image.get(4);
            } else {
                image = null;
            }
            if (image != null) {
                thumb4 = image.getThumb_image();
            } else {
                thumb4 = null;
            }
        } else {
            thumb4 = null;
        }
        // The thumbnail slots, the text and the other graphic-derived views are applied only when
        // the graphic bit or the full-rebind bit was set.
        long graphicChanged = flags & 0x14L;
        String image5Url;
        String singleImageUrl;
        String image9Url;
        String image7Url;
        String image2Url;
        String image6Url;
        String image1Url;
        String image8Url;
        String image4Url;
        String image3Url;
        if (graphicChanged != 0L) {
            // Each grid slot takes its thumbnail only past its threshold. For size 2, image1Url
            // and image2Url get thumbs 0 and 1, image3Url to image9Url are null and singleImageUrl
            // is null.
            image3Url = moreThanTwo == 0 ? null : thumb2;
            image5Url = moreThanFour == 0 ? null : thumb4;
            singleImageUrl = !singleImage ? null : thumb0;
            image9Url = moreThanEight == 0 ? null : thumb8;
            image7Url = !moreThanSix ? null : thumb6;
            image2Url = !moreThanOne ? null : thumb1;
            image6Url = moreThanFive == 0 ? null : thumb5;
            image1Url = moreThanOne ? thumb0 : null;
            image8Url = moreThanSeven == 0 ? null : thumb7;
            // noUrl is a local that stays null, so the fourth slot gets null when three or fewer
            // images exist.
            image4Url = moreThanThree ? thumb3 : noUrl;
        } else {
            image8Url = null;
            image9Url = null;
            image4Url = null;
            singleImageUrl = null;
            image1Url = null;
            image7Url = null;
            image3Url = null;
            image6Url = null;
            image5Url = null;
            image2Url = null;
        }
        // The follow visibility depends on both the selected flag and the Graphic's nickname, so
        // it refreshes when either bit, or the full-rebind bit, is set.
        long followDirty = flags & 0x16L;
        // The follow button shows only when a nickname is present and the selected flag is set
        boolean showFollow = followDirty != 0L ? !hasNickname ? false : selected : false;
        if (graphicChanged != 0L) {
            // Every one of the nine grid slots and the single-image view is passed a value on each
            // graphic pass, including null, so no slot holds an unchanged value from an earlier
            // item.
            this.mBindingComponent.a().loadUrl(this.singleImageView, singleImageUrl);
            ViewUtils.setVisible(this.singleImageView, singleImage);
            this.mBindingComponent.a().loadUrl(this.imageView1, image1Url);
            this.mBindingComponent.a().loadUrl(this.imageView2, image2Url);
            this.mBindingComponent.a().loadUrl(this.imageView3, image3Url);
            this.mBindingComponent.a().loadUrl(this.imageView4, image4Url);
            this.mBindingComponent.a().loadUrl(this.imageView5, image5Url);
            this.mBindingComponent.a().loadUrl(this.imageView6, image6Url);
            this.mBindingComponent.a().loadUrl(this.imageView7, image7Url);
            this.mBindingComponent.a().loadUrl(this.imageView8, image8Url);
            this.mBindingComponent.a().loadUrl(this.imageView9, image9Url);
            // The row layouts follow the same thresholds as the slots: imageRow shows from two
            // images and bottomRow from four.
            ViewUtils.setVisible(this.repostLayout, isRepost);
            ViewUtils.setVisible(this.labelLayout, moreThanSix);
            TextViewBindingAdapter.setText(this.titleA, repostTitleText);
            this.mBindingComponent.a().loadUrlPlain(this.avatarView, avatar);
            // The avatar and the nickname are shown or hidden together on the nickname test.
            ViewUtils.setVisible(this.avatarView, hasNickname);
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
            ViewUtils.setVisible(this.nicknameView, hasNickname);
            TextViewBindingAdapter.setText(this.likeCountView, likeCountText);
            TextViewBindingAdapter.setText(this.reviewCountView, reviewCountText);
            this.imageRepost.setImageDrawable(likeDrawable);
            TextViewBindingAdapter.setText(this.repostTitle, likeCountText);
            ViewUtils.setVisible(this.typeImage, typeIconVisible);
            ViewUtils.setVisible(this.imageRow, moreThanOne);
            ViewUtils.setVisible(this.bottomRow, moreThanThree);
            this.followButton.setBackground(followBackground);
            TextViewBindingAdapter.setText(this.followButton, followText);
            TextViewBindingAdapter.setText(this.titleView, title);
            ViewUtils.setVisible(this.titleView, hasTitle);
        }
        // Applied apart from the Graphic group, so setting only the image URL does not reload the
        // thumbnails.
        if (imageUrlDirty != 0L) {
            this.mBindingComponent.a().loadUrl(this.imageA, imageUrl);
            ViewUtils.setVisible(this.imageA, hasImageUrl);
        }
        // 0x11 is the icon bit plus full rebind; imageB only reloads its URL and its visibility is
        // never changed here.
        if ((flags & 0x11L) != 0L) {
            this.mBindingComponent.a().loadUrl(this.imageB, iconUrl);
        }
        // Refreshed on a selection change even when the graphic itself did not change.
        if (followDirty != 0L) {
            ViewUtils.setVisible(this.followButton, showFollow);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setImageUrl(@Nullable final String imageUrl) {
        if (PatchProxy.proxy(new Object[]{imageUrl}, this, changeQuickRedirect, false, 1319, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setGraphic(@Nullable final Graphic graphic) {
        if (PatchProxy.proxy(new Object[]{graphic}, this, changeQuickRedirect, false, 1318, new Class[]{Graphic.class}, Void.TYPE).isSupported) {
            return;
        }
        this.graphic = graphic;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setIconUrl(@Nullable final String iconUrl) {
        if (PatchProxy.proxy(new Object[]{iconUrl}, this, changeQuickRedirect, false, 1316, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.iconUrl = iconUrl;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setSelected(final boolean bindSelected2) {
        // The boolean is passed to the proxy boxed as a Byte of 1 or 0.
        if (PatchProxy.proxy(new Object[]{new Byte(bindSelected2 ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1317, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.bindSelected = bindSelected2;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

}
