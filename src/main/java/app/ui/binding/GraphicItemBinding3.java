/*
 * Concrete binding for a graphic post row showing the first image's thumbnail, the author's
 * nickname and the creation time. setGraphic stores the post, marks bit 1 and requests a rebind,
 * and the constructor marks bit 2 for the first bind; both fall under mask 3 in executeBindings.
 * The bind first decides whether the post has images and records that as local bit 8 or 4. It
 * reads the thumbnail only in the bit 8 case and passes null to the loader otherwise.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.ArticlePostImage;
import com.telnevel.yonglian.base.Graphic;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GraphicItemBinding3 extends GraphicItemBinding2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final RelativeLayout rootLayout;
    public final TextView nicknameView;
    public final TextView timeView;

    public GraphicItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, VIEW_IDS));
    }

    private GraphicItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (the image) and slot 4 (the id-mapped text view) go to the superclass.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4]);
        dirtyFlags = -1;
        // Throws if no binding component was supplied; the image load below depends on it.
        ensureBindingComponentIsNotNull(ImageLoader.class);
        super.imageView.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        nicknameView = (TextView) bindings[2];
        nicknameView.setTag(null);
        timeView = (TextView) bindings[3];
        timeView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Robust hot-patch hook; the rest runs only when no patch handles it
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1550, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Bit 2 sits inside mask 3, so the first pass binds every view even before setGraphic.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1553, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The post is read into a local after the flags were taken, so the whole pass uses one
        // value.
        Graphic graphic = this.graphic;
        String createTime = null;
        String nickname = null;
        List<ArticlePostImage> images = null;
        String imageUrl = null;
        int imageCount = 0;

        if ((flags & 3) != 0) {
            if (graphic != null) {
                createTime = graphic.getCreatetime();
                nickname = graphic.getNickname();
                images = graphic.getArticle_post_image();
            }
            // A null image list counts as zero images, the same as an empty one.
            imageCount = images != null ? images.size() : 0;
            boolean hasImages = imageCount > 0;

            // These bits are set only in the local copy, never in dirtyFlags, so they steer this
            // pass alone.
            flags |= hasImages ? 0x8 : 0x4;
        }
        // bit 8 is set only when the post has at least one image
        if ((flags & 8) != 0) {
            // Index 0 always exists here, because bit 8 implies imageCount is at least 1.
            ArticlePostImage image = images != null ? images.get(0) : null;
            // A null first image element gives a null url rather than an exception.
            imageUrl = image != null ? image.getThumb_image() : null;
        }
        if ((flags & 3) != 0) {
            // Example: a post with three images passes the first thumbnail url, and a post with
            // none passes null, so the loader is always called once per dirty pass.
            imageUrl = imageCount > 0 ? imageUrl : null;
            this.mBindingComponent.a().loadUrl(this.imageView, imageUrl);
            TextViewBindingAdapter.setText(this.nicknameView, nickname);
            TextViewBindingAdapter.setText(this.timeView, createTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setGraphic(Graphic graphic) {
        if (PatchProxy.proxy(new Object[]{graphic}, this, changeQuickRedirect, false, 1552, new Class[]{Graphic.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before the dirty bit is set, so the rebind that follows sees the new post.
        this.graphic = graphic;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    static {
        // Only slot 4 is found by view id; slots 0 to 3 come from binding tags.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131297494, 4);
    }
}
