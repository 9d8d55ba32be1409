/*
 * Binds a NewsZpy item to a thumbnail image and an add-time text. setNews stores the item, sets
 * bit 0x1 and requests a rebind. The constructor sets 0x2 so the first pass runs. executeBindings
 * takes and clears the bits under the lock, picks the first thumb URL, and passes it to a loader
 * obtained from the binding component. For that reason the component must be present from
 * construction on.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.NewsZpy;
import app.binding.ImageLoader;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NewsItemBinding extends NewsBinding {
    /**
     * ChangeQuickRedirect对象
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * sViewsWithIds对象
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * layoutRoot对象
     */
    public final LinearLayout layoutRoot;

    /**
     * addTimeText对象
     */
    public final TextView addTimeText;
    /**
     * thumbImage对象
     */
    public final ImageView thumbImage;

    /**
     * mDirtyFlags
     */
    public long mDirtyFlags = -1L;
    static {
        // text_title has no binding expression; listing it puts it in slot 3 so it can be handed
        // to the parent.
        sViewsWithIds.put(R.id.text_title, 3);
    }

    /**
     * NewsItemBinding的构造函数
     * @param bindingComponent 参数
     * @param view 参数
     */
    public NewsItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sViewsWithIds));
    }

    // 视图只映射一次，再据此初始化各字段
    private NewsItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[3]);

        // This throws IllegalStateException when no binding component was supplied, because
        // executeBindings loads the thumbnail through mBindingComponent.
        ensureBindingComponentIsNotNull(ImageLoader.class);

        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Slot 2 is the add-time text and slot 1 the thumbnail, with slot 0 the root.
        this.addTimeText = (TextView) bindings[2];
        this.addTimeText.setTag(null);
        this.thumbImage = (ImageView) bindings[1];
        this.thumbImage.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1443, new Class[] {}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // 0x2 forces the first pass to set both views even if setNews is never called.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * 是否有待执行的绑定
     * @return 返回值
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 执行绑定
     */
    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1446, new Class[] {}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String newsAddtime = null;
        com.telnevel.yonglian.base.NewsZpy news = this.mNews;
        java.lang.String newsThumbInt0InNewsThumbInt0 = null;
        java.util.List<String> newsThumb = null;

        // Mask 0x3 accepts either a new item (0x1) or the initial bind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, both the thumb list and the add time stay null, so the views
            // receive null.
            if (news != null) {
                // read news.thumb
                newsThumb = news.getThumb();
                // read news.addtime
                newsAddtime = news.getAddtime();
            }
            if(newsThumb != null) {


                // read news.thumb[0]，列表为空时为 null
                if (newsThumb.size() > 0) {
                    newsThumbInt0InNewsThumbInt0 = newsThumb.get(0);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The thumbnail URL is passed to loadUrl on the object returned by
            // mBindingComponent.a().
            this.mBindingComponent.a().loadUrl(this.thumbImage, newsThumbInt0InNewsThumbInt0);
            TextViewBindingAdapter.setText(this.addTimeText, newsAddtime);
        }
    }

    /**
     * setNews方法
     * @param news 参数
     */
    @Override
    public void setNews(com.telnevel.yonglian.base.NewsZpy news) {
        if (PatchProxy.proxy(new Object[]{news}, this, changeQuickRedirect, false, 1445, new Class[] {NewsZpy.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mNews = news;
        synchronized(this) {
            // OR-ing keeps the initial bit if the first pass has not run yet.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        // requestRebind schedules the pass rather than running it here, and calls made before that
        // pass merge into one pass.
        super.requestRebind();
    }

}
