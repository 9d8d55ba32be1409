/*
 * Binds a headline list item that holds five alternative layouts, one per list style, of which at
 * most one is shown and only while the item is not selected. m stores the Headline and n the
 * selected state, each raising its dirty bit under a lock before requesting a rebind.
 * executeBindings takes and clears the bits, reads headline fields only for the headline or
 * full-rebind bit, then writes texts, cover URLs and visibility, deciding them from cover count,
 * type_data, hot_type_name and list_style.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoader;
import app.binding.ViewUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.Headline;
import com.telnevel.yonglian.binding.BindingAdapters;

import java.util.List;

public class HeadlineItemBinding2 extends HeadlineItemBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Only guideLine is located by id, into slot 28; the constructor reads that and the other 28
     * slots by index.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.guideLine, 28);
    }

    public final RelativeLayout bottomLayout;
    public final TextView nicknameBadge;
    public final LinearLayout topLayout;
    public final TextView titleLabel;
    public final RelativeLayout rightLayout2;
    public final TextView timeLabel;
    public final ImageView iconLeft;
    public final TextView nicknameLabel;
    public final TextView typeLabel;
    public final TextView typeBadge;
    public final TextView titleView;
    public final ImageView imageView;
    public final ImageView iconRight;
    public final ImageView coverIcon;
    public final TextView nicknameView;
    public final TextView typeView;
    public final TextView timeView;
    public final LinearLayout middleLayout;
    public final TextView timeBadge;
    // Dirty bits: 1 = headline, 2 = selected, 4 = full rebind requested
    public long pendingFlags = -1L;

    /**
     * mapBindings fills 29 slots from root, which the private constructor splits between
     * base-class fields and the fields declared here.
     */
    public HeadlineItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, VIEW_IDS));
    }

    private HeadlineItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[18],
                (ImageView) bindings[12],
                (LinearLayout) bindings[0],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[11],
                (TextView) bindings[28]);
        // Fails at construction when no binding component was supplied, since executeBindings
        // loads every image through mBindingComponent.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        this.coverImage.setTag(null);
        this.playButton.setTag(null);
        this.likeButton.setTag(null);
        this.shareButton.setTag(null);
        this.moreButton.setTag(null);
        this.infoLayout.setTag(null);
        // Fields declared here take the slots the base constructor does not, and each view's tag
        // is cleared once it is stored.
        this.titleView = (TextView) bindings[10];
        this.titleView.setTag(null);
        this.coverIcon = (ImageView) bindings[13];
        this.coverIcon.setTag(null);
        this.typeView = (TextView) bindings[14];
        this.typeView.setTag(null);
        this.nicknameView = (TextView) bindings[15];
        this.nicknameView.setTag(null);
        this.timeView = (TextView) bindings[16];
        this.timeView.setTag(null);
        this.bottomLayout = (RelativeLayout) bindings[17];
        this.bottomLayout.setTag(null);
        this.titleLabel = (TextView) bindings[19];
        this.titleLabel.setTag(null);
        this.nicknameLabel = (TextView) bindings[20];
        this.nicknameLabel.setTag(null);
        this.timeLabel = (TextView) bindings[21];
        this.timeLabel.setTag(null);
        this.iconLeft = (ImageView) bindings[22];
        this.iconLeft.setTag(null);
        this.typeLabel = (TextView) bindings[23];
        this.typeLabel.setTag(null);
        this.rightLayout2 = (RelativeLayout) bindings[24];
        this.rightLayout2.setTag(null);
        this.imageView = (ImageView) bindings[25];
        this.imageView.setTag(null);
        this.iconRight = (ImageView) bindings[26];
        this.iconRight.setTag(null);
        this.typeBadge = (TextView) bindings[27];
        this.typeBadge.setTag(null);
        this.middleLayout = (LinearLayout) bindings[3];
        this.middleLayout.setTag(null);
        this.nicknameBadge = (TextView) bindings[7];
        this.nicknameBadge.setTag(null);
        this.timeBadge = (TextView) bindings[8];
        this.timeBadge.setTag(null);
        this.topLayout = (LinearLayout) bindings[9];
        this.topLayout.setTag(null);
        this.leftLayout.setTag(null);
        this.centerLayout.setTag(null);
        this.rightLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // If PatchProxy handles construction, pendingFlags stays -1 and hasPendingBindings keeps
        // reporting pending work.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1366, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Bit 4 falls inside masks 7, 5 and 6, so the first pass binds headline data, the style
        // layouts and centerLayout.
        synchronized (this) {
            this.pendingFlags = 4;
        }
        this.requestRebind();
    }

    /**
     * Bit 1 alone triggers reading the headline's fields, and it also re-applies the style layouts
     * because mask 7 includes it.
     */
    @Override
    public void m(Headline headline) {
        if (PatchProxy.proxy(new Object[]{headline}, this, changeQuickRedirect, false, 1368, new Class[]{Headline.class}, Void.TYPE).isSupported) {
            return;
        }
        this.headline = headline;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Bit 2 makes centerLayout follow selected and re-applies the five style layouts, which depend
     * on selection; headline texts and images are not rewritten for this bit alone, since mask 5
     * excludes it.
     */
    @Override
    public void n(boolean selected) {
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1369, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.selected = selected;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        this.notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * Bits above 4 are ORed only into the local copy, recording which branch of each test was
     * taken; later steps read those bits to decide which cover indices to fetch and whether
     * notSelected is needed.
     */
    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1370, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        Headline headline = this.headline;
        boolean selected2 = this.selected;
        List<String> cover;
        String typeName;
        String title;
        String nickname;
        String updateTime;
        boolean visHotType;
        boolean invisLike;
        boolean visLike;
        boolean hasThird;
        boolean hasSecond;
        boolean hasCover;
        boolean isNegative;
        boolean isWithoutCover;
        boolean isWithCover;
        boolean isWithContent;
        boolean isSharePromotion;

        // Example with only n(true) called: the bits are 2, so mask 5 is 0 and the headline block
        // is skipped but style is still read; with style 2, isWithCover adds 0x400, notSelected
        // becomes false, all five layouts are hidden and centerLayout is shown.
        if ((pendingFlags & 7) != 0) {
            if ((pendingFlags & 5) != 0) {
                int typeNo;
                // A null headline binds as empty: null texts and covers, and type_data 0, which
                // shows moreButton and hides rightLayout.
                if (headline != null) {
                    typeName = headline.getHot_type_name();
                    title = headline.getTitle();
                    typeNo = headline.getType_data();
                    cover = headline.getCover_image();
                    updateTime = headline.getUpdate_time();
                    nickname = headline.getNickname();
                } else {
                    cover = null;
                    typeName = null;
                    title = null;
                    updateTime = null;
                    nickname = null;
                    typeNo = 0;
                }
                // TextUtils.isEmpty covers null and "", so a missing hot type name hides all six
                // type views and icons.
                visHotType = !TextUtils.isEmpty(typeName);
                invisLike = typeNo != 2;
                visLike = typeNo == 2;
                // A null cover list counts as zero entries; with two URLs, hasCover and hasSecond
                // are true and hasThird is false.
                int coverCount = cover != null ? cover.size() : 0;
                hasThird = coverCount > 2;
                hasSecond = coverCount > 1;
                hasCover = coverCount > 0;
                if ((pendingFlags & 5) != 0) {
                    // These bits mark which cover indices exist (0x40000 for index 0, 0x10000 for
                    // 1, 0x10 for 2), so each get call below is only reached for an index inside
                    // the list.
                    pendingFlags |= hasThird ? 0x10L : 0x8L;
                }
                if ((pendingFlags & 5) != 0) {
                    pendingFlags |= hasSecond ? 0x10000L : 0x8000L;
                }
                if ((pendingFlags & 5) != 0) {
                    pendingFlags |= hasCover ? 0x40000L : 0x20000L;
                }
            } else {
                cover = null;
                typeName = null;
                title = null;
                updateTime = null;
                nickname = null;
                visLike = false;
                hasCover = false;
                visHotType = false;
                hasThird = false;
                invisLike = false;
                hasSecond = false;
            }
            // Style is read whenever any bit is set, not only the headline bit, because layout
            // visibility also depends on selected; a null headline yields style 0.
            int style;
            if (headline != null) {
                style = headline.getList_style();
            } else {
                style = 0;
            }
            // Style 0, or any positive value other than 1 to 4, matches none of the five tests and
            // leaves every style layout hidden.
            isNegative = style < 0;
            isWithoutCover = style == 3;
            isWithCover = style == 2;
            isWithContent = style == 1;
            isSharePromotion = style == 4;
            // Each test adds its true bit or its false bit; the five true bits together make
            // 0x5540, the mask checked next.
            if ((pendingFlags & 7) != 0) {
                pendingFlags |= isNegative ? 0x100L : 0x80L;
            }
            if ((pendingFlags & 7) != 0) {
                pendingFlags |= isWithoutCover ? 0x4000L : 0x2000L;
            }
            if ((pendingFlags & 7) != 0) {
                pendingFlags |= isWithCover ? 0x400L : 0x200L;
            }
            if ((pendingFlags & 7) != 0) {
                pendingFlags |= isWithContent ? 0x1000L : 0x800L;
            }
            if ((pendingFlags & 7) != 0) {
                pendingFlags |= isSharePromotion ? 0x40L : 0x20L;
            }
        } else {
            cover = null;
            typeName = null;
            title = null;
            updateTime = null;
            nickname = null;
            isSharePromotion = false;
            visHotType = false;
            visLike = false;
            isNegative = false;
            isWithoutCover = false;
            hasCover = false;
            hasThird = false;
            hasSecond = false;
            isWithCover = false;
            isWithContent = false;
            invisLike = false;
        }
        String firstCover = (pendingFlags & 0x40000L) != 0 && cover != null ? cover.get(0) : null;
        boolean notSelected;
        // notSelected is only computed when one of the five style tests matched; otherwise it
        // stays false, which hides the layouts just as no match would.
        if ((pendingFlags & 0x5540L) != 0) {
            notSelected = !selected2;
        } else {
            notSelected = false;
        }
        String secondCover = (pendingFlags & 0x10000L) != 0 && cover != null ? cover.get(1) : null;
        String thirdCover = (pendingFlags & 0x10L) != 0 && cover != null ? cover.get(2) : null;
        // With neither the headline bit nor the full bit set, all covers are nulled, and no image
        // is loaded either, since the load calls use the same mask 5.
        if ((pendingFlags & 5) != 0) {
            if (!hasThird) {
                thirdCover = null;
            }
            if (!hasSecond) {
                secondCover = null;
            }
            if (!hasCover) {
                firstCover = null;
            }
        } else {
            secondCover = null;
            firstCover = null;
            thirdCover = null;
        }
        boolean visTop;
        boolean visMiddle;
        boolean visLeft;
        boolean visRight2;
        boolean visBottom;
        if ((pendingFlags & 7) != 0) {
            // A layout needs both its style match and an unselected item; style -1 with selected
            // false, for example, shows only leftLayout.
            visTop = isWithCover ? notSelected : false;
            visMiddle = isWithContent ? notSelected : false;
            visLeft = isNegative ? notSelected : false;
            visRight2 = isSharePromotion ? notSelected : false;
            visBottom = isWithoutCover ? notSelected : false;
        } else {
            visBottom = false;
            visRight2 = false;
            visLeft = false;
            visTop = false;
            visMiddle = false;
        }
        // The first cover feeds coverImage, shareButton, moreButton and imageView, the second
        // playButton and the third likeButton; a missing cover is passed as null.
        if ((pendingFlags & 5) != 0) {
            this.mBindingComponent.a().loadUrl(this.coverImage, firstCover);
            this.mBindingComponent.a().loadUrl(this.playButton, secondCover);
            this.mBindingComponent.a().loadUrl(this.likeButton, thirdCover);
            this.mBindingComponent.a().loadUrl(this.shareButton, firstCover);
            this.mBindingComponent.a().loadUrl(this.moreButton, firstCover);
            // type_data 2 hides moreButton and shows rightLayout; any other value, including 0
            // from a null headline, does the opposite.
            ViewUtils.setVisible(this.moreButton, invisLike);
            // Title, nickname and update time are each written into several views across the
            // layouts, so whichever style layout becomes visible already holds the data.
            BindingAdapters.setText(this.titleView, title);
            ViewUtils.setVisible(this.coverIcon, visHotType);
            BindingAdapters.setText(this.typeView, typeName);
            ViewUtils.setVisible(this.typeView, visHotType);
            BindingAdapters.setText(this.nicknameView, nickname);
            BindingAdapters.setText(this.timeView, updateTime);
            BindingAdapters.setText(this.titleLabel, title);
            BindingAdapters.setText(this.nicknameLabel, nickname);
            BindingAdapters.setText(this.timeLabel, updateTime);
            ViewUtils.setVisible(this.iconLeft, visHotType);
            BindingAdapters.setText(this.typeLabel, typeName);
            ViewUtils.setVisible(this.typeLabel, visHotType);
            this.mBindingComponent.a().loadUrl(this.imageView, firstCover);
            ViewUtils.setVisible(this.iconRight, visHotType);
            BindingAdapters.setText(this.typeBadge, typeName);
            ViewUtils.setVisible(this.typeBadge, visHotType);
            BindingAdapters.setText(this.nicknameBadge, nickname);
            BindingAdapters.setText(this.timeBadge, updateTime);
            ViewUtils.setVisible(this.rightLayout, visLike);
        }
        // Mask 7: any change, including one to selected alone, re-applies the five style layouts.
        if ((pendingFlags & 7) != 0) {
            ViewUtils.setVisible(this.bottomLayout, visBottom);
            ViewUtils.setVisible(this.rightLayout2, visRight2);
            ViewUtils.setVisible(this.middleLayout, visMiddle);
            ViewUtils.setVisible(this.topLayout, visTop);
            ViewUtils.setVisible(this.leftLayout, visLeft);
        }
        // Mask 6: centerLayout tracks selected directly and ignores the headline.
        if ((pendingFlags & 6) != 0) {
            ViewUtils.setVisible(this.centerLayout, selected2);
        }
    }

    /**
     * True while any bit waits, including the -1 left if the constructor returned early.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean dirty = this.pendingFlags != 0;
            return dirty;
        }
    }

}
