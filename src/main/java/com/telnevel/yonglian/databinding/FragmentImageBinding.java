/*
 * Abstract holder for the image viewer layout's pager, bar and image, each assigned once in the
 * constructor; it declares no bindable variables.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding for fragment_image: the image pager under a title bar whose cover image closes the viewer.
 */
public abstract class FragmentImageBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager vpImage;
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final ImageView coverImage;

    /**
     * o and n go straight to ViewDataBinding as its binding component and its count of observed
     * fields.
     */
    protected FragmentImageBinding(final Object o, final View view, final int n, final ViewPager vpImage, final RelativeLayout rlBar, final ImageView coverImage) {
        super(o, view, n);
        this.vpImage = vpImage;
        this.rlBar = rlBar;
        this.coverImage = coverImage;
    }
}
