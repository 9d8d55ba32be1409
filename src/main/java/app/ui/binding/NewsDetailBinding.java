/*
 * Binds a news detail screen: article title, visit count, author name and avatar, follow button,
 * comment text, a keyword shown in timeText, and a bottom bar that depends on the tab position.
 * Setters store their value, set one dirty bit (news 0x1, content 0x2, position 0x4, keyword 0x8)
 * and request a rebind. executeBindings snapshots and clears the bits under the lock, derives
 * display values from the NewsDetail and its nested info objects, and updates only the views whose
 * mask matches. The constructor's initial bit 0x10 matches every mask and also attaches the
 * comment field's text watcher. The inverse listener feeds typed comment text back through
 * setContent.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.NewsDetail;
import com.telnevel.yonglian.base.NewsInfoZpy;
import com.telnevel.yonglian.base.UserInfo;
import com.telnevel.yonglian.util.web.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.binding.ImageLoader;
import app.binding.ViewUtils;
import com.telnevel.yonglian.binding.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;

public class NewsDetailBinding extends ArticleDetailBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final LinearLayout userPanel;
    public final TextView titleView;
    public final LinearLayout countPanel;
    public final TextView visitCountView;
    public final LinearLayout followPanel;
    public final RelativeLayout bottomBar;
    public final View divider;
    /**
     * Bits: 0x1 news, 0x2 content, 0x4 position, 0x8 keyword and 0x10 the initial bind.
     * executeBindings ORs 0x20 to 0x100 into its local copy only.
     */
    public long dirtyFlags = -1;
    /**
     * Copies etComment text into content through setContent, which sets bit 0x2.
     */
    public InverseBindingListener queryListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1163, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            String content = BindingAdapters.getText(NewsDetailBinding.this.etComment);
            NewsDetailBinding temp = NewsDetailBinding.this;
            String data = temp.content;
            if (temp != null) {
                temp.setContent(content);
            }
        }
    };

    /**
     * Slots 12 to 17 hold views with no binding expression; the constructor passes them to the
     * superclass with the bound slots.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.smartRefresh, 12);
        sViewIds.put(R.id.content, 13);
        sViewIds.put(R.id.progressbar, 14);
        sViewIds.put(R.id.webview, 15);
        sViewIds.put(R.id.comment, 16);
        sViewIds.put(R.id.sendPanel, 17);
    }

    public NewsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views into an array indexed by binding position
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sViewIds));
    }

    private NewsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[11]
                , (ImageView) bindings[2]
                , (NestedScrollView) bindings[13]
                , (ProgressBar) bindings[14]
                , (RecyclerView) bindings[16]
                , (SmartRefreshLayout) bindings[12]
                , (TextView) bindings[17]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (X5WebView) bindings[15]
        );
        // Throws during construction when no DataBindingComponent was supplied, because
        // executeBindings loads the avatar through it.
        this.ensureBindingComponentIsNotNull(ImageLoader.class);
        this.etComment.setTag(null);
        this.imageBack.setTag(null);
        this.userPanel = (LinearLayout) bindings[0];
        this.userPanel.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.countPanel = (LinearLayout) bindings[10];
        this.countPanel.setTag(null);
        this.visitCountView = (TextView) bindings[5];
        this.visitCountView.setTag(null);
        this.followPanel = (LinearLayout) bindings[7];
        this.followPanel.setTag(null);
        this.bottomBar = (RelativeLayout) bindings[8];
        this.bottomBar.setTag(null);
        this.divider = (View) bindings[9];
        this.divider.setTag(null);
        this.tvFollow.setTag(null);
        this.sourceText.setTag(null);
        this.timeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1156, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                // 0x10 matches every mask in executeBindings, so the first pass binds all views
                // even if no setter was called.
                this.dirtyFlags = 0x10L;
            }
            requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1162, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewsInfoZpy newsInfoZPY = null;
        NewsDetail news = this.news;
        java.lang.String content = this.content;
        UserInfo userinfo = null;
        java.lang.String count = null;
        int is_comment = 0;
        boolean isSelf = false;
        int position = this.position;
        java.lang.String keyword = this.keyword;
        int is_follow = 0;
        java.lang.String avatar = null;
        java.lang.String title = null;
        java.lang.String name = null;
        java.lang.String themeFollow = null;
        boolean isTabOne = false;
        Drawable bgFollow = null;
        boolean isCommentFlag = false;
        // 0x11 is the news bit plus the initial bit. Each nested object is read only when its
        // parent is non-null, so missing news, news info or user info leaves the defaults: 0 for
        // is_comment and is_follow, and null for the strings.
        if ((dirtyFlags & 0x11L) != 0) {
            if (news != null) {
                newsInfoZPY = news.getNews_info();
                userinfo = news.getUser_info();
            }
            if (newsInfoZPY != null) {
                is_comment = newsInfoZPY.is_comment();
                count = newsInfoZPY.getShow_visit_count();
                title = newsInfoZPY.getTitle();
            }
            if (userinfo != null) {
                name = userinfo.getName();
                is_follow = userinfo.is_follow();
                avatar = userinfo.getAvatar();
            }
            // Only is_comment equal to 1 shows the count panel, follow panel and divider; 0, any
            // other value or missing info hides them.
            isCommentFlag = (is_comment == 1);
            // An is_follow of 0, including when user info is missing, makes isSelf true, which
            // picks the first drawable and string id for tvFollow below; any other value picks the
            // second.
            isSelf = (is_follow == 0);
            if ((dirtyFlags & 0x11L) != 0) {
                if (isSelf) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            // The drawable and string are resolved from tvFollow's own context and resources, so
            // they match the view's theme.
            bgFollow = AppCompatResources.getDrawable(this.tvFollow.getContext(), isSelf ? 2131231257 : 2131231236);
            themeFollow = this.tvFollow.getResources().getString(isSelf ? 2131821354 : 2131820754);
        }
        // 0x14 is the position bit plus the initial bit; isTabOne is true only for position 0,
        // which later makes bottomBar visible.
        if ((dirtyFlags & 0x14L) != 0) {
            isTabOne = (position == 0);
        }
        // 0x12 is the content bit 0x2 plus the initial bit, so typed comment text reaches
        // etComment again only through setContent.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setText(this.etComment, content);
        }
        // The watcher is attached only on the initial pass; later content changes don't register
        // it again.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setTextWatcher(this.etComment, null, null, null, queryListener);
        }
        // The avatar goes to imageBack through loadUrlPlain on the binding component's object. The
        // other views take the values derived above, including nulls when news is missing.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mBindingComponent.a().loadUrlPlain(this.imageBack, avatar);
            BindingAdapters.setText(this.titleView, title);
            ViewUtils.setVisible(this.countPanel, isCommentFlag);
            BindingAdapters.setText(this.visitCountView, count);
            ViewUtils.setVisible(this.followPanel, isCommentFlag);
            ViewUtils.setVisible(this.divider, isCommentFlag);
            this.tvFollow.setBackground(bgFollow);
            BindingAdapters.setText(this.tvFollow, themeFollow);
            BindingAdapters.setText(this.sourceText, name);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewUtils.setVisible(this.bottomBar, isTabOne);
        }
        // 0x18 is the keyword bit 0x8 plus the initial bit, so timeText shows the keyword string.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setText(this.timeText, keyword);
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
    public void setContent(String content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 1159, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.content = content;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        // The int is boxed so it fits the Object array passed to PatchProxy.
        if (PatchProxy.proxy(new Object[]{new java.lang.Integer(position)}, this, changeQuickRedirect, false, 1160, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setNews(NewsDetail news) {
        if (PatchProxy.proxy(new Object[]{news}, this, changeQuickRedirect, false, 1158, new Class[]{NewsDetail.class}, Void.TYPE).isSupported) {
            return;
        }
        this.news = news;
        synchronized (this) {
            // Bit 0x1 re-derives every news-dependent view on the next pass, even if only one
            // nested field differs.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setKeyword(String keyword) {
        if (PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 1161, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.keyword = keyword;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
}
