/*
 * Keeps the settings screen's thirteen view references and two public variables, which are written
 * through the subclass's abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base of MenuBindingImpl (fragment_settings): the settings rows; checked is the
 * signed-out state, which hides the password row (rightLayout) and the log-out button (countView);
 * label is the version text.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final LinearLayout llAbout;
    public final LinearLayout llAgreement;
    public final LinearLayout llCache;
    public final LinearLayout llCommitment;
    public final LinearLayout llFeedback;
    public final LinearLayout llInformation;
    public final LinearLayout rightLayout;
    public final LinearLayout llPolicy;
    public final LinearLayout llUpdate;
    public final RelativeLayout rlBar;
    public final TextView tvCache;
    public final TextView countView;

    /**
     * mLabel and mChecked are public and have no getters, so code reads them as fields; until they
     * are set they are null and false.
     */
    public String mLabel;
    public boolean mChecked;

    /**
     * Unlike the other bases here, this constructor is public; the view arguments must keep this
     * order to land in the right fields.
     */
    public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
            LinearLayout llAbout, LinearLayout llAgreement, LinearLayout llCache, LinearLayout llCommitment,
            LinearLayout llFeedback, LinearLayout llInformation, LinearLayout rightLayout, LinearLayout llPolicy,
            LinearLayout llUpdate, RelativeLayout rlBar, TextView tvCache, TextView countView) {
        // _localFieldCount goes to ViewDataBinding as the number of observable fields it may
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llAbout = llAbout;
        this.llAgreement = llAgreement;
        this.llCache = llCache;
        this.llCommitment = llCommitment;
        this.llFeedback = llFeedback;
        this.llInformation = llInformation;
        this.rightLayout = rightLayout;
        this.llPolicy = llPolicy;
        this.llUpdate = llUpdate;
        this.rlBar = rlBar;
        this.tvCache = tvCache;
        this.countView = countView;
    }

    /**
     * Both setters are abstract, so whether a value reaches the views is up to the subclass.
     */
    public abstract void setChecked(boolean checked);

    public abstract void setLabel(String label);
}
