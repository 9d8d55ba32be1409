/*
 * Fills a feed row from four bound values. Content, title and author are each handed to an image
 * load for one image view. A Graphic object drives the like and review counts, like icon, repost
 * title, nickname, author avatar and a summary text. Setters store a value, set a dirty bit and
 * request a rebind. executeBindings takes and clears the bits under the lock, derives display
 * values, and adds bits of its own to a local copy to choose branches. It then updates only the
 * views whose inputs changed. The binding component must be present before any pass runs, because
 * every image load goes through it.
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

import app.binding.ImageLoader;
import app.binding.ViewUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.Graphic;
import com.telnevel.yonglian.base.Repost;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FeedItemBinding extends GraphicPickerBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Slots 14 to 17 of the bindings array are found through these ids. Slots 0 to 13 come from
     * tagged views, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.count_1, 14);
        sViewsWithIds.put(R.id.layout_comment, 15);
        sViewsWithIds.put(R.id.layout_like, 16);
        sViewsWithIds.put(R.id.layout_review, 17);
    }
    /**
     * Bits: 0x1 content, 0x2 title, 0x4 author, 0x10 graphic, 0x20 initial pass. executeBindings
     * also adds 0x40/0x80 (graphic title non-empty/empty), 0x100/0x200 (title hidden/shown) and
     * 0x400/0x800 (liked/not liked), but only to its local copy. Starts at -1 until the
     * constructor sets 0x20.
     */
    public long mDirtyFlags = -1L;
    // views

    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView topLikeView;
    public final android.widget.TextView reviewCountView;
    public final android.widget.ImageView iconImage;

    public final android.widget.TextView bottomLikeView;
    public final android.widget.ImageView repostIcon;
    public final android.widget.ImageView avatarImage;
    public final android.widget.TextView repostTitleView;
    public final android.widget.ImageView authorAvatarImage;
    public final android.widget.TextView nicknameView;
    public final android.widget.ImageView coverImage2;

    public FeedItemBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 18 slots, matching the highest id slot (17) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sViewsWithIds));
    }
    private FeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 2 as coverImage, slot 4 as commentLayout, slot 1 as
        // countText and the id-found layouts. This constructor clears the tags of the three tagged
        // ones.
        super(bindingComponent, root, 0
            ,(android.widget.ImageView) bindings[2]
            ,(android.widget.LinearLayout) bindings[16]
            ,(android.widget.LinearLayout) bindings[14]
            ,(android.widget.LinearLayout) bindings[17]
            ,(android.widget.LinearLayout) bindings[4]
            ,(android.widget.LinearLayout) bindings[15]
            ,(android.widget.TextView) bindings[1]
            );
        // Throws at construction if no binding component was supplied, rather than later in
        // executeBindings, which calls through the component for every image load.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        this.coverImage.setTag(null);

        this.commentLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLikeView = (android.widget.TextView) bindings[10];
        this.topLikeView.setTag(null);
        this.reviewCountView = (android.widget.TextView) bindings[11];
        this.reviewCountView.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[12];
        this.iconImage.setTag(null);
        this.bottomLikeView = (android.widget.TextView) bindings[13];
        this.bottomLikeView.setTag(null);
        this.repostIcon = (android.widget.ImageView) bindings[3];
        this.repostIcon.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[5];
        this.avatarImage.setTag(null);
        this.repostTitleView = (android.widget.TextView) bindings[6];
        this.repostTitleView.setTag(null);
        this.authorAvatarImage = (android.widget.ImageView) bindings[7];
        this.authorAvatarImage.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[8];
        this.nicknameView.setTag(null);
        this.coverImage2 = (android.widget.ImageView) bindings[9];
        this.coverImage2.setTag(null);
        this.countText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Unless the redirect handles construction, 0x20 makes the first pass apply all four
        // values; requestRebind schedules it.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1324, new Class[0], void.class).isSupported) {
            synchronized(this) {
                mDirtyFlags = 0x20L;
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

    @Override
    public void setTitle(String Title) {
        if (PatchProxy.proxy(new Object[]{Title}, this, changeQuickRedirect, false, 1327, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        this.title = Title;
        synchronized(this) {
            // After this bit, the next pass reloads avatarImage from the title and shows that view
            // only if the title is non-empty.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setGraphic(com.telnevel.yonglian.base.Graphic Graphic) {
        if (PatchProxy.proxy(new Object[]{Graphic}, this, changeQuickRedirect, false, 1329, new Class[]{Graphic.class},
                void.class).isSupported) {
            return;
        }
        // A null graphic is allowed. The next pass then shows null texts, counts of "0" and the
        // not-liked icon.
        this.graphic = Graphic;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setContent(String Content) {
        if (PatchProxy.proxy(new Object[]{Content}, this, changeQuickRedirect, false, 1326, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        this.content = Content;
        synchronized(this) {
            // After this bit, the next pass reloads coverImage from content and hides it when
            // content is null or empty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setAuthor(String Author) {
        if (PatchProxy.proxy(new Object[]{Author}, this, changeQuickRedirect, false, 1328, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        this.author = Author;
        synchronized(this) {
            // After this bit, only coverImage2 is reloaded; its visibility is not touched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Declared before the redirect check with value 0. It stays 0 when graphic is null, which
        // keeps commentLayout hidden.
        int isRepost = 0;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1330, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter racing with this pass
            // re-marks its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String content = this.content;
        String title = this.title;
        String author = this.author;
        Graphic graphic = this.graphic;
        // Computed only when content or the initial pass is dirty. For example, content "" or null
        // gives false, and coverImage is hidden below.
        boolean contentVisible = (dirtyFlags & 0x21L) != 0L ? !TextUtils.isEmpty(content) : false;
        boolean titleVisible;
        if ((dirtyFlags & 0x22L) != 0L) {
            titleVisible = !TextUtils.isEmpty(title);
        } else {
            titleVisible = false;
        }
        // Nonzero when the graphic changed or on the initial pass. Every Graphic-derived view
        // below is gated on this.
        long graphicDirty = dirtyFlags & 0x30L;
        String graphicTitle;
        boolean graphicTitleEmpty;
        boolean repostVisible;
        boolean repostIconVisible;
        String likeCountText;
        boolean graphicTitleVisible;
        Drawable likeDrawable;
        boolean nicknameVisible;
        String nickname;
        String repostTitle;
        String reviewCountText;
        String avatar;
        if (graphicDirty != 0L) {
            int isLiked;
            int reviewCount;
            Repost repost;
            int likeCount;
            int typeData;
            // With no graphic, texts and references become null and counts and flags become 0, so
            // rows with a null graphic show empty texts and "0" counts.
            if (graphic != null) {
                graphicTitle = graphic.getTitle();
                isLiked = graphic.is_liked();
                isRepost = graphic.is_repost();
                reviewCount = graphic.getReview_count();
                repost = graphic.getRepost();
                avatar = graphic.getAvatar();
                typeData = graphic.getType_data();
                nickname = graphic.getNickname();
                likeCount = graphic.getLike_count();
            } else {
                nickname = null;
                graphicTitle = null;
                repost = null;
                avatar = null;
                typeData = 0;
                isLiked = 0;
                reviewCount = 0;
                likeCount = 0;
            }
            graphicTitleEmpty = TextUtils.isEmpty(graphicTitle);
            int notLiked;
            if (isLiked == 0) {
                notLiked = 1;
            } else {
                notLiked = 0;
            }
            // Only the exact value 1 shows commentLayout. For example, 0 or 2 hides it.
            repostVisible = isRepost == 1;
            reviewCountText = String.valueOf(reviewCount);
            // repostIcon is shown only when the type value equals 2.
            repostIconVisible = typeData == 2;
            boolean nicknameEmpty = TextUtils.isEmpty(nickname);
            likeCountText = String.valueOf(likeCount);
            // Records in the local flags whether the graphic title is empty: 0x80 if empty,
            // otherwise 0x40.
            if (graphicDirty != 0L) {
                dirtyFlags |= graphicTitleEmpty ? 128L : 64L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= notLiked != 0 ? 2048L : 1024L;
            }
            repostTitle = repost != null ? repost.getTitle() : null;
            graphicTitleVisible = !graphicTitleEmpty;
            // different like icon depending on whether the post is already liked
            likeDrawable = AppCompatResources.getDrawable(iconImage.getContext(), notLiked != 0 ? 2131230932 : 2131230931);
            nicknameVisible = !nicknameEmpty;
            if ((dirtyFlags & 0x30L) != 0L) {
                // 0x200 marks a visible title and 0x100 a hidden one. Together with 0x80 this
                // decides below whether the content text is read.
                if (graphicTitleVisible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            // When the graphic is not dirty, these defaults are never applied, because every view
            // update that uses them is gated on the same 0x30 mask.
            likeDrawable = null;
            nickname = null;
            likeCountText = null;
            graphicTitle = null;
            repostTitle = null;
            reviewCountText = null;
            avatar = null;
            repostVisible = false;
            nicknameVisible = false;
            repostIconVisible = false;
            graphicTitleVisible = false;
            graphicTitleEmpty = false;
        }
        String graphicContent;
        boolean graphicContentVisible;
        // Content is read only when 0x80 or 0x100 is set, that is, when the graphic title is
        // empty. Worked case: title "" and content "abc" set 0x80 and 0x100, so "abc" is read and
        // visible. With title "T", only 0x40 and 0x200 are set, so content is not read.
        if ((dirtyFlags & 0x180L) != 0L) {
            if (graphic != null) {
                graphicContent = graphic.getContent();
            } else {
                graphicContent = null;
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                graphicContentVisible = !TextUtils.isEmpty(graphicContent);
            } else {
                graphicContentVisible = false;
            }
        } else {
            graphicContent = null;
            graphicContentVisible = false;
        }
        long graphicDirtyAfterFlags = dirtyFlags & 0x30L;
        boolean countTextVisible;
        String countTextValue;
        if (graphicDirtyAfterFlags != 0L) {
            // show the title, falling back to the content when the title is empty
            countTextVisible = graphicTitleVisible ? true : graphicContentVisible;
            countTextValue = graphicTitleEmpty ? graphicContent : graphicTitle;
        } else {
            countTextValue = null;
            countTextVisible = false;
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            // Loads coverImage from content through the component's loadUrlOrPlaceholder, then
            // sets its visibility from the empty check above.
            this.mBindingComponent.a().loadUrlOrPlaceholder(this.coverImage, content);
            ViewUtils.setVisible(this.coverImage, contentVisible);
        }
        if (graphicDirtyAfterFlags != 0L) {
            ViewUtils.setVisible(this.commentLayout, repostVisible);
            // The same like count string goes to both topLikeView and bottomLikeView. For example,
            // a like_count of 12 shows "12" in both.
            TextViewBindingAdapter.setText(this.topLikeView, likeCountText);
            TextViewBindingAdapter.setText(this.reviewCountView, reviewCountText);
            this.iconImage.setImageDrawable(likeDrawable);
            TextViewBindingAdapter.setText(this.bottomLikeView, likeCountText);
            ViewUtils.setVisible(this.repostIcon, repostIconVisible);
            TextViewBindingAdapter.setText(this.repostTitleView, repostTitle);
            // The author avatar's visibility follows the nickname, not the avatar. For example, an
            // empty nickname hides both authorAvatarImage and nicknameView even when an avatar
            // address is present.
            this.mBindingComponent.a().loadUrlPlain(this.authorAvatarImage, avatar);
            ViewUtils.setVisible(this.authorAvatarImage, nicknameVisible);
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
            ViewUtils.setVisible(this.nicknameView, nicknameVisible);
            TextViewBindingAdapter.setText(this.countText, countTextValue);
            ViewUtils.setVisible(this.countText, countTextVisible);
        }
        if ((0x22L & dirtyFlags) != 0L) {
            // The bound title string is loaded into avatarImage, which is hidden when the title is
            // null or empty.
            this.mBindingComponent.a().loadUrl(this.avatarImage, title);
            ViewUtils.setVisible(this.avatarImage, titleVisible);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            this.mBindingComponent.a().loadUrl(this.coverImage2, author);
        }
    }

}
