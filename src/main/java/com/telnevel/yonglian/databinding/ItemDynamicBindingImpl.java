/*
 * Binds one feed-item row to three inputs: a show-follow flag, a Graphic post and a forward-image
 * string. Each setter stores its value, sets a dirty bit in mDirtyFlags under a lock and asks for
 * a rebind. executeBindings later takes and clears those bits, reads only the Graphic properties
 * the bits call for, and pushes text, drawables, image strings and visibility into the mapped
 * views through AndroidX adapters and the component's FragmentBindingAdapters. Bits 0x1, 0x2 and
 * 0x4 stand for the three inputs and 0x8 for a full refresh; higher bits are set only on the local
 * copy during one pass, to record which list indexes may be read. The constructor must map and
 * untag the views before its closing invalidateAll schedules the first full pass.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.binding.FragmentBindingAdapters;

/**
 * Holds the concrete view references and the dirty-bit bookkeeping behind the ItemDynamicBinding
 * fields, which include the ten iv image slots, llSource, tvFollow and tvTitle. Each mboundView
 * field is named after its slot index in the mapped bindings array.
 */
public class ItemDynamicBindingImpl extends ItemDynamicBinding  {

    /**
     * Null tells mapBindings there are no included layouts to bind inside this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into fixed slots 27 to 30, after the tagged slots 0 to 26; the
        // constructor then passes those slots to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llUser, 27);
        sViewsWithIds.put(R.id.llLike, 28);
        sViewsWithIds.put(R.id.llForward, 29);
        sViewsWithIds.put(R.id.llReview, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container that executeBindings shows only when the post has more than six images.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Shows the forwardImage string through bindImage and is hidden when that string is null or
     * empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Receives the repost's title, or null when the Graphic has no repost.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Receives the avatar through bindAvatar, but its visibility follows the nickname test, the
     * same as mboundView19.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Shows the nickname and is hidden when the nickname is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Receives getCreatetime() unchanged.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Like icon: common_unlike when is_liked is 0, common_like for any other value; mboundView25
     * gets the same choice.
     */
    @NonNull
    private final android.widget.ImageView mboundView22;
    /**
     * Like count as a string, e.g. 12 becomes "12"; mboundView26 shows the same string.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Review count as a string; a null Graphic gives "0".
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Container shown only when the post has more than one image.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Container shown only when the post has more than three images.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * mapBindings walks root and fills a 31-element array, slots 0 to 30, with the tagged views
     * and the four id-mapped views; the private constructor then unpacks it.
     */
    public ItemDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; none are watched, which
        // is why onFieldChange always returns false. Each cast must match the type and position of
        // the superclass parameter it fills.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            );
        // executeBindings calls mBindingComponent.getFragmentBindingAdapters() for images and
        // avatars, so a missing component is rejected here at construction rather than on the
        // first bind.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Each mapped view's tag is cleared once mapBindings has used it to find the view, so the
        // tag no longer carries the binding marker.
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
        this.llSource.setTag(null);
        // The mboundView fields are final fields of this class, so they can only be assigned here,
        // after super() has taken the superclass views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvFollow.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full pass; every field must be assigned before this because
        // executeBindings touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 lies inside every mask tested in executeBindings
                // (0xb, 0xa, 0xc), so on its own it makes each block run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit, including 0x8 from invalidateAll, is still waiting for
     * executeBindings to clear it; with no included layouts there are no child bindings to ask.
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
     * Routes a value by its id: 32 to setShowFollow, 47 to setGraphic, 34 to setForwardImage; any
     * other id returns false. A value of the wrong type throws ClassCastException, and null for id
     * 32 throws NullPointerException when unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setShowFollow((boolean) variable);
        }
        else if (47 == variableId) {
            setGraphic((com.telnevel.yonglian.base.Graphic) variable);
        }
        else if (34 == variableId) {
            setForwardImage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its field, ORs its own bit under the lock (0x1 here, 0x2 for graphic, 0x4
     * for forwardImage), reports the change under the same id setVariable uses, and requests a
     * rebind. Calls made before the next pass merge into that one pass, e.g. setGraphic then
     * setForwardImage leave 0x6.
     */
    @Override
    public void setShowFollow(boolean ShowFollow) {
        this.mShowFollow = ShowFollow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setGraphic(@Nullable com.telnevel.yonglian.base.Graphic Graphic) {
        this.mGraphic = Graphic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setForwardImage(@Nullable java.lang.String ForwardImage) {
        this.mForwardImage = ForwardImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in stages: take and clear the dirty bits, copy the inputs, derive values and extra
     * branch bits, then write to views in blocks guarded by masks. 0xb runs for showFollow,
     * graphic or a full refresh; 0xa for graphic or a full refresh; 0xc for forwardImage or a full
     * refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the bits out under the lock means a setter called while views are being written
        // sets fresh bits and gets its own later pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works from one set of values even
        // if a setter changes a field meanwhile.
        boolean showFollow = mShowFollow;
        com.telnevel.yonglian.base.Graphic graphic = mGraphic;
        java.lang.String forwardImage = mForwardImage;
        java.util.List<com.telnevel.yonglian.base.ArticlePostImage> articlePostImage = null;
        com.telnevel.yonglian.base.Repost repost = null;
        java.lang.String strRepostTitle = null;
        int graphicIsLiked = 0;
        int graphicIsRepost = 0;
        int graphicLikeCount = 0;
        int graphicIsFollowed = 0;
        int graphicReviewCount = 0;
        int graphicArticlePostImageSize = 0;
        java.lang.String graphicAvatar = null;
        java.lang.String graphicCreatetime = null;
        java.lang.String graphicTitle = null;
        java.lang.String graphicNickname = null;
        java.lang.String graphicLikeCountGraphicLikeCount1 = null;
        java.lang.String graphicReviewCountGraphicReviewCount = null;
        boolean boolGraphicIsLiked = false;
        boolean boolGraphicIsRepost = false;
        boolean boolGraphicIsFollowed = false;
        boolean boolGraphicTitle = false;
        boolean textUtilsIsEmptyStrTitle = false;
        boolean boolGraphicNickname = false;
        android.graphics.drawable.Drawable drawableLgnGraphicIsLiked = null;
        android.graphics.drawable.Drawable drawableLgnGraphicIsLiked1 = null;
        android.graphics.drawable.Drawable drawableLgnGraphicIsFollowed = null;
        java.lang.String tvFollowAndroidStringSpecialFollowTvFollowAndroidStringFollowed = null;

        boolean boolForwardImage = false;
        com.telnevel.yonglian.base.ArticlePostImage articlePostImageGet0 = null;
        java.lang.String articlePostImageThumbImage0 = null;
        com.telnevel.yonglian.base.ArticlePostImage articlePostImageGet1 = null;
        java.lang.String articlePostImageThumbImage1 = null;
        com.telnevel.yonglian.base.ArticlePostImage articlePostImageGet2 = null;
        java.lang.String articlePostImageThumbImage2 = null;
        com.telnevel.yonglian.base.ArticlePostImage articlePostImageGet3 = null;
        java.lang.String articlePostImageThumbImage3 = null;
        com.telnevel.yonglian.base.ArticlePostImage articlePostImageGet4 = null;
        java.lang.String articlePostImageThumbImage4 = null;
        com.telnevel.yonglian.base.ArticlePostImage articlePostImageGet5 = null;
        java.lang.String articlePostImageThumbImage5 = null;
        com.telnevel.yonglian.base.ArticlePostImage articlePostImageGet6 = null;
        java.lang.String articlePostImageThumbImage6 = null;
        com.telnevel.yonglian.base.ArticlePostImage articlePostImageGet7 = null;
        java.lang.String articlePostImageThumbImage7 = null;
        com.telnevel.yonglian.base.ArticlePostImage articlePostImageGet8 = null;
        java.lang.String articlePostImageThumbImage8 = null;
        java.lang.String textUtilsStrGraphicContent = null;
        boolean textUtilsIsEmptyStrContent = false;
        boolean graphicArticlePostImageSizeEq1 = false;
        boolean graphicArticlePostImageSizeGt1 = false;
        boolean graphicArticlePostImageSizeGt2 = false;
        boolean graphicArticlePostImageSizeGt3 = false;
        boolean graphicArticlePostImageSizeGt4 = false;
        boolean graphicArticlePostImageSizeGt5 = false;
        boolean graphicArticlePostImageSizeGt6 = false;
        boolean graphicArticlePostImageSizeGt7 = false;
        boolean graphicArticlePostImageSizeGt8 = false;

        java.lang.String iv00Image = null;
        java.lang.String iv01Image = null;
        java.lang.String iv02Image = null;
        java.lang.String iv03Image = null;
        java.lang.String iv04Image = null;
        java.lang.String iv05Image = null;
        java.lang.String iv06Image = null;
        java.lang.String iv07Image = null;
        java.lang.String iv08Image = null;
        java.lang.String iv09Image = null;
        java.lang.String tvTitleText = null;
        boolean tvTitleVisible = false;
        boolean tvFollowVisible = false;

        // Also runs when only showFollow changed, because tvFollow's visibility needs the nickname
        // test as well as the flag.
        if ((dirtyFlags & 0xbL) != 0) {
            // read graphic.nickname
            graphicNickname = ((graphic) != null) ? graphic.getNickname() : null;


            if ((dirtyFlags & 0xbL) != 0) {
                // read !android.text.TextUtils.isEmpty(graphic.nickname)
                boolGraphicNickname = !android.text.TextUtils.isEmpty(graphicNickname);
                if((dirtyFlags & 0xbL) != 0) {
                    if(boolGraphicNickname) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }


            // Every getter here falls back to null or 0 when graphic is null, so a null Graphic
            // yields empty texts, count strings of "0", the unlike icon, the special_follow look
            // and a list size of 0, which skips every list read.
            if ((dirtyFlags & 0xaL) != 0) {
                // read graphic.is_liked
                graphicIsLiked = ((graphic) != null) ? graphic.is_liked() : 0;
                // read graphic.is_repost
                graphicIsRepost = ((graphic) != null) ? graphic.is_repost() : 0;
                // read graphic.getAvatar()
                graphicAvatar = ((graphic) != null) ? graphic.getAvatar() : null;
                // read graphic.getCreatetime()
                graphicCreatetime = ((graphic) != null) ? graphic.getCreatetime() : null;
                // read graphic.like_count
                graphicLikeCount = ((graphic) != null) ? graphic.getLike_count() : 0;
                // read graphic.is_followed
                graphicIsFollowed = ((graphic) != null) ? graphic.is_followed() : 0;
                // read graphic.title
                graphicTitle = ((graphic) != null) ? graphic.getTitle() : null;
                // read graphic.review_count
                graphicReviewCount = ((graphic) != null) ? graphic.getReview_count() : 0;
                // read graphic.repost
                repost = ((graphic) != null) ? graphic.getRepost() : null;
                // read graphic.article_post_image
                articlePostImage = ((graphic) != null) ? graphic.getArticle_post_image() : null;


                // read graphic.is_liked == 0
                boolGraphicIsLiked = (graphicIsLiked) == (0);
                // read graphic.is_repost == 1
                boolGraphicIsRepost = (graphicIsRepost) == (1);
                // read "" + graphic.getLike_count()
                graphicLikeCountGraphicLikeCount1 = "" + graphicLikeCount;
                // read graphic.is_followed == 0
                boolGraphicIsFollowed = (graphicIsFollowed) == (0);
                // read android.text.TextUtils.isEmpty(graphic.getTitle())
                boolGraphicTitle = android.text.TextUtils.isEmpty(graphicTitle);
                // read "" + graphic.getReview_count()
                graphicReviewCountGraphicReviewCount = "" + graphicReviewCount;
                if((dirtyFlags & 0xaL) != 0) {
                    if(boolGraphicIsLiked) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(boolGraphicIsFollowed) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // boolGraphicTitle is true when the title is empty; bit 0x80000000 then lets the
                // content be read further down.
                if((dirtyFlags & 0xaL) != 0) {
                    if(boolGraphicTitle) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                }

                // read graphic.getRepost().getTitle()
                strRepostTitle = ((repost) != null) ? repost.getTitle() : null;
                // read graphic.article_post_image.size()
                graphicArticlePostImageSize = ((articlePostImage) != null) ? articlePostImage.size() : 0;


                // read graphic.is_liked == 0 ? @drawable/common_unlike : @drawable/common_like
                drawableLgnGraphicIsLiked = ((graphicIsLiked) == (0)) ? (getDrawableFromResource(mboundView25, R.drawable.common_unlike)) : (getDrawableFromResource(mboundView25, R.drawable.common_like));
                // read graphic.is_liked == 0 ? @drawable/common_unlike : @drawable/common_like
                drawableLgnGraphicIsLiked1 = ((graphicIsLiked) == (0)) ? (getDrawableFromResource(mboundView22, R.drawable.common_unlike)) : (getDrawableFromResource(mboundView22, R.drawable.common_like));
                // read graphic.is_followed == 0 ? @string/special_follow : @string/followed
                tvFollowAndroidStringSpecialFollowTvFollowAndroidStringFollowed = ((graphicIsFollowed) == (0)) ? (tvFollow.getResources().getString(R.string.special_follow)) : (tvFollow.getResources().getString(R.string.followed));
                // read graphic.is_followed == 0 ? @drawable/radio_red_ten_shape : @drawable/radio_blue_ten_shape
                drawableLgnGraphicIsFollowed = ((graphicIsFollowed) == (0)) ? (getDrawableFromResource(tvFollow, R.drawable.radio_red_ten_shape)) : (getDrawableFromResource(tvFollow, R.drawable.radio_blue_ten_shape));


                // read !android.text.TextUtils.isEmpty(graphic.getTitle())
                textUtilsIsEmptyStrTitle = !boolGraphicTitle;
                // read graphic.article_post_image.size() > 2
                graphicArticlePostImageSizeGt2 = (graphicArticlePostImageSize) > (2);
                // read graphic.article_post_image.size() > 7
                graphicArticlePostImageSizeGt7 = (graphicArticlePostImageSize) > (7);
                // read graphic.article_post_image.size() > 4
                graphicArticlePostImageSizeGt4 = (graphicArticlePostImageSize) > (4);
                // read graphic.article_post_image.size() > 1
                graphicArticlePostImageSizeGt1 = (graphicArticlePostImageSize) > (1);
                // read graphic.article_post_image.size() > 6
                graphicArticlePostImageSizeGt6 = (graphicArticlePostImageSize) > (6);
                // read graphic.article_post_image.size() == 1
                graphicArticlePostImageSizeEq1 = (graphicArticlePostImageSize) == (1);
                // read graphic.article_post_image.size() > 3
                graphicArticlePostImageSizeGt3 = (graphicArticlePostImageSize) > (3);
                // read graphic.article_post_image.size() > 8
                graphicArticlePostImageSizeGt8 = (graphicArticlePostImageSize) > (8);
                // read graphic.article_post_image.size() > 5
                graphicArticlePostImageSizeGt5 = (graphicArticlePostImageSize) > (5);

                // textUtilsIsEmptyStrTitle is the negation of boolGraphicTitle, so it is true for
                // a non-empty title; its false branch sets 0x10000, which both reads the content
                // and tests it for emptiness.
                if((dirtyFlags & 0xaL) != 0) {
                    if(textUtilsIsEmptyStrTitle) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // Each size test from here sets a bit that unlocks one list read below, so get(k)
                // runs only when k is below the size: Gt2 unlocks index 2, Gt7 index 7, Gt4 index
                // 4, Gt1 indexes 0 and 1, Gt6 index 6, Eq1 index 0, Gt3 index 3, Gt8 index 8, Gt5
                // index 5. For a list of 4, indexes 0 to 3 are read and 4 to 8 are not.
                if((dirtyFlags & 0xaL) != 0) {
                    if(graphicArticlePostImageSizeGt2) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(graphicArticlePostImageSizeGt7) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(graphicArticlePostImageSizeGt4) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(graphicArticlePostImageSizeGt1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(graphicArticlePostImageSizeGt6) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(graphicArticlePostImageSizeEq1) {
                        dirtyFlags |= 0x200000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(graphicArticlePostImageSizeGt3) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(graphicArticlePostImageSizeGt8) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(graphicArticlePostImageSizeGt5) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
        }

        // Runs for a forwardImage change or a full refresh; the result drives mboundView16's
        // visibility.
        if ((dirtyFlags & 0xcL) != 0) {
            // read !android.text.TextUtils.isEmpty(forwardImage)
            boolForwardImage = !android.text.TextUtils.isEmpty(forwardImage);
        }

        // Bit 0x2000 is set only when size > 5, so index 5 exists; the element itself may still be
        // null, which yields a null thumbnail.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read graphic.article_post_image.get(5)
            articlePostImageGet5 = ((articlePostImage) != null) ? (articlePostImage.get(5)) : null;
            articlePostImageThumbImage5 = ((articlePostImageGet5) != null) ? articlePostImageGet5.getThumb_image() : null;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read graphic.article_post_image.get(7)
            articlePostImageGet7 = ((articlePostImage) != null) ? (articlePostImage.get(7)) : null;
            articlePostImageThumbImage7 = ((articlePostImageGet7) != null) ? articlePostImageGet7.getThumb_image() : null;
        }
        // Index 0 feeds both the lone-image slot (0x200000000, size exactly 1) and the grid's
        // first slot (0x200, size above 1), so either bit triggers the read.
        if ((dirtyFlags & 0x200000200L) != 0) {
            // read graphic.article_post_image.get(0)
            articlePostImageGet0 = ((articlePostImage) != null) ? (articlePostImage.get(0)) : null;
            articlePostImageThumbImage0 = ((articlePostImageGet0) != null) ? articlePostImageGet0.getThumb_image() : null;
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            // read graphic.article_post_image.get(1)
            articlePostImageGet1 = ((articlePostImage) != null) ? (articlePostImage.get(1)) : null;
            articlePostImageThumbImage1 = ((articlePostImageGet1) != null) ? articlePostImageGet1.getThumb_image() : null;
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
            // read graphic.article_post_image.get(3)
            articlePostImageGet3 = ((articlePostImage) != null) ? (articlePostImage.get(3)) : null;
            articlePostImageThumbImage3 = ((articlePostImageGet3) != null) ? articlePostImageGet3.getThumb_image() : null;
        }

        // Content is read only when the title is empty: both 0x80000000 and 0x10000 are set on
        // that branch, and neither is set when a title exists.
        if ((dirtyFlags & 0x80010000L) != 0) {
            // read graphic.content
            textUtilsStrGraphicContent = ((graphic) != null) ? graphic.getContent() : null;

            // Only the 0x10000 branch tests content emptiness, and that result feeds tvTitle's
            // visibility.
            if ((dirtyFlags & 0x10000L) != 0) {
                // read !android.text.TextUtils.isEmpty(graphic.content)
                textUtilsIsEmptyStrContent = !android.text.TextUtils.isEmpty(textUtilsStrGraphicContent);
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // read graphic.article_post_image.get(6)
            articlePostImageGet6 = ((articlePostImage) != null) ? (articlePostImage.get(6)) : null;
            articlePostImageThumbImage6 = ((articlePostImageGet6) != null) ? articlePostImageGet6.getThumb_image() : null;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // read graphic.article_post_image.get(8)
            articlePostImageGet8 = ((articlePostImage) != null) ? (articlePostImage.get(8)) : null;
            articlePostImageThumbImage8 = ((articlePostImageGet8) != null) ? articlePostImageGet8.getThumb_image() : null;
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            // read graphic.article_post_image.get(2)
            articlePostImageGet2 = ((articlePostImage) != null) ? (articlePostImage.get(2)) : null;
            articlePostImageThumbImage2 = ((articlePostImageGet2) != null) ? articlePostImageGet2.getThumb_image() : null;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // read graphic.article_post_image.get(4)
            articlePostImageGet4 = ((articlePostImage) != null) ? (articlePostImage.get(4)) : null;
            articlePostImageThumbImage4 = ((articlePostImageGet4) != null) ? articlePostImageGet4.getThumb_image() : null;
        }

        // Worked slots: with 1 image only iv00 gets thumbnail 0; with 3 images iv00 is null, iv01
        // to iv03 get thumbnails 0 to 2, and iv04 to iv09 get null. iv01 and iv02 share the size >
        // 1 test, so a two-image post fills both. Images past index 8 never reach a slot.
        if ((dirtyFlags & 0xaL) != 0) {
            // each image slot gets its thumbnail only when the list is long enough to reach it
            iv00Image = graphicArticlePostImageSizeEq1 ? articlePostImageThumbImage0 : null;
            iv01Image = graphicArticlePostImageSizeGt1 ? articlePostImageThumbImage0 : null;
            iv02Image = graphicArticlePostImageSizeGt1 ? articlePostImageThumbImage1 : null;
            iv03Image = graphicArticlePostImageSizeGt2 ? articlePostImageThumbImage2 : null;
            iv04Image = graphicArticlePostImageSizeGt3 ? articlePostImageThumbImage3 : null;
            iv05Image = graphicArticlePostImageSizeGt4 ? articlePostImageThumbImage4 : null;
            iv06Image = graphicArticlePostImageSizeGt5 ? articlePostImageThumbImage5 : null;
            iv07Image = graphicArticlePostImageSizeGt6 ? articlePostImageThumbImage6 : null;
            iv08Image = graphicArticlePostImageSizeGt7 ? articlePostImageThumbImage7 : null;
            iv09Image = graphicArticlePostImageSizeGt8 ? articlePostImageThumbImage8 : null;
            // read android.text.TextUtils.isEmpty(graphic.getTitle()) ? graphic.getContent() : graphic.getTitle()
            tvTitleText = textUtilsIsEmptyStrTitle ? graphicTitle : textUtilsStrGraphicContent;
            // Title wins when present: title "T" gives text "T" and visible; an empty title with
            // content "abc" gives "abc" and visible; both empty gives hidden.
            tvTitleVisible = textUtilsIsEmptyStrTitle ? true : textUtilsIsEmptyStrContent;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Follow button shows only for a non-empty nickname with showFollow true; an empty
            // nickname hides it whatever the flag.
            tvFollowVisible = boolGraphicNickname ? showFollow : false;
        }

        // Writes every Graphic-derived value; skipped when only showFollow or forwardImage
        // changed.
        if ((dirtyFlags & 0xaL) != 0) {
            mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv00, iv00Image);
            // iv00 alone is hidden directly; the grid slots are shown or hidden through their
            // containers mboundView3 (size > 1), mboundView7 (size > 3) and mboundView11 (size >
            // 6).
            com.telnevel.yonglian.binding.BindingAdapters.showHide(this.iv00, graphicArticlePostImageSizeEq1);
            mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv01, iv01Image);
            mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv02, iv02Image);
            mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv03, iv03Image);
            mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv04, iv04Image);
            mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv05, iv05Image);
            mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv06, iv06Image);
            mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv07, iv07Image);
            mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv08, iv08Image);
            mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv09, iv09Image);
            // llSource is shown only when is_repost equals 1; any other value, including the 0
            // from a null Graphic, hides it.
            com.telnevel.yonglian.binding.BindingAdapters.showHide(this.llSource, boolGraphicIsRepost);
            com.telnevel.yonglian.binding.BindingAdapters.showHide(this.mboundView11, graphicArticlePostImageSizeGt6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, strRepostTitle);
            mBindingComponent.getFragmentBindingAdapters().bindAvatar(this.mboundView18, graphicAvatar);
            com.telnevel.yonglian.binding.BindingAdapters.showHide(this.mboundView18, boolGraphicNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, graphicNickname);
            com.telnevel.yonglian.binding.BindingAdapters.showHide(this.mboundView19, boolGraphicNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, graphicCreatetime);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView22, drawableLgnGraphicIsLiked1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, graphicLikeCountGraphicLikeCount1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, graphicReviewCountGraphicReviewCount);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView25, drawableLgnGraphicIsLiked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, graphicLikeCountGraphicLikeCount1);
            com.telnevel.yonglian.binding.BindingAdapters.showHide(this.mboundView3, graphicArticlePostImageSizeGt1);
            com.telnevel.yonglian.binding.BindingAdapters.showHide(this.mboundView7, graphicArticlePostImageSizeGt3);
            // is_followed 0 gives a radio_red_ten_shape background with special_follow text; any
            // other value gives radio_blue_ten_shape with followed. Background and text follow the
            // Graphic, while tvFollow's visibility is set separately below.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollow, drawableLgnGraphicIsFollowed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, tvFollowAndroidStringSpecialFollowTvFollowAndroidStringFollowed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
            com.telnevel.yonglian.binding.BindingAdapters.showHide(this.tvTitle, tvTitleVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Uses bindImage rather than the bindAdapterImage used for the grid slots, and runs
            // only for forwardImage changes or a full refresh, so Graphic updates leave this view
            // alone.
            mBindingComponent.getFragmentBindingAdapters().bindImage(this.mboundView16, forwardImage);
            com.telnevel.yonglian.binding.BindingAdapters.showHide(this.mboundView16, boolForwardImage);
        }
        // Runs on a showFollow change as well as a Graphic change, since the visibility depends on
        // both.
        if ((dirtyFlags & 0xbL) != 0) {
            com.telnevel.yonglian.binding.BindingAdapters.showHide(this.tvFollow, tvFollowVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
