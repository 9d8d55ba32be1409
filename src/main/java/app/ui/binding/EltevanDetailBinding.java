/*
 * Copies one activity record, a search keyword and a page index into a detail screen's views,
 * updating each group of views only when a bit that feeds it is dirty. Each setter stores its
 * value, sets its bit under the instance lock and schedules a rebind. executeBindings then takes
 * and clears all bits at once and runs a series of masked checks. The constructor maps the view
 * tree, registers the binding on the root view and seeds the first-bind bit so that the first pass
 * writes every view. Typing in the search input flows back into setKeyword through titleWatcher.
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
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageLoader;
import app.binding.ViewUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.Eltevan;
import com.telnevel.yonglian.util.web.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnevel.yonglian.binding.BindingAdapters;
import app.util.StringUtils;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binding for the activity detail screen: pushes one Eltevan record, a search keyword and a page
 * index into a fixed view tree, tracking pending work in dirtyFlags bits (1 doing, 2 keyword, 4
 * page index, 8 first bind).
 */
public class EltevanDetailBinding extends WebPageBinding {

    /**
     * Passed to every PatchProxy.proxy call in this class; whenever the returned result reports
     * isSupported, the guarded body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final View divider;
    public final LinearLayout rootLayout;
    public InverseBindingListener titleWatcher;
    /**
     * Setters, executeBindings and hasPendingBindings read and write this only inside synchronized
     * (this), so a bit set by one thread is never lost to another thread's clear.
     */
    public long dirtyFlags;
    public final TextView locationView;
    public final TextView peopleCountView;
    public final TextView requirementView;
    public final TextView signUpTimeView;
    public final TextView feeView;
    public final TextView phoneView;
    public final LinearLayout commentLayout;
    public final RelativeLayout followLayout;
    public final LinearLayout actionLayout;
    public final TextView createTimeView;
    public final ImageView activityImageView;
    public final LinearLayout organizerLayout;
    public final TextView organizerNameView;
    public final TextView timeRangeView;
    public final TextView titleView;

    public EltevanDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree and fills an array whose slots match the casts in the
        // private constructor. Tagged views land at their tag's slot, and the views whose ids
        // appear in VIEWS_WITH_IDS land in slots 21 to 30.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 31, VIEWS_WITH_IDS));
    }


    private EltevanDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // Slots 2, 3, 5 and 20 to 30 go to WebPageBinding's shared views; slots 0, 1, 4 and 6 to
        // 19 stay in this class.
        super(dataBindingComponent, view, 0, (EditText) objects[20], (ImageView) objects[22], (ImageView) objects[2], (ImageView) objects[23], (NestedScrollView) objects[25], (ProgressBar) objects[26], (RelativeLayout) objects[21], (RecyclerView) objects[29], (SmartRefreshLayout) objects[24], (TextView) objects[28], (TextView) objects[30], (TextView) objects[5], (TextView) objects[3], (X5WebView) objects[27]);
        // Pushes text typed into the search input back into the keyword variable
        titleWatcher = new InverseBindingListener() {
            public ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onChange() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 688, new Class[0], Void.TYPE).isSupported) {
                    String text = BindingAdapters.getText(EltevanDetailBinding.this.searchInput);
                    EltevanDetailBinding binding = EltevanDetailBinding.this;
                    String old = binding.keyword;
                    if (binding != null) {
                        // setKeyword sets bit 2, so the next pass passes the 0xa check and writes
                        // the same text back into searchInput.
                        binding.setKeyword(text);
                    }
                }
            }
        };
        // All bits stay set until the guarded block below narrows them to the first-bind bit
        // alone.
        this.dirtyFlags = -1L;
        // executeBindings loads images through mBindingComponent, so a missing component fails
        // here at construction instead of at the first bind.
        ensureBindingComponentIsNotNull(ImageLoader.class);
        // Clears the tag that mapBindings used to find this view; each mapped view below gets the
        // same treatment.
        searchInput.setTag(null);
        backButton.setTag(null);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) objects[1];
        this.titleView.setTag(null);
        this.locationView = (TextView) objects[10];
        this.locationView.setTag(null);
        this.peopleCountView = (TextView) objects[11];
        this.peopleCountView.setTag(null);
        this.requirementView = (TextView) objects[12];
        this.requirementView.setTag(null);
        this.signUpTimeView = (TextView) objects[13];
        this.signUpTimeView.setTag(null);
        this.feeView = (TextView) objects[14];
        this.feeView.setTag(null);
        this.phoneView = (TextView) objects[15];
        this.phoneView.setTag(null);
        this.commentLayout = (LinearLayout) objects[16];
        this.commentLayout.setTag(null);
        this.followLayout = (RelativeLayout) objects[17];
        this.followLayout.setTag(null);
        this.divider = (View) objects[18];
        this.divider.setTag(null);
        this.actionLayout = (LinearLayout) objects[19];
        this.actionLayout.setTag(null);
        this.createTimeView = (TextView) objects[4];
        this.createTimeView.setTag(null);
        this.activityImageView = (ImageView) objects[6];
        this.activityImageView.setTag(null);
        this.organizerLayout = (LinearLayout) objects[7];
        this.organizerLayout.setTag(null);
        this.organizerNameView = (TextView) objects[8];
        this.organizerNameView.setTag(null);
        this.timeRangeView = (TextView) objects[9];
        this.timeRangeView.setTag(null);
        footerText.setTag(null);
        statusText.setTag(null);
        // The data binding library looks up a view's binding through this tag, so the root must
        // carry it before any lookup.
        view.setTag(R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 682, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Bit 8 alone reaches every block: 8 & 9, 8 & 0xa and 8 & 0xc are all non-zero.
                // The first pass therefore writes the record views, the search text, the watcher
                // and the follow layout, even while doing is still null.
                this.dirtyFlags = 8L;
            }
            // Only schedules executeBindings; the views are not written during construction.
            requestRebind();
        }
    }


    @Override
    protected void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 687, new Class[0], Void.TYPE).isSupported) {
            long flags;
            // Taking and clearing the bits in one locked step means a setter called during the
            // pass sets a fresh bit and schedules another pass instead of being wiped by this
            // clear.
            synchronized (this) {
                flags = this.dirtyFlags;
                this.dirtyFlags = 0L;
            }
            Eltevan eltevan = this.doing;
            String keywordText = this.keyword;
            int page = this.pageIndex;
            // Non-zero when the record changed (bit 1) or on first bind (bit 8); either one runs
            // the derivation block below.
            long dataFlag = 9 & flags;
            String activity_title = null;
            String activity_location = null;
            String peopleCount = null;
            boolean visibility = false;
            String create_time = null;
            String feeText = null;
            String signUpTimeText = null;
            String avatar = null;
            boolean visibility1 = false;
            String timeRangeText = null;
            String sign_up_phone = null;
            String requirement_content = null;
            String activity_image = null;
            Drawable drawable = null;
            String footerLabel = null;
            String organizer_name = null;

            if (dataFlag != 0L) {
                String activity_end_time = null;
                int activity_involvement_type = 0;
                int number_of_people = 0;
                int is_comment = 0;
                String sign_up_end_time = null;
                String activity_start_time = null;
                String sign_up_start_time = null;
                int is_follow = 0;
                double activity_fee = 0.0;
                // With a null record every string stays null and every number stays 0. The views
                // then get peopleCount "0", fee "0.0" plus the suffix resource, hidden comment and
                // organizer groups, and the not-followed drawable and label.
                if (eltevan != null) {
                    activity_end_time = eltevan.getActivity_end_time();
                    activity_involvement_type = eltevan.getActivity_involvement_type();
                    number_of_people = eltevan.getNumber_of_people();
                    is_comment = eltevan.is_comment();
                    sign_up_end_time = eltevan.getSign_up_end_time();
                    create_time = eltevan.getCreate_time();
                    avatar = eltevan.getAvatar();
                    activity_location = eltevan.getActivity_location();
                    sign_up_phone = eltevan.getSign_up_phone();
                    activity_start_time = eltevan.getActivity_start_time();
                    activity_title = eltevan.getActivity_title();
                    sign_up_start_time = eltevan.getSign_up_start_time();
                    organizer_name = eltevan.getOrganizer_name();
                    is_follow = eltevan.is_follow();
                    requirement_content = eltevan.getRequirement_content();
                    activity_image = eltevan.getActivity_image();
                    activity_fee = eltevan.getActivity_fee();
                }

                if (activity_end_time != null) {
                    // Keeps the first 11 characters, such as a date followed by a space. A
                    // non-null value shorter than 11 characters is kept whole.
                    activity_end_time = activity_end_time.substring(0, Math.min(11, activity_end_time.length()));
                }

                String peopleString = String.valueOf(number_of_people);
                // The sign-up start time is passed untruncated, and concatStrings later joins this
                // result with the sign-up end time, which is also untruncated, unlike the activity
                // times.
                String signUpStartText = StringUtils.concatChar(sign_up_start_time, '~');

                // Only is_comment equal to 1 shows commentLayout, divider and actionLayout
                // together; 0 or any other value hides all three.
                visibility = is_comment == 1;
                // organizerLayout is shown only when the involvement type is exactly 2.
                visibility1 = activity_involvement_type == 2;

                // Only is_follow equal to 0 picks the first drawable and label; 1 or any other
                // value picks the second pair.
                boolean isUnFollow = is_follow == 0;
                // Marks follow-state dependent bits; no later check reads them
                if (isUnFollow) {
                    flags = flags | 0x20L | 128L;
                } else {
                    flags = flags | 0x10L | 64L;
                }
                // Loaded with footerText's context because footerText is the view that receives
                // the background.
                drawable = AppCompatResources.getDrawable(footerText.getContext(), isUnFollow ? 2131231257 : 2131231236);
                footerLabel = footerText.getResources().getString(isUnFollow ? 2131821354 : 2131820754);

                // Double-to-string concatenation: a fee of 50 becomes "50.0" and 12.5 becomes
                // "12.5", each followed by the resource suffix.
                feeText = activity_fee + feeView.getResources().getString(2131821395);
                // Truncated the same way as the end time, so both halves of the time range hold at
                // most 11 characters; a null start time stays null.
                String startDate = activity_start_time != null ? activity_start_time.substring(0, Math.min(11, activity_start_time.length())) : null;
                signUpTimeText = StringUtils.concatStrings(signUpStartText, sign_up_end_time);
                timeRangeText = StringUtils.concatStrings(StringUtils.concatChar(startDate, '~'), activity_end_time);
                peopleCount = peopleString;
            }


            boolean equal;

            // True only when a page or first-bind bit is dirty and the page index is 0. For
            // example, setPageIndex(3) yields false and hides followLayout. The same mask guards
            // the only place this value is used.
            if ((flags & 0xcL) != 0L) {
                equal = page == 0;
            } else {
                equal = false;
            }

            if ((flags & 0xaL) != 0L) {
                // Runs on a keyword change or first bind only; setDoing alone never touches the
                // search text.
                BindingAdapters.setText(searchInput, keywordText);
            }

            if ((flags & 8L) != 0L) {
                // Attached only on the first pass, so later passes never register the watcher a
                // second time.
                BindingAdapters.setTextWatcher(searchInput, null, null, null, titleWatcher);
            }

            // For example, setDoing alone leaves flags at 1, so only this block runs; setKeyword
            // alone leaves flags at 2 and skips it.
            if ((flags & 9L) != 0L) {
                // The avatar URL goes to backButton through mBindingComponent.a(); a null record
                // passes null here.
                this.mBindingComponent.a().loadUrlPlain(backButton, avatar);
                BindingAdapters.setText(titleView, activity_title);
                BindingAdapters.setText(locationView, activity_location);
                BindingAdapters.setText(peopleCountView, peopleCount);
                BindingAdapters.setText(requirementView, requirement_content);
                BindingAdapters.setText(signUpTimeView, signUpTimeText);
                BindingAdapters.setText(feeView, feeText);
                BindingAdapters.setText(phoneView, sign_up_phone);

                ViewUtils.setVisible(commentLayout, visibility);
                ViewUtils.setVisible(divider, visibility);
                ViewUtils.setVisible(actionLayout, visibility);

                BindingAdapters.setText(createTimeView, create_time);
                // The activity image uses a different loader method on the same component than the
                // avatar does.
                this.mBindingComponent.a().loadUrlOrPlaceholder(activityImageView, activity_image);

                ViewUtils.setVisible(organizerLayout, visibility1);
                BindingAdapters.setText(organizerNameView, organizer_name);
                BindingAdapters.setText(timeRangeView, timeRangeText);

                footerText.setBackground(drawable);
                BindingAdapters.setText(footerText, footerLabel);
                // statusText receives the organizer name, the same value as organizerNameView.
                BindingAdapters.setText(statusText, organizer_name);
            }

            if ((flags & 0xcL) != 0L) {
                // followLayout follows the page index, not the record, so setDoing alone leaves it
                // unchanged.
                ViewUtils.setVisible(followLayout, equal);
            }

        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter or the constructor has marked work that executeBindings has not
            // yet taken.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setKeyword(String keyword) {
        if (!PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 685, new Class[]{String.class}, Void.TYPE).isSupported) {
            // The field is stored before its bit is set and the rebind is requested, so the
            // scheduled pass reads the new value.
            this.keyword = keyword;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
    }

    @Override
    public void setPageIndex(int pageIndex) {
        if (!PatchProxy.proxy(new Object[]{pageIndex}, this, changeQuickRedirect, false, 686, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            // Bit 4 drives only followLayout's visibility, through the 0xc mask.
            this.pageIndex = pageIndex;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(23);
            super.requestRebind();
        }
    }

    @Override
    public void setDoing(Eltevan doing) {
        if (!PatchProxy.proxy(new Object[]{doing}, this, changeQuickRedirect, false, 684, new Class[]{Eltevan.class}, Void.TYPE).isSupported) {
            // Bit 1 redraws every record-driven view, but never the search text or followLayout.
            this.doing = doing;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
        }
    }

    static {
        // Maps the resource ids of the untagged views to slots 21 to 30, all of which the private
        // constructor passes to WebPageBinding.
        SparseIntArray sparseIntArray = VIEWS_WITH_IDS = new SparseIntArray();
        sparseIntArray.put(2131297218, 21);
        sparseIntArray.put(2131296739, 22);
        sparseIntArray.put(2131296776, 23);
        sparseIntArray.put(2131297329, 24);
        sparseIntArray.put(2131297027, 25);
        sparseIntArray.put(2131297066, 26);
        sparseIntArray.put(2131297634, 27);
        sparseIntArray.put(2131297426, 28);
        sparseIntArray.put(2131297239, 29);
        sparseIntArray.put(2131297438, 30);
    }
}
