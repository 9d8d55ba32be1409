/*
 * Binds a DateOther record to a profile header: two images loaded from URLs and four text views
 * for name, user number, job with age, and fan count. setDateOther stores the record, sets dirty
 * bit 1 and requests a rebind. executeBindings reads the record's fields once, builds the display
 * strings and writes all six views together. Image loading goes through the binding component,
 * which the constructor requires to be present. Dirty state is swapped out under the object lock,
 * and each entry point is skipped when the redirect reports the call as handled.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.telnevel.yonglian.base.DateOther;

import app.binding.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UserProfileBinding2 extends DateOtherBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final LinearLayout containerLayout;
    public final ImageView avatarView;
    public final TextView jobView;
    public final TextView fansCountView;
    /**
     * Bit 1 means dateOther changed and bit 2 means the initial pass; executeBindings acts on
     * either through mask 3.
     */
    public long dirtyFlags = -1L;

    public UserProfileBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills seven slots from binding tags only, as no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null));
    }

    // bindings holds the views found in the layout, indexed by binding position
    private UserProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[5]);
        // Fails at construction when no binding component was supplied, rather than later on the
        // first image load in executeBindings.
        ensureBindingComponentIsNotNull(ImageLoader.class);
        this.image.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.containerLayout = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[3];
        this.avatarView = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) bindings[4];
        this.jobView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[6];
        this.fansCountView = textView2;
        textView2.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1284, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.dirtyFlags = 2;
            }
            requestRebind();
        }
    }

    @Override
    protected void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1287, new Class[0], Void.TYPE).isSupported) {
            String avatarUrl = null;
            String coverImageUrl = null;
            String userNumber = null;
            String fansText = null;
            String jobAgeText = null;
            String realName = null;
            long flags = 0;
            synchronized (this) {
                flags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            DateOther dateOther = this.dateOther;
            long dateOtherMask = flags & 3;
            // Fields are read into locals first, so a null record still binds: name and number
            // become null, fans shows 0, image URLs are null, and string concatenation renders the
            // missing job and age as null.
            if (dateOtherMask != 0) {
                String real_name = null;
                String job = null;
                int fans_count = 0;
                String avatar = null;
                String cover_image = null;
                String age = null;
                String user_number = null;
                if (dateOther != null) {
                    real_name = dateOther.getReal_name();
                    job = dateOther.getJob();
                    fans_count = dateOther.getFans_count();
                    avatar = dateOther.getAvatar();
                    cover_image = dateOther.getCover_image();
                    age = dateOther.getAge();
                    user_number = dateOther.getUser_number();
                }
                // The job line is one resource string, the job, a second resource string, then the
                // age; e.g. job "X" and age "30" give the first string, X, the second string, 30.
                String jobPrefix = (this.jobView.getResources().getString(2131821356) + job) + this.jobView.getResources().getString(2131821343);
                avatarUrl = avatar;
                coverImageUrl = cover_image;
                userNumber = user_number;
                realName = real_name;
                // String.valueOf turns the int count into text, e.g. 0 into "0".
                fansText = String.valueOf(fans_count);
                jobAgeText = String.valueOf(jobPrefix + age);
            }
            // All six views are written together whenever either bit is set, since the record is
            // their only source.
            if (dateOtherMask != 0) {
                // The cover image goes into image and the avatar into avatarView, both through the
                // object the binding component returns.
                this.mBindingComponent.a().loadUrlPlain(this.image, coverImageUrl);
                this.mBindingComponent.a().loadUrlPlain(this.avatarView, avatarUrl);
                TextViewBindingAdapter.setText(this.jobView, jobAgeText);
                TextViewBindingAdapter.setText(this.fansCountView, fansText);
                TextViewBindingAdapter.setText(this.title, realName);
                TextViewBindingAdapter.setText(this.subtitle, userNumber);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setDateOther(DateOther dateOther) {
        if (PatchProxy.proxy(new Object[]{dateOther}, this, changeQuickRedirect, false, 1286, new Class[]{DateOther.class}, Void.TYPE).isSupported) {
            return;
        }
        this.dateOther = dateOther;
        synchronized (this) {
            // Setting bit 1 redraws all six views on the next pass, even if only one field of the
            // record changed.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
