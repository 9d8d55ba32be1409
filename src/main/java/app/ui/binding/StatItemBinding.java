/*
 * Fills a stat row from fixed values only: string resources with constant suffixes, a background
 * drawable, a null image source and null count text. The class has no setter, so the only bit it
 * raises itself is the first-bind bit 0x2 from the constructor. Every pass under mask 0x3 writes
 * the same texts and drawable again.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.util.StringUtils;
import app.binding.ImageLoader;
import com.telnevel.yonglian.binding.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

public class StatItemBinding extends ImageTextBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stays -1L, all bits set, until the constructor narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final TextView countView;
    public final TextView summaryView;
    public final TextView titleView;
    public final TextView subtitleView;


    public StatItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, indexes 0 to 6, all of which the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null));
    }
    private StatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                );
        // Throws during construction when no binding component is set, because executeBindings
        // goes through mBindingComponent.a() for imageView.
        ensureBindingComponentIsNotNull(ImageLoader.class);
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView = (android.widget.TextView) bindings[2];
        this.countView.setTag(null);
        this.summaryView = (android.widget.TextView) bindings[3];
        this.summaryView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[5];
        this.subtitleView.setTag(null);
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1405, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1408, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers the first-bind bit 0x2 and bit 0x1, which nothing in this class sets.
        long dirtyFlagsAll = dirtyFlags & 0x3L;
        String titleText;
        String subtitleText;
        String summaryText;
        Drawable textBackground;
        String buttonText;
        if (dirtyFlagsAll != 0) {
                titleText = this.titleView.getResources().getString(2131821376) + (String) null;
                // Each text is read from the resources of the view it goes into. The subtitle and
                // the summary prefix both end in the literal "0".
                subtitleText = this.subtitleView.getResources().getString(2131821382) + "0";
                String summaryPrefix = this.summaryView.getResources().getString(2131821361) + "0";
                if (dirtyFlagsAll != 0) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                }
                // The summary is the prefix followed by a second resource string, joined through
                // the builder that StringUtils.newBuilderString returns.
                summaryText = StringUtils.newBuilderString(summaryPrefix)
                        .append(this.summaryView.getResources().getString(2131820985))
                        .toString();
                // The background drawable is resolved against textView's context.
                textBackground = AppCompatResources.getDrawable(this.textView.getContext(), 2131231254);
                buttonText = this.textView.getResources().getString(2131821354);
        } else {
                // These null assignments satisfy Java's definite-assignment rule. The compiler
                // cannot see that the later block runs only under the same mask, so each local
                // needs a value on this path as well.
                summaryText = null;
                textBackground = null;
                buttonText = null;
                titleText = null;
                subtitleText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The object from mBindingComponent.a() gets a null source, and countView gets
                // null text, on every pass under this mask.
                mBindingComponent.a().loadUrlPlain(this.imageView, null);
                BindingAdapters.setText(this.countView, null);
                BindingAdapters.setText(this.summaryView, summaryText);
                BindingAdapters.setText(this.titleView, titleText);
                BindingAdapters.setText(this.subtitleView, subtitleText);
                this.textView.setBackground(textBackground);
                BindingAdapters.setText(this.textView, buttonText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, including the first-bind bit before the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
