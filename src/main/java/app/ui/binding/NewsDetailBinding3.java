/*
 * Binds a news detail layout to four values: a NewsDetail, a keyword string, an int follow state
 * and a nickname. Each setter stores its value, sets its dirty bit, notifies observers and
 * requests a rebind. executeBindings snapshots and clears the bits, derives texts, visibility and
 * mAuthorView's background and label from the NewsDetail, and writes only the views whose masks
 * match. Bit 0x10 marks the first pass, which also attaches keywordListener to mInputEdit so that
 * edits flow back through setKeyword.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageLoader;
import app.binding.ViewUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.NewsDetail;
import com.telnevel.yonglian.base.NewsInfoZpy;
import com.telnevel.yonglian.base.UserInfo;
import com.telnevel.yonglian.util.web.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NewsDetailBinding3 extends NewsDetailBinding2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Sends the listed view ids to slots 12 to 20. Slots 0 to 11 are not listed, yet the
     * constructor reads them too, giving 21 slots in all.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.action_layout, 12);
        viewIdMap.put(R.id.action2_view, 13);
        viewIdMap.put(R.id.action_input_view, 14);
        viewIdMap.put(R.id.share_view, 15);
        viewIdMap.put(R.id.result_layout, 16);
        viewIdMap.put(R.id.loading_view, 17);
        viewIdMap.put(R.id.web_view, 18);
        viewIdMap.put(R.id.comments_view, 19);
        viewIdMap.put(R.id.refresh_view, 20);
    }

    public final LinearLayout infoLayout;
    public final TextView titleView;
    public final LinearLayout commentLayout;
    public final RelativeLayout followLayout;
    public final View divider;
    public final LinearLayout userLayout;
    public final TextView visitCountView;

    public NewsDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 21, viewIdMap));
    }

    /**
     * Slots 0, 1, 5, 7, 8, 9 and 10 become this class's own views. The other fourteen slots go to
     * the NewsDetailBinding2 constructor in the order it takes them.
     */
    private NewsDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[11]
                , (ImageView) bindings[13]
                , (ImageView) bindings[2]
                , (ImageView) bindings[14]
                , (NestedScrollView) bindings[16]
                , (ProgressBar) bindings[17]
                , (RelativeLayout) bindings[12]
                , (RecyclerView) bindings[19]
                , (SmartRefreshLayout) bindings[20]
                , (TextView) bindings[15]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (X5WebView) bindings[18]
        );
        // Fails at construction if no DataBindingComponent was given, naming ImageLoader in the
        // error. This matters because executeBindings reaches the component whenever the detail
        // mask matches.
        ensureBindingComponentIsNotNull(ImageLoader.class);
        this.mInputEdit.setTag(null);
        this.mShareButton.setTag(null);
        this.infoLayout = (LinearLayout) bindings[0];
        this.infoLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.userLayout = (LinearLayout) bindings[10];
        this.userLayout.setTag(null);
        this.visitCountView = (TextView) bindings[5];
        this.visitCountView.setTag(null);
        this.commentLayout = (LinearLayout) bindings[7];
        this.commentLayout.setTag(null);
        this.followLayout = (RelativeLayout) bindings[8];
        this.followLayout.setTag(null);
        this.divider = (View) bindings[9];
        this.divider.setTag(null);
        this.mAuthorView.setTag(null);
        this.mDateView.setTag(null);
        this.mCountView.setTag(null);
        // Storing this binding on root under R.id.dataBinding lets code that holds the view find
        // its binding.
        root.setTag(R.id.dataBinding, this);
        // Starts from bit 0x10 alone, so the first pass writes every view and attaches
        // keywordListener. If a patch handles this step, the flags stay all ones.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 882, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                mDirtyFlags = 0x10L;
            }
            requestRebind();
        }
    }

    // true while changes are pending
    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction, or after any setter, until executeBindings clears the
        // flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setKeyword(String keyword) {
        if (PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 885, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.keyword = keyword;
        synchronized (this) {
            // Keyword owns bit 0x2, which mask 0x12 tests to rewrite mInputEdit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setDetail(NewsDetail detail) {
        if (PatchProxy.proxy(new Object[]{detail}, this, changeQuickRedirect, false, 884, new Class[]{NewsDetail.class}, Void.TYPE).isSupported) {
            return;
        }
        this.detail = detail;
        synchronized (this) {
            // Detail owns bit 0x1. Mask 0x11 recomputes everything derived from it: title, visit
            // count, author name, avatar, and mAuthorView's background and text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setFollowState(int followState) {
        if (PatchProxy.proxy(new Object[]{followState}, this, changeQuickRedirect, false, 886, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.followState = followState;
        synchronized (this) {
            // Follow state owns bit 0x4. Only mask 0x14 reads it, for followLayout's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setNickname(String nickname) {
        if (PatchProxy.proxy(new Object[]{nickname}, this, changeQuickRedirect, false, 887, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.nickname = nickname;
        synchronized (this) {
            // Nickname owns bit 0x8, which mask 0x18 writes to mCountView.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    // applies the pending values to the views
    @Override
    protected void executeBindings() {
        // Holds the is_comment value of news_info. It stays 0 when detail or its news info is
        // null.
        int detailNews_infoIs_comment = 0;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 888, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Taking and clearing the flags in one locked step keeps any bits that setters set during
        // this pass for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals first. Every view written in this pass then sees one
        // consistent set of values, even if the keyword watcher calls setKeyword midway.
        com.telnevel.yonglian.base.NewsDetail detailJavaLangObjectNull = detail;
        java.lang.String keywordJavaLangObjectNull = keyword;
        int followStateJavaLangObjectNull = followState;
        java.lang.String nicknameJavaLangObjectNull = nickname;
        java.lang.String detailUser_infoAvatar = null;
        boolean detailNews_infoIs_commentInt1 = false;
        android.graphics.drawable.Drawable followStateJavaLangObjectNullFollowStateNONEolWILight = null;
        java.lang.String followStateJavaLangObjectNullFollowStateNONEolWILightWIWhiteJavaLa = null;
        java.lang.String detailNews_infoTitle = null;
        java.lang.String detailNews_infoShow_visit_count = null;
        java.lang.String detailUser_infoName = null;

        // Values derived from detail are computed only when detail changed or on the first pass.
        // With a null detail the strings stay null and is_follow stays 0, so the first drawable
        // and string of each pair below are chosen.
        if ((dirtyFlags & 0x11L) != 0) {
            com.telnevel.yonglian.base.NewsInfoZpy detailNews_info = null;
            com.telnevel.yonglian.base.UserInfo detailUser_info = null;
            if (detailJavaLangObjectNull != null) {
                detailNews_info = detailJavaLangObjectNull.getNews_info();
                detailUser_info = detailJavaLangObjectNull.getUser_info();
            }
            if (detailNews_info != null) {
                detailNews_infoIs_comment = detailNews_info.is_comment();
                detailNews_infoShow_visit_count = detailNews_info.getShow_visit_count();
                detailNews_infoTitle = detailNews_info.getTitle();
            }
            int detailUser_infoIs_followInt1 = 0;
            if (detailUser_info != null) {
                detailUser_infoName = detailUser_info.getName();
                detailUser_infoIs_followInt1 = detailUser_info.is_follow();
                detailUser_infoAvatar = detailUser_info.getAvatar();
            }
            // Example: is_comment 1 makes this true, and true is passed for userLayout,
            // commentLayout and divider. The value 0, any other value or a missing news info
            // passes false for all three to ViewUtils.setVisible.
            detailNews_infoIs_commentInt1 = detailNews_infoIs_comment == 1;
            // true while the author is not followed
            boolean detailUser_infoIs_followInt0 = detailUser_infoIs_followInt1 == 0;
            if (detailUser_infoIs_followInt0) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            }
            // mAuthorView gets one of two drawables and one of two strings, picked by the same
            // test, so its background and label change together. With is_follow 0 the first of
            // each pair is used; with any other value, the second.
            followStateJavaLangObjectNullFollowStateNONEolWILight = AppCompatResources.getDrawable(mAuthorView.getContext(), detailUser_infoIs_followInt0 ? 2131231257 : 2131231236);
            followStateJavaLangObjectNullFollowStateNONEolWILightWIWhiteJavaLa = mAuthorView.getResources().getString(detailUser_infoIs_followInt0 ? 2131821354 : 2131820754);
        }
        // followLayout's visibility comes from followState alone: 0 gives true and any other value
        // gives false. When neither bit 0x4 nor bit 0x10 is set, this value goes unused.
        boolean followStateJavaLangObjectNullFollowStateNONE = ((dirtyFlags & 0x14L) != 0) ? (followStateJavaLangObjectNull == 0) : false;

        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.mInputEdit, keywordJavaLangObjectNull);
        }
        // The keyword watcher is attached on the first pass only, since no setter sets bit 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mInputEdit, null,
                    null,
                    null,
                    keywordListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The avatar URL from user_info is loaded into mShareButton through the binding
            // component. With a null detail, the URL passed is null.
            this.mBindingComponent.a().loadUrl(this.mShareButton, detailUser_infoAvatar);
            TextViewBindingAdapter.setText(this.titleView, detailNews_infoTitle);
            ViewUtils.setVisible(this.userLayout, detailNews_infoIs_commentInt1);
            TextViewBindingAdapter.setText(this.visitCountView, detailNews_infoShow_visit_count);
            ViewUtils.setVisible(this.commentLayout, detailNews_infoIs_commentInt1);
            ViewUtils.setVisible(this.divider, detailNews_infoIs_commentInt1);

            this.mAuthorView.setBackground(followStateJavaLangObjectNullFollowStateNONEolWILight);
            TextViewBindingAdapter.setText(this.mAuthorView, followStateJavaLangObjectNullFollowStateNONEolWILightWIWhiteJavaLa);
            // mDateView shows the user_info name here, while mCountView below shows nickname.
            TextViewBindingAdapter.setText(this.mDateView, detailUser_infoName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            ViewUtils.setVisible(this.followLayout, followStateJavaLangObjectNullFollowStateNONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.mCountView, nicknameJavaLangObjectNull);
        }
    }

    // dirty flags of the bound values
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Pushes text typed into mInputEdit back through setKeyword, which sets bit 0x2 and requests a
     * rebind. The next pass hands the same string to TextViewBindingAdapter.setText, which leaves
     * the view alone when the text is unchanged, so the round trip ends there.
     */
    public InverseBindingListener keywordListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 889, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Inverse of keyword
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mInputEdit);
            java.lang.String keyword = NewsDetailBinding3.this.keyword;
            boolean keywordJavaLangObjectNull = false;

            keywordJavaLangObjectNull = (NewsDetailBinding3.this) != (null);
            if (keywordJavaLangObjectNull) {


                NewsDetailBinding3.this.setKeyword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
