/*
 * Binds one headline entry to a list-row layout. setHeadline and setShowFollow, or setVariable by
 * id, store a value, set a dirty bit under the object lock and request a rebind. executeBindings
 * later snapshots and clears those bits, then pushes text, drawables, visibility and image URLs
 * into the views. Headline data drives the avatar, nickname, title, time, like and review counts,
 * the like icons, the follow button's style and a cover grid of up to nine cells, while showFollow
 * only toggles the follow button's visibility. Every image load goes through the
 * FragmentBindingAdapters that the binding component supplies.
 */
package com.telnevel.yonglian.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.binding.BindingAdapters;
import com.telnevel.yonglian.binding.FragmentBindingAdapters;

import java.util.List;

/**
 * mDirtyFlags uses three bits: 0x1 when the headline changes, 0x2 when showFollow changes, and 0x4
 * to rebind everything. The higher bits appear only in the local copy inside executeBindings,
 * where they decide which cover indices may be read.
 */
public class ItemHeadlineBindingImpl extends ItemHeadlineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the four row containers that have no bound expressions are listed here. mapBindings
        // then puts them in slots 25 to 28 of the bindings array, after the slots taken by the
        // views the layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llUser, 25);
        sViewsWithIds.put(R.id.llForward, 26);
        sViewsWithIds.put(R.id.llLike, 27);
        sViewsWithIds.put(R.id.llReview, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are bound only through this class and are named by their slot in the bindings
     * array. The public ivNN, ll*, tvFollow and tvTitle fields belong to the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public ItemHeadlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 29-slot array, one slot per tagged
        // or id-listed view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemHeadlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the superclass the views it exposes as public fields, in the order its
        // constructor declares them. The 0 is the count of observable fields, so onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            );
        // Fails fast if the binding component cannot provide FragmentBindingAdapters, because
        // executeBindings calls it for the avatar and for every cover cell.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Clearing the tags removes the layout's binding markers now that each view is held in a
        // field.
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvFollow.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll queues the first full
        // bind, so the views get the null-headline defaults before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the bits instead of ORing them in. The 0x4 bit alone
                // passes both the 0x5 mask and the 0x6 mask in executeBindings, so every view is
                // rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 46 and 32 are the only variables this binding accepts. Any other id returns false,
        // so the caller can tell that the value was not taken.
        if (46 == variableId) {
            setHeadline((com.telnevel.yonglian.base.Headline) variable);
        }
        else if (32 == variableId) {
            // The Object is cast to Boolean and then unboxed into the primitive setter.
            setShowFollow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadline(@Nullable com.telnevel.yonglian.base.Headline Headline) {
        // The field is written before the dirty bit is set, so the bind that requestRebind
        // schedules reads the new headline. notifyPropertyChanged(46) informs any listeners
        // registered on this binding.
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setShowFollow(boolean ShowFollow) {
        // Sets only bit 0x2, so the next bind touches the follow button's visibility and none of
        // the headline-derived views.
        this.mShowFollow = ShowFollow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a count of 0), so there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs while binding is in
        // progress sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works from one headline and one flag even
        // if a setter runs in the meantime.
        com.telnevel.yonglian.base.Headline headline = mHeadline;
        boolean showFollow = mShowFollow;
        List<String> headlineCoverImage = null;
        String headlineAvatar = null;
        String headlineTitle = null;
        String headlineNickname = null;
        String headlineUpdateTime = null;
        int headlineReviewCount = 0;
        int headlineIsLiked = 0;
        int headlineLikeCount = 0;
        int headlineIsFollowed = 0;
        int headlineType = 0;
        String headlineReviewCountString = null;
        String headlineLikeCountString = null;
        boolean headlineTitleNotEmpty = false;
        boolean headlineNicknameNotEmpty = false;
        boolean headlineTypeEquals4 = false;
        boolean headlineNotLiked = false;
        boolean headlineNotFollowed = false;
        int headlineCoverImageSize = 0;
        Drawable mboundView20LikeDrawable = null;
        Drawable mboundView23LikeDrawable = null;
        Drawable tvFollowBackground = null;
        String tvFollowText = null;
        boolean coverImageSizeEquals1 = false;
        boolean coverImageSizeAbove1 = false;
        boolean coverImageSizeAbove2 = false;
        boolean coverImageSizeAbove3 = false;
        boolean coverImageSizeAbove4 = false;
        boolean coverImageSizeAbove5 = false;
        boolean coverImageSizeAbove6 = false;
        boolean coverImageSizeAbove7 = false;
        boolean coverImageSizeAbove8 = false;

        // Bit 0x1 (headline changed) or bit 0x4 (full rebind) triggers the recomputation of every
        // headline-derived value. A change to showFollow alone skips all of it.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null headline the defaults stand. The counts of 0 become "0", the title
                // and nickname count as empty, and is_liked and is_followed of 0 select the
                // unliked icon and the not-followed button. The cover size also stays 0, which
                // hides the whole grid.
                if (headline != null) {
                    headlineAvatar = headline.getAvatar();
                    headlineReviewCount = headline.getReview_count();
                    headlineTitle = headline.getTitle();
                    headlineCoverImage = headline.getCover_image();
                    headlineIsLiked = headline.is_liked();
                    headlineUpdateTime = headline.getUpdate_time();
                    headlineNickname = headline.getNickname();
                    headlineType = headline.getType();
                    headlineLikeCount = headline.getLike_count();
                    headlineIsFollowed = headline.is_followed();
                }

                headlineReviewCountString = String.valueOf(headlineReviewCount);
                headlineTitleNotEmpty = !TextUtils.isEmpty(headlineTitle);
                // read headline.is_liked == 0
                headlineNotLiked = headlineIsLiked == 0;
                headlineNicknameNotEmpty = !TextUtils.isEmpty(headlineNickname);
                // read headline.type == 4
                headlineTypeEquals4 = headlineType == 4;
                headlineLikeCountString = String.valueOf(headlineLikeCount);
                // read headline.is_followed == 0
                headlineNotFollowed = headlineIsFollowed == 0;

                if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= headlineNotLiked ? (0x100000L | 0x4000000L) : (0x80000L | 0x2000000L);
                }
                if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= headlineNotFollowed ? (0x1000L | 0x1000000L) : (0x800L | 0x800000L);
                }

                // A null cover list leaves the size at 0, so every cover cell gets null.
                if (headlineCoverImage != null) {
                    headlineCoverImageSize = headlineCoverImage.size();
                }

                // Both like icons, mboundView20 and mboundView23, take the same drawable, chosen
                // by whether is_liked is 0.
                if(headlineNotLiked) {
                    mboundView23LikeDrawable = getDrawableFromResource(mboundView23, R.drawable.common_unlike);
                    mboundView20LikeDrawable = getDrawableFromResource(mboundView20, R.drawable.common_unlike);
                }
                else {
                    mboundView23LikeDrawable = getDrawableFromResource(mboundView23, R.drawable.common_like);
                    mboundView20LikeDrawable = getDrawableFromResource(mboundView20, R.drawable.common_like);
                }

                // An is_followed of 0 picks the radio_red_ten_shape background with the
                // special_follow string. Any other value picks radio_blue_ten_shape with the
                // followed string.
                if(headlineNotFollowed) {
                    tvFollowBackground = getDrawableFromResource(tvFollow, R.drawable.radio_red_ten_shape);
                    tvFollowText = tvFollow.getResources().getString(R.string.special_follow);
                }
                else {
                    tvFollowBackground = getDrawableFromResource(tvFollow, R.drawable.radio_blue_ten_shape);
                    tvFollowText = tvFollow.getResources().getString(R.string.followed);
                }

                // Each threshold says whether a given grid cell gets an image. For example, a size
                // of 3 makes above1 and above2 true, and makes equals1, above3 and every higher
                // threshold false.
                coverImageSizeAbove7 = headlineCoverImageSize > 7;
                coverImageSizeAbove3 = headlineCoverImageSize > 3;
                coverImageSizeAbove6 = headlineCoverImageSize > 6;
                coverImageSizeAbove2 = headlineCoverImageSize > 2;
                coverImageSizeEquals1 = headlineCoverImageSize == 1;
                coverImageSizeAbove5 = headlineCoverImageSize > 5;
                coverImageSizeAbove1 = headlineCoverImageSize > 1;
                coverImageSizeAbove8 = headlineCoverImageSize > 8;
                coverImageSizeAbove4 = headlineCoverImageSize > 4;

            // mark which cover images are read below
            if((dirtyFlags & 0x5L) != 0) {
                    // Each size test sets one of two local bits. Later code checks only the bit
                    // for the true branch, to permit reading the matching list index, and this
                    // pairing keeps every get(i) below within the list's size.
                    if(coverImageSizeAbove7) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    if(coverImageSizeAbove3) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    if(coverImageSizeAbove6) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    if(coverImageSizeAbove2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    if(coverImageSizeEquals1) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    if(coverImageSizeAbove5) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    // More than one cover sets 0x400, which permits reading index 0 for iv01, and
                    // 0x400000, which permits reading index 1 for iv02.
                    if(coverImageSizeAbove1) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    if(coverImageSizeAbove8) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    if(coverImageSizeAbove4) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
        }

        String headlineCoverImage7 = null;
        // Index 7 is read only when the size is above 7, so the get cannot go out of range. Each
        // read below is guarded by the same pairing of bit and threshold.
        if ((dirtyFlags & 0x10000L) != 0 && headlineCoverImage != null) {
            headlineCoverImage7 = headlineCoverImage.get(7);
        }
        String headlineCoverImage8 = null;
        if ((dirtyFlags & 0x40L) != 0 && headlineCoverImage != null) {
            headlineCoverImage8 = headlineCoverImage.get(8);
        }
        String headlineCoverImage0 = null;
        // Index 0 is needed in two cases: a single cover, which sets 0x40000000, or several
        // covers, which set 0x400. Either bit allows the read.
        if ((dirtyFlags & 0x40000400L) != 0 && headlineCoverImage != null) {
            headlineCoverImage0 = headlineCoverImage.get(0);
        }
        String headlineCoverImage1 = null;
        if ((dirtyFlags & 0x400000L) != 0 && headlineCoverImage != null) {
            headlineCoverImage1 = headlineCoverImage.get(1);
        }
        String headlineCoverImage2 = null;
        if ((dirtyFlags & 0x10L) != 0 && headlineCoverImage != null) {
            headlineCoverImage2 = headlineCoverImage.get(2);
        }
        String headlineCoverImage3 = null;
        if ((dirtyFlags & 0x4000L) != 0 && headlineCoverImage != null) {
            headlineCoverImage3 = headlineCoverImage.get(3);
        }
        String headlineCoverImage4 = null;
        if ((dirtyFlags & 0x100L) != 0 && headlineCoverImage != null) {
            headlineCoverImage4 = headlineCoverImage.get(4);
        }
        String headlineCoverImage5 = null;
        if ((dirtyFlags & 0x40000L) != 0 && headlineCoverImage != null) {
            headlineCoverImage5 = headlineCoverImage.get(5);
        }
        String headlineCoverImage6 = null;
        if ((dirtyFlags & 0x10000000L) != 0 && headlineCoverImage != null) {
            headlineCoverImage6 = headlineCoverImage.get(6);
        }

        // a single cover goes to iv00, several covers fill the grid iv01..iv09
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
        if ((dirtyFlags & 0x5L) != 0) {
            // Only one layout applies at a time. A size of 1 puts index 0 into iv00 and leaves the
            // grid empty. A size n above 1 fills iv01 onward with indices 0 to n-1, capped at nine
            // cells; for example, a size of 3 fills iv01 to iv03 and sets iv04 to iv09 to null.
            iv00Image = coverImageSizeEquals1 ? headlineCoverImage0 : null;
            iv01Image = coverImageSizeAbove1 ? headlineCoverImage0 : null;
            iv02Image = coverImageSizeAbove1 ? headlineCoverImage1 : null;
            iv03Image = coverImageSizeAbove2 ? headlineCoverImage2 : null;
            iv04Image = coverImageSizeAbove3 ? headlineCoverImage3 : null;
            iv05Image = coverImageSizeAbove4 ? headlineCoverImage4 : null;
            iv06Image = coverImageSizeAbove5 ? headlineCoverImage5 : null;
            iv07Image = coverImageSizeAbove6 ? headlineCoverImage6 : null;
            iv08Image = coverImageSizeAbove7 ? headlineCoverImage7 : null;
            iv09Image = coverImageSizeAbove8 ? headlineCoverImage8 : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Every cell is passed a value on every pass, null when it has no image, so what an
            // empty cell shows depends on bindAdapterImage.
            mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv00, iv00Image);
            BindingAdapters.showHide(this.iv00, coverImageSizeEquals1);
            mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv01, iv01Image);
            mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv02, iv02Image);
            mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv03, iv03Image);
            mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv04, iv04Image);
            mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv05, iv05Image);
            mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv06, iv06Image);
            mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv07, iv07Image);
            mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv08, iv08Image);
            mBindingComponent.getFragmentBindingAdapters().bindAdapterImage(this.iv09, iv09Image);
            // The three grid rows appear according to the cover count: mboundView4 for more than
            // 1, mboundView8 for more than 3 and mboundView12 for more than 6. For example, 5
            // covers show the first two rows and hide the third.
            BindingAdapters.showHide(this.mboundView12, coverImageSizeAbove6);
            mBindingComponent.getFragmentBindingAdapters().bindAvatar(this.mboundView16, headlineAvatar);
            // The avatar and nickname show or hide together, keyed on the nickname alone. An
            // avatar URL paired with an empty nickname therefore stays hidden.
            BindingAdapters.showHide(this.mboundView16, headlineNicknameNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, headlineNickname);
            BindingAdapters.showHide(this.mboundView17, headlineNicknameNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, headlineUpdateTime);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView20, mboundView20LikeDrawable);
            // The like count text goes to both mboundView21 and mboundView24, and the review count
            // to mboundView22.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, headlineLikeCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, headlineReviewCountString);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView23, mboundView23LikeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, headlineLikeCountString);
            // mboundView3 is visible only when the headline type is 4.
            BindingAdapters.showHide(this.mboundView3, headlineTypeEquals4);
            BindingAdapters.showHide(this.mboundView4, coverImageSizeAbove1);
            BindingAdapters.showHide(this.mboundView8, coverImageSizeAbove3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollow, tvFollowBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, tvFollowText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, headlineTitle);
            BindingAdapters.showHide(this.tvTitle, headlineTitleNotEmpty);
        }
        // The follow button's visibility depends only on bit 0x2 (showFollow) or bit 0x4 (full
        // rebind), so a headline change leaves it alone. Its text and background are still set
        // above, from is_followed.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.showHide(this.tvFollow, showFollow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headline
        flag 1 (0x2L): showFollow
        flag 2 (0x4L): null
    flag mapping end*/
}
