/*
 * Fills a post detail layout from a Graphic object (author avatar and name, time, title, content,
 * like and follow state, repost title, up to nine image thumbnails), plus a forward image URL, a
 * comment string, a count and a subtitle image URL. Each setter stores its value in the superclass
 * field, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, recomputes only the values whose bits are set, and pushes them into views that
 * mapBindings located in the constructor. Bit 0x10, set by invalidateAll, is part of every test,
 * so a full invalidate rebinds everything. Text typed into etComment flows back through an inverse
 * listener into setComment, and every image load goes through the FragmentBindingAdapters supplied
 * by the binding component.
 */
package com.telnevel.yonglian.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.ArticlePostImage;
import com.telnevel.yonglian.base.Graphic;
import com.telnevel.yonglian.base.Repost;
import com.telnevel.yonglian.binding.BindingAdapters;
import com.telnevel.yonglian.binding.FragmentBindingAdapters;

import java.util.List;

public class FragmentDynamicDetailBindingImpl extends FragmentDynamicDetailBinding  {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but take no bound value get slots 31 to 48, after slots 0 to 30;
        // mapBindings uses this table to place each one in the bindings array, which the
        // constructor then casts into fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBar, 31);
        sViewsWithIds.put(R.id.ivBack, 32);
        sViewsWithIds.put(R.id.ivMore, 33);
        sViewsWithIds.put(R.id.srl, 34);
        sViewsWithIds.put(R.id.nsv, 35);
        sViewsWithIds.put(R.id.llWeb, 36);
        sViewsWithIds.put(R.id.wv, 37);
        sViewsWithIds.put(R.id.llLike, 38);
        sViewsWithIds.put(R.id.llWechat, 39);
        sViewsWithIds.put(R.id.llWxcircle, 40);
        sViewsWithIds.put(R.id.llSina, 41);
        sViewsWithIds.put(R.id.rvComment, 42);
        sViewsWithIds.put(R.id.tvComment, 43);
        sViewsWithIds.put(R.id.ivPlay, 44);
        sViewsWithIds.put(R.id.priceText, 45);
        sViewsWithIds.put(R.id.rvTopic, 46);
        sViewsWithIds.put(R.id.ivSubtitle, 47);
        sViewsWithIds.put(R.id.progress, 48);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views receive bound values but are held only by this class, not the superclass; each
     * is read from its slot in the constructor, where its binding tag is also cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.RelativeLayout mboundView27;
    @NonNull
    private final android.view.View mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change in etComment, once executeBindings has attached this listener
        // on a full pass. It writes the new text back through setComment, which marks bit 0x4 and
        // schedules a rebind. That rebind calls TextViewBindingAdapter.setText with the same text,
        // and the adapter leaves the field alone when the text already matches, so the round trip
        // does not loop or move the cursor.
        @Override
        public void onChange() {
            // Inverse of comment
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
            setComment(callbackArg_0);
        }
    };

    /**
     * Comes from slot 47, the ivSubtitle id, and is filled from mSubtitle whenever bit
     * 0x10000000000 or a full invalidate is pending.
     */
    @NonNull
    private final android.widget.ImageView mSubtitleImage;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the number of binding slots, and it must stay above the highest index used, 48.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass constructor expects, in that constructor's
     * parameter order, so a slot moved here must move there too. The 0 tells the superclass there
     * are no observable fields to track, which is why onFieldChange has nothing to handle.
     */
    private FragmentDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[30]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[33]
            , (cn.jzvd.JzvdStd) bindings[1]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[35]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.telnevel.yonglian.util.web.X5WebView) bindings[37]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.ProgressBar) bindings[48]
            );
        // Slot 47 is kept in this class rather than passed to the superclass.
        this.mSubtitleImage = (android.widget.ImageView) bindings[47];
        // Fails at construction when no DataBindingComponent able to supply
        // FragmentBindingAdapters was passed, rather than later inside executeBindings, which
        // calls mBindingComponent.getFragmentBindingAdapters() for every image view.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // mapBindings located each bound view by its binding tag; the tag is cleared once the view
        // is stored in a field.
        this.etComment.setTag(null);
        this.iv00.setTag(null);
        this.iv01.setTag(null);
        this.iv02.setTag(null);
        this.iv03.setTag(null);
        this.iv04.setTag(null);
        this.iv05.setTag(null);
        this.iv06.setTag(null);
        this.iv07.setTag(null);
        this.iv08.setTag(null);
        this.iv09.setTag(null);
        this.ivHead.setTag(null);
        this.ivLike.setTag(null);
        this.js.setTag(null);
        this.llSource.setTag(null);
        // Slot 0 is the root LinearLayout; the other mboundView fields are read from their slots
        // the same way.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.view.View) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContent.setTag(null);
        this.tvFollow.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag ties the root view to this binding object, and invalidateAll then schedules
        // the first full pass, which also attaches the comment text watcher.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x10: every test in executeBindings includes that
     * bit, so one full pass covers all inputs and any pending single-input bits are redundant.
     * mDirtyFlags starts at -1L, so hasPendingBindings already reports work before this first
     * call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings clears them all under the
     * same lock.
     */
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
     * Dispatches by variable id: 47 is the Graphic, 34 the forward image, 63 the comment, 21 the
     * count. Any other id leaves the binding unchanged and returns false, telling the caller the
     * variable does not belong to this layout. The subtitle has no id here and is set only by
     * calling setSubtitle directly.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setGraphic((com.telnevel.yonglian.base.Graphic) variable);
        }
        else if (34 == variableId) {
            setForwardImage((String) variable);
        }
        else if (63 == variableId) {
            setComment((String) variable);
        }
        else if (21 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the post, marks bit 0x1 and notifies property 47 before asking for a rebind. Only the
     * reference is watched, so edits inside the same Graphic object reach the views only after
     * another setGraphic or invalidateAll.
     */
    @Override
    public void setGraphic(@Nullable com.telnevel.yonglian.base.Graphic Graphic) {
        this.mGraphic = Graphic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives only the forward image view and its visibility.
     */
    @Override
    public void setForwardImage(@Nullable String ForwardImage) {
        this.mForwardImage = ForwardImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x4 pushes the text into etComment on the next pass; the inverse listener also calls
     * this setter, so typed text lands here as well.
     */
    @Override
    public void setComment(@Nullable String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x10000000000 lies above every bit executeBindings sets in its local copy, whose highest
     * is 0x100000000, so the two never overlap. This setter only marks that bit and requests a
     * rebind.
     */
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000L;
        }
        super.requestRebind();
    }
    /**
     * Bit 0x8 only decides whether mboundView27 is shown.
     */
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * No observable objects are registered, because the constructor passes 0 fields, so there is
     * no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the pending flags and clears them under the lock, then works from the copy; a setter
     * called during this pass marks fresh bits and triggers another pass instead of being lost.
     * The copy also gains local bits that record which branch each size test took, and later
     * blocks test those bits before reading list items.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Graphic graphic = mGraphic;
        String forwardImage = mForwardImage;
        String comment = mComment;
        int count = mCount;
        List<ArticlePostImage> graphicArticlePostImage = null;
        String graphicAvatar = null;
        String graphicNickname = null;
        String graphicCreatetime = null;
        String graphicTitle = null;
        String graphicRepostTitle = null;
        Drawable ivLikeDrawable = null;
        Drawable tvFollowDrawable = null;
        String tvFollowText = null;
        int tvLikeColor = 0;
        boolean graphicIsRepost1 = false;
        boolean graphicTypeData2 = false;
        boolean graphicIsComment1 = false;
        boolean graphicContentNotEmpty = false;
        boolean graphicTitleNotEmpty = false;
        boolean imageSize1 = false;
        boolean imageSizeGT1 = false;
        boolean imageSizeGT2 = false;
        boolean imageSizeGT3 = false;
        boolean imageSizeGT4 = false;
        boolean imageSizeGT5 = false;
        boolean imageSizeGT6 = false;
        boolean imageSizeGT7 = false;
        boolean imageSizeGT8 = false;

        // Runs when the post changed (0x1) or on a full pass (0x10). A null graphic leaves every
        // read at its default: not liked, not followed, no repost, empty title and content, and an
        // image count of zero.
        if ((dirtyFlags & 0x11L) != 0) {
                int graphicIsLiked = 0;
                int graphicIsRepost = 0;
                int graphicIsFollowed = 0;
                int graphicIsComment = 0;
                int graphicType_data = 0;
                String graphicContent = null;
                Repost graphicRepost = null;
                if (graphic != null) {
                    // read graphic.isLiked
                    graphicIsLiked = graphic.is_liked();
                    // read graphic.isRepost
                    graphicIsRepost = graphic.is_repost();
                    // read graphic.avatar
                    graphicAvatar = graphic.getAvatar();
                    // read graphic.nickname
                    graphicNickname = graphic.getNickname();
                    // read graphic.content
                    graphicContent = graphic.getContent();
                    // read graphic.createtime
                    graphicCreatetime = graphic.getCreatetime();
                    // read graphic.isFollowed
                    graphicIsFollowed = graphic.is_followed();
                    // read graphic.title
                    graphicTitle = graphic.getTitle();
                    // read graphic.isComment
                    graphicIsComment = graphic.is_comment();
                    // read graphic.repost
                    graphicRepost = graphic.getRepost();
                    // read graphic.type_data
                    graphicType_data = graphic.getType_data();
                    // read graphic.article_post_image
                    graphicArticlePostImage = graphic.getArticle_post_image();
                }

                // A value of 0 means not liked or not followed, and any other value counts as set.
                // Repost and comment count only at exactly 1, and the js view only when type_data
                // is exactly 2.
                boolean graphicIsLiked0 = graphicIsLiked == 0;
                graphicIsRepost1 = graphicIsRepost == 1;
                boolean graphicContentEmpty = TextUtils.isEmpty(graphicContent);
                boolean graphicIsFollowed0 = graphicIsFollowed == 0;
                boolean graphicTitleEmpty = TextUtils.isEmpty(graphicTitle);
                graphicIsComment1 = graphicIsComment == 1;
                graphicTypeData2 = graphicType_data == 2;
                // The like and follow branches record their choice in the local copy; the color,
                // drawable and text actually applied are chosen by the conditionals further down.
                if((dirtyFlags & 0x11L) != 0) {
                    if(graphicIsLiked0) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(graphicIsFollowed0) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if (graphicRepost != null) {
                    // read graphic.repost.title
                    graphicRepostTitle = graphicRepost.getTitle();
                }
                // Size stays 0 for a null list, so every size test below is false and no item is
                // read.
                int graphicArticlePostImageSize = 0;
                if (graphicArticlePostImage != null) {
                    // read graphic.article_post_image.size()
                    graphicArticlePostImageSize = graphicArticlePostImage.size();
                }
                // A like value of 0 gives black text and the common_unlike drawable; any nonzero
                // value gives red text and common_like. Both resources are looked up through the
                // target view.
                tvLikeColor = graphicIsLiked0 ? getColorFromResource(tvLike, R.color.black) : getColorFromResource(tvLike, R.color.red);
                ivLikeDrawable = graphicIsLiked0 ? getDrawableFromResource(ivLike, R.drawable.common_unlike) : getDrawableFromResource(ivLike, R.drawable.common_like);
                graphicContentNotEmpty = !graphicContentEmpty;
                // Not followed shows the special_follow string on radio_red_twenty_shape; followed
                // shows the followed string on radio_blue_twenty_shape.
                tvFollowDrawable = graphicIsFollowed0 ? getDrawableFromResource(tvFollow, R.drawable.radio_red_twenty_shape) : getDrawableFromResource(tvFollow, R.drawable.radio_blue_twenty_shape);
                tvFollowText = graphicIsFollowed0 ? tvFollow.getResources().getString(R.string.special_follow) : tvFollow.getResources().getString(R.string.followed);
                graphicTitleNotEmpty = !graphicTitleEmpty;
                // Exactly one image selects the single view iv00, and a size above k, for k from 1
                // to 8, enables grid cell iv0(k+1). For 3 images, imageSize1 is false, GT1 and GT2
                // are true, and GT3 through GT8 are false.
                imageSizeGT2 = graphicArticlePostImageSize > 2;
                imageSizeGT7 = graphicArticlePostImageSize > 7;
                imageSizeGT4 = graphicArticlePostImageSize > 4;
                imageSizeGT1 = graphicArticlePostImageSize > 1;
                imageSizeGT6 = graphicArticlePostImageSize > 6;
                imageSize1 = graphicArticlePostImageSize == 1;
                imageSizeGT3 = graphicArticlePostImageSize > 3;
                imageSizeGT8 = graphicArticlePostImageSize > 8;
                imageSizeGT5 = graphicArticlePostImageSize > 5;
                // Each size test sets one of two bits in the local copy, and the bit for the true
                // side gates the get(n) call for that index. With 3 images, 0x400 and 0x1000000
                // (more than one) and 0x4000000 (more than two) are set, so items 0, 1 and 2 are
                // read and indexes 3 to 8 are skipped.
                if((dirtyFlags & 0x11L) != 0) {
                    if(imageSizeGT2) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(imageSizeGT7) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(imageSizeGT4) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(imageSizeGT1) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(imageSizeGT6) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(imageSize1) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(imageSizeGT3) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(imageSizeGT8) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(imageSizeGT5) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        boolean forwardImageNotEmpty = false;
        // Needs only the forward image bit or a full pass; an empty or null URL later hides
        // mboundView22.
        if ((dirtyFlags & 0x12L) != 0) {
            // read !TextUtils.isEmpty(forwardImage)
            forwardImageNotEmpty = !TextUtils.isEmpty(forwardImage);
        }
        boolean countEquals0 = false;
        // Exactly zero makes countEquals0 true, which shows mboundView27.
        if ((dirtyFlags & 0x18L) != 0) {
            countEquals0 = count == 0;
        }
        // each image is only read when the list is known to be long enough
        String image5Thumb = null;
        // Bit 0x4000 is set only for more than five images, so index 5 is in range; a null entry
        // leaves the thumbnail null.
        if ((dirtyFlags & 0x4000L) != 0) {
                ArticlePostImage image = null;
                if (graphicArticlePostImage != null) {
                    image = graphicArticlePostImage.get(5);
                }
                if (image != null) {
                    image5Thumb = image.getThumb_image();
                }
        }
        String image7Thumb = null;
        if ((dirtyFlags & 0x40L) != 0) {
                ArticlePostImage image = null;
                if (graphicArticlePostImage != null) {
                    image = graphicArticlePostImage.get(7);
                }
                if (image != null) {
                    image7Thumb = image.getThumb_image();
                }
        }
        String image0Thumb = null;
        // Item 0 feeds both the single view (0x10000000, exactly one image) and the first grid
        // cell (0x400, more than one), so either bit triggers the read.
        if ((dirtyFlags & 0x10000400L) != 0) {
                ArticlePostImage image = null;
                if (graphicArticlePostImage != null) {
                    image = graphicArticlePostImage.get(0);
                }
                if (image != null) {
                    image0Thumb = image.getThumb_image();
                }
        }
        String image1Thumb = null;
        if ((dirtyFlags & 0x1000000L) != 0) {
                ArticlePostImage image = null;
                if (graphicArticlePostImage != null) {
                    image = graphicArticlePostImage.get(1);
                }
                if (image != null) {
                    image1Thumb = image.getThumb_image();
                }
        }
        String image3Thumb = null;
        if ((dirtyFlags & 0x100000000L) != 0) {
                ArticlePostImage image = null;
                if (graphicArticlePostImage != null) {
                    image = graphicArticlePostImage.get(3);
                }
                if (image != null) {
                    image3Thumb = image.getThumb_image();
                }
        }
        String image6Thumb = null;
        if ((dirtyFlags & 0x1000L) != 0) {
                ArticlePostImage image = null;
                if (graphicArticlePostImage != null) {
                    image = graphicArticlePostImage.get(6);
                }
                if (image != null) {
                    image6Thumb = image.getThumb_image();
                }
        }
        String image8Thumb = null;
        if ((dirtyFlags & 0x100L) != 0) {
                ArticlePostImage image = null;
                if (graphicArticlePostImage != null) {
                    image = graphicArticlePostImage.get(8);
                }
                if (image != null) {
                    image8Thumb = image.getThumb_image();
                }
        }
        String image2Thumb = null;
        if ((dirtyFlags & 0x4000000L) != 0) {
                ArticlePostImage image = null;
                if (graphicArticlePostImage != null) {
                    image = graphicArticlePostImage.get(2);
                }
                if (image != null) {
                    image2Thumb = image.getThumb_image();
                }
        }
        String image4Thumb = null;
        if ((dirtyFlags & 0x40000L) != 0) {
                ArticlePostImage image = null;
                if (graphicArticlePostImage != null) {
                    image = graphicArticlePostImage.get(4);
                }
                if (image != null) {
                    image4Thumb = image.getThumb_image();
                }
        }
        String iv00Image = null;
        String iv01Image = null;
        String iv02Image = null;
        String iv03Image = null;
        String iv04Image = null;
        String iv05Image = null;
        String iv06Image = null;
        String iv07Image = null;
        String iv08Image = null;
        String iv09Image = null;
        // With 0 images every view gets null. With 1, iv00 gets item 0 and iv01 stays null because
        // GT1 is false. With 3, iv01 to iv03 get items 0 to 2 and iv04 onward get null, so earlier
        // thumbnails are replaced with null rather than kept.
        if ((dirtyFlags & 0x11L) != 0) {
            // a single image goes to iv00, otherwise the grid iv01..iv09 shows images 0..8
            iv00Image = imageSize1 ? image0Thumb : null;
            iv01Image = imageSizeGT1 ? image0Thumb : null;
            iv02Image = imageSizeGT1 ? image1Thumb : null;
            iv03Image = imageSizeGT2 ? image2Thumb : null;
            iv04Image = imageSizeGT3 ? image3Thumb : null;
            iv05Image = imageSizeGT4 ? image4Thumb : null;
            iv06Image = imageSizeGT5 ? image5Thumb : null;
            iv07Image = imageSizeGT6 ? image6Thumb : null;
            iv08Image = imageSizeGT7 ? image7Thumb : null;
            iv09Image = imageSizeGT8 ? image8Thumb : null;
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs on a comment change or a full pass; this is also how text from the inverse
            // listener returns to the field.
            TextViewBindingAdapter.setText(this.etComment, comment);
        }
        // Either the subtitle bit or a full pass reloads the subtitle image through the
        // component's adapter.
        if ((dirtyFlags & 0x10000000010L) != 0) {
            this.mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.mSubtitleImage, mSubtitle);
        }
        // The watcher is attached only on a full pass, which the constructor's invalidateAll
        // guarantees, so edits are reported from the first bind onward. The three null callbacks
        // leave the inverse listener as the only one notified.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etComment, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    etCommentandroidTextAttrChanged);
        }
        // Applies every value derived from the post in one block. The row views mboundView9,
        // mboundView13 and mboundView17 are shown only above 1, 3 and 6 images, using the same
        // conditions that gated the item reads.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv00, iv00Image);
            BindingAdapters.showHide(this.iv00, imageSize1);
            this.mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv01, iv01Image);
            this.mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv02, iv02Image);
            this.mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv03, iv03Image);
            this.mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv04, iv04Image);
            this.mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv05, iv05Image);
            this.mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv06, iv06Image);
            this.mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv07, iv07Image);
            this.mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv08, iv08Image);
            this.mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv09, iv09Image);
            this.mBindingComponent.getFragmentBindingAdapters().bindAvatar(this.ivHead, graphicAvatar);
            ImageViewBindingAdapter.setImageDrawable(this.ivLike, ivLikeDrawable);
            // js shows only for type_data 2, llSource only for a repost, and the three comment
            // views only when isComment is 1.
            BindingAdapters.showHide(this.js, graphicTypeData2);
            BindingAdapters.showHide(this.llSource, graphicIsRepost1);
            BindingAdapters.showHide(this.mboundView13, imageSizeGT3);
            BindingAdapters.showHide(this.mboundView17, imageSizeGT6);
            TextViewBindingAdapter.setText(this.mboundView23, graphicRepostTitle);
            BindingAdapters.showHide(this.mboundView26, graphicIsComment1);
            BindingAdapters.showHide(this.mboundView28, graphicIsComment1);
            BindingAdapters.showHide(this.mboundView29, graphicIsComment1);
            TextViewBindingAdapter.setText(this.mboundView5, graphicCreatetime);
            BindingAdapters.showHide(this.mboundView9, imageSizeGT1);
            BindingAdapters.showHide(this.tvContent, graphicContentNotEmpty);
            ViewBindingAdapter.setBackground(this.tvFollow, tvFollowDrawable);
            TextViewBindingAdapter.setText(this.tvFollow, tvFollowText);
            this.tvLike.setTextColor(tvLikeColor);
            TextViewBindingAdapter.setText(this.tvName, graphicNickname);
            // tvTitle gets its text and is hidden when that text is null or empty.
            TextViewBindingAdapter.setText(this.tvTitle, graphicTitle);
            BindingAdapters.showHide(this.tvTitle, graphicTitleNotEmpty);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The forward image goes through bindImage rather than bindAdapterImage, and its view
            // is hidden when the URL is null or empty.
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.mboundView22, forwardImage);
            BindingAdapters.showHide(this.mboundView22, forwardImageNotEmpty);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // mboundView27 shows only when the count is exactly zero and hides for any other
            // count, negative values included.
            BindingAdapters.showHide(this.mboundView27, countEquals0);
        }
    }
}
