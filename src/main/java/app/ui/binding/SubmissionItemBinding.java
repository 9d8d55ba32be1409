/*
 * Binds one LittleSubmission list row. The submission supplies category, title, audit status and
 * creation time text, and whether it has post images decides if an ImageView is visible. A content
 * URL is loaded into that ImageView, and a checked flag shows or hides titleView. The setters for
 * content, checked and the submission raise bits 0x1, 0x2 and 0x4, and the constructor raises 0x8.
 * executeBindings combines each of the first three bits with 0x8, so each group of views is
 * touched only when its own variable changed or on the first pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoader;
import app.binding.ViewUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.ArticlePostImage;
import com.telnevel.yonglian.base.LittleSubmission;
import com.telnevel.yonglian.binding.BindingAdapters;

import java.util.List;

public class SubmissionItemBinding extends LittleSubmissionBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public long dirtyFlags = -1L;
    public final TextView categoryView;
    public final ImageView imageView;
    public final TextView titleView4;
    public final TextView statusView;
    public final TextView timeView;
    public final LinearLayout rootLayout;
    public SubmissionItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null));
    }

    private SubmissionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            );
        // executeBindings loads the content through the binding component, so construction fails
        // early when no component is present.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryView = (TextView) bindings[1];
        this.categoryView.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleView4 = (TextView) bindings[3];
        this.titleView4.setTag(null);
        this.statusView = (TextView) bindings[4];
        this.statusView.setTag(null);
        this.timeView = (TextView) bindings[6];
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1396, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // 0x8 is the initial bit; it is part of all three masks in executeBindings, so the
            // first pass fills every view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        boolean hasImages = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1401, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String content = this.mContent;
        boolean checked = this.mChecked;
        LittleSubmission littleSubmission = this.mLittleSubmission;
        // 0x9 covers content, 0xa covers checked and 0xc covers the submission, each together with
        // the initial bit 0x8.
        long contentDirty = 0x9L & dirtyFlags;
        long checkedDirty = 0xaL & dirtyFlags;
        long submissionDirty = dirtyFlags & 0xcL;
        List<ArticlePostImage> images = null;
        String categoryName = null;
        String createtime;
        String auditStatus;
        String title;
        if (submissionDirty != 0) {
            // A null submission leaves all four texts null, which clears those views. images also
            // stays null, so the image is hidden.
            if (littleSubmission != null) {
                auditStatus = littleSubmission.getAudit_status();
                createtime = littleSubmission.getCreatetime();
                images = littleSubmission.getArticle_post_image();
                title = littleSubmission.getTitle();
                categoryName = littleSubmission.getCategory_name();
            } else {
                auditStatus = null;
                createtime = null;
                categoryName = null;
                title = null;
            }
            // Example: a list of two images makes imageView visible; an empty or null list hides
            // it.
            if ((images != null ? images.size() : 0) > 0) {
                hasImages = true;
            }
        } else {
            title = null;
            auditStatus = null;
            createtime = null;
        }
        if (submissionDirty != 0) {
            BindingAdapters.setText(this.categoryView, categoryName);
            ViewUtils.setVisible(this.imageView, hasImages);
            BindingAdapters.setText(this.titleView4, title);
            BindingAdapters.setText(this.statusView, auditStatus);
            BindingAdapters.setText(this.timeView, createtime);
        }
        if (contentDirty != 0) {
            // The content string goes to the component's loader for imageView. This is driven only
            // by bits 0x1 and 0x8, independently of hasImages.
            this.mBindingComponent.a().loadUrl(this.imageView, content);
        }
        if (checkedDirty != 0) {
            // checked shows titleView when true and hides it when false.
            ViewUtils.setVisible(this.titleView, checked);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setChecked(boolean checked) {
        // The boolean is boxed as a Byte (1 or 0) to match the Boolean.TYPE entry passed to the
        // redirect.
        if (PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1399, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.mChecked = checked;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setContent(String content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 1398, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mContent = content;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setLittleSubmission(LittleSubmission littleSubmission) {
        if (PatchProxy.proxy(new Object[]{littleSubmission}, this, changeQuickRedirect, false, 1400, new Class[]{LittleSubmission.class}, Void.TYPE).isSupported) {
            return;
        }
        // The submission is stored before bit 0x4 is raised, so the pass that consumes the bit
        // reads the new object.
        this.mLittleSubmission = littleSubmission;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
   
}
