/*
 * Shows one Eltevan record plus a comment string (mComment) and an int count (mCommentCount) on a
 * detail layout through Android data binding. Each setter stores its value, sets one bit of
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits, derives texts, visibility flags and the follow button's drawable and label, and
 * writes only the view groups whose masks match. The constructor sets the first-bind bit so every
 * group is written once before any setter runs. Text typed into etComment comes back through
 * loadListener into setComment, keeping the box and mComment in step.
 */
package app.ui.binding;

import android.content.res.Resources;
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
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.Eltevan;
import com.telnevel.yonglian.util.web.X5WebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.binding.ImageLoader;
import app.binding.ViewUtils;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a Eltevan record, an editable title and a status int to the activity detail screen.
 */
public class ActivityDetailBinding extends WebDetailBinding {
    /**
     * Passed to each PatchProxy.proxy call of the outer class; wherever the result reports
     * isSupported, that method returns or skips its work before changing any state.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Maps layout view ids to slots 21 to 27 of the array filled by mapBindings, and these slots
     * must match the casts in the constructor, for example slot 24 is cast to X5WebView and slot
     * 26 to RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Pushes the edited comment text back into the bound title
    public InverseBindingListener loadListener = new InverseBindingListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChange() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1126, new Class[0], void.class).isSupported) {
                return;
            }
            // Reads etComment's current text and hands it to setComment, which sets bit 2 and
            // schedules a pass that writes the same text back; TextViewBindingAdapter.setText does
            // nothing when the content is unchanged, so typing does not loop.
            String text = TextViewBindingAdapter.getTextString(ActivityDetailBinding.this.etComment);
            ActivityDetailBinding binding = ActivityDetailBinding.this;
            String title = binding.mComment;
            if (binding != null) {
                binding.setComment(text);
            }
        }
    };
    /**
     * Bit 1 is eltevan, 2 is title, 4 is status and 8 is the first full bind. Each group in c()
     * masks its own bit together with 8, for example 9 = eltevan|initial.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout containerLayout;
    public final TextView titleView;
    public final TextView locationView;
    public final TextView peopleCountView;
    public final TextView requirementView;
    public final TextView signUpEndView;
    public final TextView priceView;
    public final TextView phoneView;
    public final LinearLayout interactLayout;
    public final RelativeLayout followLayout;
    public final View divider;
    public final LinearLayout commentSection;
    public final TextView createTimeView;
    public final ImageView imageView;
    public final LinearLayout volunteerLayout;
    public final TextView organizerView;
    public final TextView timeRangeView;

    static {
        sViewsWithIds.put(2131297329, 21);
        sViewsWithIds.put(2131297027, 22);
        sViewsWithIds.put(2131297066, 23);
        sViewsWithIds.put(2131297634, 24);
        sViewsWithIds.put(2131297426, 25);
        sViewsWithIds.put(2131297239, 26);
        sViewsWithIds.put(2131297438, 27);
    }

    /**
     * 28 is the size of the array mapBindings returns and must exceed the highest slot read in the
     * constructor, which is 27.
     */
    public ActivityDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 28, sViewsWithIds));
    }

    // Takes the views already looked up from the layout
    private ActivityDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Views kept by the parent class are passed up by slot; a layout that puts a different
        // view type in one of these slots makes the cast throw ClassCastException.
        super(dataBindingComponent, view, 0, (EditText) bindings[20], (ImageView) bindings[2],
                (NestedScrollView) bindings[22], (ProgressBar) bindings[23], (RecyclerView) bindings[26],
                (SmartRefreshLayout) bindings[21], (TextView) bindings[25], (TextView) bindings[27],
                (TextView) bindings[5], (TextView) bindings[3], (X5WebView) bindings[24]);
        // Throws at construction if no DataBindingComponent was supplied, since executeBindings
        // reaches mBindingComponent for the avatar and image loads.
        ensureBindingComponentIsNotNull(ImageLoader.class);
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.etComment.setTag(null);
        this.avatar.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.locationView = (TextView) bindings[10];
        this.locationView.setTag(null);
        this.peopleCountView = (TextView) bindings[11];
        this.peopleCountView.setTag(null);
        this.requirementView = (TextView) bindings[12];
        this.requirementView.setTag(null);
        this.signUpEndView = (TextView) bindings[13];
        this.signUpEndView.setTag(null);
        this.priceView = (TextView) bindings[14];
        this.priceView.setTag(null);
        this.phoneView = (TextView) bindings[15];
        this.phoneView.setTag(null);
        this.interactLayout = (LinearLayout) bindings[16];
        this.interactLayout.setTag(null);
        this.followLayout = (RelativeLayout) bindings[17];
        this.followLayout.setTag(null);
        this.divider = (View) bindings[18];
        this.divider.setTag(null);
        this.commentSection = (LinearLayout) bindings[19];
        this.commentSection.setTag(null);
        this.createTimeView = (TextView) bindings[4];
        this.createTimeView.setTag(null);
        this.imageView = (ImageView) bindings[6];
        this.imageView.setTag(null);
        this.volunteerLayout = (LinearLayout) bindings[7];
        this.volunteerLayout.setTag(null);
        this.organizerView = (TextView) bindings[8];
        this.organizerView.setTag(null);
        this.timeRangeView = (TextView) bindings[9];
        this.timeRangeView.setTag(null);
        this.tvFollow.setTag(null);
        this.userName.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where data binding looks it
        // up again for that view.
        view.setTag(R.id.dataBinding, this);
        // Bit 8 alone starts the first pass: every group in executeBindings tests a mask
        // containing 8, so all views are written even if no setter has run.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1120, new Class[0], void.class).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 8L;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings has zeroed every bit; any later setter call makes
            // it true again.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setComment(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 1123, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // Bit 2 selects only the etComment text write, so this setter never touches the
        // record-derived views.
        this.mComment = title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Observers are notified, then requestRebind schedules executeBindings; calls made before
        // that pass are merged, e.g. setComment then setCommentCount leave flags 2 | 4 = 6 and one
        // pass writes both.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setCommentCount(int status) {
        if (PatchProxy.proxy(new Object[]{new Integer(status)}, this, changeQuickRedirect, false, 1124,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        this.mCommentCount = status;
        synchronized (this) {
            // Bit 4 drives only followLayout, which is shown when the count is 0 and hidden for
            // any other value.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setEltevan(Eltevan eltevan) {
        if (PatchProxy.proxy(new Object[]{eltevan}, this, changeQuickRedirect, false, 1122, new Class[]{Eltevan.class},
                void.class).isSupported) {
            return;
        }
        this.mEltevan = eltevan;
        synchronized (this) {
            // Bit 1 reruns every record-derived write, even if the new record differs from the old
            // one in a single getter.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1125, new Class[0], void.class).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags inside one lock means a setter called during this pass
            // sets its bit for a new pass rather than losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Eltevan eltevan = this.mEltevan;
        String title = this.mComment;
        int status = this.mCommentCount;
        long eltevanDirty = 9L & dirtyFlags;
        String avatar;
        String peopleCount;
        boolean showComment;
        String price;
        String signUpTime;
        String activity_location;
        String sign_up_phone;
        String create_time;
        String activity_title;
        String activityTime;
        Drawable actionBackground;
        String actionLabel;
        String requirement_content;
        boolean showVolunteer;
        String activity_image;
        String organizer_name;
        if (eltevanDirty != 0L) {
            String activity_end_time;
            int activity_involvement_type;
            int number_of_people;
            int is_comment;
            String sign_up_end_time;
            int is_follow;
            String activity_start_time;
            String sign_up_start_time;
            double activity_fee;
            // A null eltevan leaves every text null, counts at 0, fee at 0.0, and hides the comment
            // and volunteer sections.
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
            } else {
                sign_up_start_time = null;
                organizer_name = null;
                activity_involvement_type = 0;
                is_comment = 0;
                activity_end_time = null;
                activity_fee = 0.0;
                number_of_people = 0;
                create_time = null;
                avatar = null;
                activity_location = null;
                sign_up_phone = null;
                activity_title = null;
                is_follow = 0;
                requirement_content = null;
                activity_image = null;
                sign_up_end_time = null;
                activity_start_time = null;
            }
            // An end time shorter than 11 characters is kept whole. The same holds for the start
            // time below.
            String endDate = activity_end_time != null ? activity_end_time.substring(0, Math.min(11, activity_end_time.length())) : null;
            // Only an involvement type of exactly 2 shows volunteerLayout, and only is_comment
            // equal to 1 shows the three comment views.
            showVolunteer = activity_involvement_type == 2;
            // For example, 30 people becomes "30"; a null record gives "0".
            peopleCount = String.valueOf(number_of_people);
            showComment = is_comment == 1;
            String signUpStart = sign_up_start_time + "~";
            // Only is_follow equal to 0 counts as not followed; any other value, such as 1 or 2,
            // picks the followed drawable and label.
            boolean notFollowed = is_follow == 0;
            // Java's double formatting is followed by a string resource, e.g. a fee of 12.0 gives
            // "12.0" plus that text, and a null record gives "0.0" plus it.
            price = activity_fee + this.priceView.getResources().getString(2131821395);
            if (eltevanDirty != 0L) {
                if (notFollowed) {
                    dirtyFlags = dirtyFlags | 0x20L | 128L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 64L;
                }
            }
            String startDate = activity_start_time != null ? activity_start_time.substring(0, Math.min(11, activity_start_time.length())) : null;
            // Joins the sign-up times as start~end, e.g. "A" and "B" give "A~B"; a null part is
            // written as the text null by string concatenation.
            signUpTime = signUpStart + sign_up_end_time;
            // Drawable and label are both chosen by notFollowed, so the button's look and its text
            // change together.
            actionBackground = AppCompatResources.getDrawable(this.tvFollow.getContext(), notFollowed ? 2131231257 : 2131231236);
            Resources resources;
            int labelId;
            if (notFollowed) {
                resources = this.tvFollow.getResources();
                labelId = 2131821354;
            } else {
                resources = this.tvFollow.getResources();
                labelId = 2131820754;
            }
            actionLabel = resources.getString(labelId);
            // Each date is first cut to at most 11 characters, so a 19-character start keeps only
            // its first 11 before the ~; a null start or end appears as the text null.
            activityTime = startDate + "~" + endDate;
        } else {
            // These nulls are never written to views: the writes below use the same 9 mask that
            // skipped the branch above.
            price = null;
            peopleCount = null;
            showComment = false;
            create_time = null;
            signUpTime = null;
            avatar = null;
            showVolunteer = false;
            activityTime = null;
            activity_location = null;
            sign_up_phone = null;
            activity_title = null;
            activity_image = null;
            actionBackground = null;
            actionLabel = null;
            organizer_name = null;
            requirement_content = null;
        }
        // 0xc is bit 4 or bit 8, so the count is applied on a count change or the first bind;
        // showFollow is only read inside that same test.
        long statusDirty = dirtyFlags & 0xcL;
        boolean showFollow = statusDirty != 0L ? status == 0 : false;
        // The title only reaches inputComment on a title change or the first bind. The eltevan bit
        // does not affect it.
        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.etComment, title);
        }
        // The watcher is attached only on the first bind, so loadListener is registered once and
        // later passes leave it in place.
        if ((dirtyFlags & 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etComment, null, null, null, this.loadListener);
        }
        // Every eltevan-derived view is updated together, so a new record replaces all fields,
        // including with nulls.
        if ((dirtyFlags & 9L) != 0L) {
            // Both image loads go through the object from mBindingComponent.a(), the avatar via
            // loadUrlPlain and the activity image via loadUrl, and both run even when the record
            // gave null.
            this.mBindingComponent.a().loadUrlPlain(this.avatar, avatar);
            TextViewBindingAdapter.setText(this.titleView, activity_title);
            TextViewBindingAdapter.setText(this.locationView, activity_location);
            TextViewBindingAdapter.setText(this.peopleCountView, peopleCount);
            TextViewBindingAdapter.setText(this.requirementView, requirement_content);
            TextViewBindingAdapter.setText(this.signUpEndView, signUpTime);
            TextViewBindingAdapter.setText(this.priceView, price);
            TextViewBindingAdapter.setText(this.phoneView, sign_up_phone);
            // The three comment views share one flag, so they always appear or disappear together.
            ViewUtils.setVisible(this.interactLayout, showComment);
            ViewUtils.setVisible(this.divider, showComment);
            ViewUtils.setVisible(this.commentSection, showComment);
            TextViewBindingAdapter.setText(this.createTimeView, create_time);
            this.mBindingComponent.a().loadUrl(this.imageView, activity_image);
            ViewUtils.setVisible(this.volunteerLayout, showVolunteer);
            TextViewBindingAdapter.setText(this.organizerView, organizer_name);
            TextViewBindingAdapter.setText(this.timeRangeView, activityTime);
            this.tvFollow.setBackground(actionBackground);
            TextViewBindingAdapter.setText(this.tvFollow, actionLabel);
            TextViewBindingAdapter.setText(this.userName, organizer_name);
        }
        if (statusDirty != 0L) {
            // With only bit 1 set this is skipped, so a new record leaves followLayout as it was.
            ViewUtils.setVisible(this.followLayout, showFollow);
        }
    }
}
