/*
 * Holds the fixed view references of the daily card screen and six bound variables; the concrete
 * subclass implements each setter, and the getters here return the protected fields, which only a
 * subclass can write.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base of EditProfileBinding (fragment_daily): the daily card (illustration, title,
 * content, author, date, QR code) in a scroll view, its edit icons, the title bar and the text
 * input panel. message is the title, hint the content, keyword the author, emptyText the date;
 * loading marks a chosen illustration and visible shows the input panel.
 */
public abstract class FragmentDailyBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once by the constructor, so it names the same view for the
     * binding's whole life.
     */
    public final EditText etInput;
    public final ImageView ivAccept;
    public final ImageView ivAuthor;
    public final ImageView ivBack;
    public final ImageView ivCancel;
    public final ImageView ivBg;
    public final ImageView ivContent;
    public final ImageView ivGenerate;
    public final ImageView ivIllustration;
    public final ImageView ivLogo;
    public final ImageView ivPick;
    public final ImageView ivQRCode;
    public final ImageView ivShare;
    public final ImageView ivTitle;
    public final ImageView ivDate;
    public final LinearLayout filterButton;
    public final LinearLayout ivShot;
    public final NestedScrollView nsv;
    public final RelativeLayout rlBar;
    public final TextView tvAuthor;
    public final TextView tvContent;
    public final TextView tvDate;
    public final TextView tvName;
    public final TextView tvTitle;

    /**
     * Until a setter writes them, the strings are null and both flags are false, the Java
     * defaults.
     */
    protected String emptyText;
    protected String hint;
    protected String message;
    protected boolean loading;
    protected boolean visible;
    protected String keyword;

    /**
     * The view arguments must come in this order; a subclass that passes them shifted would put
     * views into the wrong fields.
     */
    protected FragmentDailyBinding(Object bindingComponent, View root, int localFieldCount, EditText etInput,
            ImageView ivAccept, ImageView ivAuthor, ImageView ivBack, ImageView ivCancel, ImageView ivBg,
            ImageView ivContent, ImageView ivGenerate, ImageView ivIllustration, ImageView ivLogo, ImageView ivPick,
            ImageView ivQRCode, ImageView ivShare, ImageView ivTitle, ImageView ivDate, LinearLayout filterButton,
            LinearLayout ivShot, NestedScrollView nsv, RelativeLayout rlBar, TextView tvAuthor, TextView tvContent,
            TextView tvDate, TextView tvName, TextView tvTitle) {
        // localFieldCount tells ViewDataBinding how many observable fields it may listen to.
        super(bindingComponent, root, localFieldCount);
        this.etInput = etInput;
        this.ivAccept = ivAccept;
        this.ivAuthor = ivAuthor;
        this.ivBack = ivBack;
        this.ivCancel = ivCancel;
        this.ivBg = ivBg;
        this.ivContent = ivContent;
        this.ivGenerate = ivGenerate;
        this.ivIllustration = ivIllustration;
        this.ivLogo = ivLogo;
        this.ivPick = ivPick;
        this.ivQRCode = ivQRCode;
        this.ivShare = ivShare;
        this.ivTitle = ivTitle;
        this.ivDate = ivDate;
        this.filterButton = filterButton;
        this.ivShot = ivShot;
        this.nsv = nsv;
        this.rlBar = rlBar;
        this.tvAuthor = tvAuthor;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    /**
     * Each setter is abstract, so what a set value changes on screen is decided entirely by the
     * subclass.
     */
    public abstract void setEmptyText(String emptyText);

    /**
     * The getters read the field directly and do no work, so they reflect only what a subclass
     * last stored.
     */
    public String getEmptyText() {
        return emptyText;
    }

    public abstract void setHint(String hint);

    public String getHint() {
        return hint;
    }

    public abstract void setMessage(String message);

    public String getMessage() {
        return message;
    }

    public abstract void setLoading(boolean loading);

    /**
     * Boolean getters named getLoading and getVisible are the form that data binding expressions
     * resolve for the names loading and visible.
     */
    public boolean getLoading() {
        return loading;
    }

    public abstract void setVisible(boolean visible);

    public boolean getVisible() {
        return visible;
    }

    public abstract void setKeyword(String keyword);

    public String getKeyword() {
        return keyword;
    }
}
