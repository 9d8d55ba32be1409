/*
 * Concrete binding for a recommendation card. mapBindings fills an eleven-slot view array, and the
 * constructor keeps the card, the texts, the image container and three image views, then requests
 * a first full bind. setRecommend and setKeyword store their value, set a dirty bit and request a
 * rebind. executeBindings then takes and clears the bits under the lock and rebinds only what
 * changed: the avatar, nickname, description and up to three images from the Recommend, or the
 * keyword into the title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.ImageLoader;
import app.binding.ViewUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.Recommend;

import java.util.List;
import com.telnevel.yonglian.binding.BindingAdapters;

public class RecommendItemBinding extends RecommendBinding  {

    /**
     * Maps two layout view ids to slots 9 and 10 of the bindings array; the constructor casts
     * those slots to RelativeLayout and TextView.
     */
    public static final SparseIntArray viewIdMap;
    public static ChangeQuickRedirect changeQuickRedirect;
    // 0x1: recommend changed, 0x2: keyword changed, 0x4: full rebind
    public long dirtyFlags = -1L;
    public final ImageView image1View;
    public final ImageView image2View;
    public final ImageView image3View;
    public final CardView cardView;
    public final TextView nicknameView;
    public final TextView titleView;
    public final LinearLayout imageContainer;
    public final TextView descView;

    public RecommendItemBinding(DataBindingComponent bindingComponent, View view) {
        // 11 is the array length, so slots 0 to 10 exist. Slots that have no id in viewIdMap are
        // filled by mapBindings from layout tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, viewIdMap));
    }

    private RecommendItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[10]
        );

        // Fails early if no binding component is set, because executeBindings loads every image
        // through it.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        // Each tag that mapBindings used to locate a view is cleared once that view is captured.
        // The root then stores this binding under R.id.dataBinding so the binding can be found
        // from the view.
        this.iconView.setTag(null);
        this.cardView = ((CardView) bindings[0]);
        this.cardView.setTag(null);
        this.nicknameView = ((TextView) bindings[2]);
        this.nicknameView.setTag(null);
        this.descView = ((TextView) bindings[3]);
        this.descView.setTag(null);
        this.imageContainer = ((LinearLayout) bindings[4]);
        this.imageContainer.setTag(null);
        this.image1View = ((ImageView) bindings[5]);
        this.image1View.setTag(null);
        this.image2View = ((ImageView) bindings[6]);
        this.image2View.setTag(null);
        this.image3View = ((ImageView) bindings[7]);
        this.image3View.setTag(null);
        this.titleView = ((TextView) bindings[8]);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // If a Robust patch handles this step (isSupported), no initial rebind is requested.
        // Otherwise bit 0x4 marks every part dirty and requestRebind schedules the first
        // executeBindings.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1521, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.dirtyFlags = 0x4L;
            }
            this.requestRebind();
        }
    }

    @Override
    protected void executeBindings() {
        // A patch that handles the call replaces the whole pass and leaves dirtyFlags untouched.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1525, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirty;
        // The flags are copied and cleared under the lock. A setter that runs during the pass
        // therefore sets fresh bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Recommend recommend = this.mRecommend;
        String keyword = this.mKeyword;
        // Mask 5 means 0x1 or 0x4: the Recommend part is bound when it changed or when a full
        // rebind is pending. A null Recommend binds null texts and images.
        long recommendDirty = dirty & 5L;
        String avatar;
        String nickname;
        List<String> imageList;
        String desc;
        boolean hasSecondImage;
        boolean hasThirdImage;
        boolean fewerThanThree;
        boolean hasFirstImage;
        if (recommendDirty != 0L) {
            if (recommend != null) {
                avatar = recommend.getAvatar();
                nickname = recommend.getNickname();
                imageList = recommend.getImage_list();
                desc = recommend.getDesc();
            } else {
                avatar = null;
                nickname = null;
                imageList = null;
                desc = null;
            }
            int size;
            if (imageList != null) {
                size = imageList.size();
            } else {
                size = 0;
            }
            // Example with two images: size is 2, so hasFirstImage, hasSecondImage and
            // fewerThanThree are true and hasThirdImage is false. With a null list, size is 0 and
            // only fewerThanThree is true.
            hasSecondImage = size > 1;
            hasThirdImage = size > 2;
            fewerThanThree = size < 3;
            if (size > 0) {
                hasFirstImage = true;
            } else {
                hasFirstImage = false;
            }
            // 0x20/0x40, 0x8/0x10 and 0x80/0x100 record whether the second, third and first image are present
            if (recommendDirty != 0L) {
                if (hasSecondImage) {
                    dirty |= 0x40L;
                } else {
                    dirty |= 0x20L;
                }
            }
            if ((dirty & 5L) != 0L) {
                if (hasThirdImage) {
                    dirty |= 0x10L;
                } else {
                    dirty |= 0x8L;
                }
            }
            if ((dirty & 5L) != 0L) {
                if (hasFirstImage) {
                    dirty |= 0x100L;
                } else {
                    dirty |= 0x80L;
                }
            }
        } else {
            desc = null;
            imageList = null;
            avatar = null;
            nickname = null;
            fewerThanThree = false;
            hasThirdImage = false;
            hasFirstImage = false;
            hasSecondImage = false;
        }
        // Mask 6 means 0x2 or 0x4: the title is rebound when the keyword changed or when a full
        // rebind is pending.
        long keywordDirty = dirty & 6L;
        String thirdImage;
        String secondImage;
        String firstImage;
        // Each get runs only when its presence bit is set, and this pass sets that bit only when
        // the list is long enough. 0x10 needs three entries, 0x40 two and 0x100 one.
        if ((dirty & 0x10L) != 0L && imageList != null) {
            thirdImage = imageList.get(2);
        } else {
            thirdImage = null;
        }
        if ((dirty & 0x40L) != 0L && imageList != null) {
            secondImage = imageList.get(1);
        } else {
            secondImage = null;
        }
        if ((dirty & 0x100L) != 0L && imageList != null) {
            firstImage = imageList.get(0);
        } else {
            firstImage = null;
        }
        long bindRecommend = dirty & 5L;
        if (bindRecommend != 0L) {
            // Clears any image whose presence flag is false, and drops all three images when the
            // Recommend part is not being bound.
            if (!hasThirdImage) {
                thirdImage = null;
            }
            if (!hasSecondImage) {
                secondImage = null;
            }
            if (!hasFirstImage) {
                firstImage = null;
            }
        } else {
            firstImage = null;
            thirdImage = null;
            secondImage = null;
        }

        if (bindRecommend != 0L) {
            // In the two-image example, descView gets fewerThanThree (true), imageContainer gets
            // hasThirdImage (false), and image3View is loaded with null.
            this.mBindingComponent.a().loadUrlPlain(this.iconView, avatar);
            BindingAdapters.setText(this.nicknameView, nickname);
            BindingAdapters.setText(this.descView, desc);
            ViewUtils.setVisible(this.descView, fewerThanThree);
            ViewUtils.setVisible(this.imageContainer, hasThirdImage);
            this.mBindingComponent.a().loadUrl(this.image1View, firstImage);
            this.mBindingComponent.a().loadUrl(this.image2View, secondImage);
            this.mBindingComponent.a().loadUrl(this.image3View, thirdImage);

        }

        // This runs separately from the Recommend block, so a setKeyword call on its own rebinds
        // only the title.
        if (keywordDirty != 0L) {
            BindingAdapters.setText(this.titleView, keyword);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;

        }
    }

    @Override
    public void setKeyword(String keyword) {
        // Unless a patch takes over, the keyword is stored before bit 0x2 is set, so the next
        // executeBindings reads the new value. requestRebind then schedules that pass.
        if (!PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 1524, new Class[]{String.class}, Void.TYPE).isSupported) {
            this.mKeyword = keyword;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(33);
            super.requestRebind();
        }

    }

    @Override
    public void setRecommend(Recommend recommend) {
        // Same sequence as setKeyword but with bit 0x1, which makes the next pass recompute the
        // avatar, nickname, description and images.
        if (!PatchProxy.proxy(new Object[]{recommend}, this, changeQuickRedirect, false, 1523, new Class[]{Recommend.class}, Void.TYPE).isSupported) {
            this.mRecommend = recommend;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(79);
            super.requestRebind();
        }

    }

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(2131297220, 9);
        ids.put(2131297449, 10);
    }

}
