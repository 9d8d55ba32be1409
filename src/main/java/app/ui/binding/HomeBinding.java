package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Base binding for the home screen, holding its banners, sections, list and pager.
 */
public abstract class HomeBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ImageView fragmentHomeBanner1, ImageView fragmentHomeBanner2, ImageView fragmentHomeBanner3, ImageView fragmentHomeBanner4, ImageView fragmentHomeBanner5, LinearLayout fragmentHomeLinear, RelativeLayout fragmentHomeLinear2,
                          RelativeLayout fragmentHomeLevelTow, RecyclerView fragmentHomeRe, TextView fragmentHomeRead, TextView fragmentHomeTxt, ViewPager fragmentHomeViewpager) {
        // The LinearLayout argument is not kept; only the RelativeLayouts become sections.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = fragmentHomeBanner1;
        this.imageTwo = fragmentHomeBanner2;
        this.imageThree = fragmentHomeBanner3;
        this.imageFour = fragmentHomeBanner4;
        this.imageFive = fragmentHomeBanner5;
        // sectionOne is the second layout argument, not the first, so keep the argument order in
        // step with the caller.
        this.sectionOne = fragmentHomeLinear2;
        this.sectionTwo = fragmentHomeLevelTow;
        this.recyclerView = fragmentHomeRe;
        this.titleView = fragmentHomeRead;
        this.moreView = fragmentHomeTxt;
        this.viewPager = fragmentHomeViewpager;
    }
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final ImageView imageFive;
    
    public final RelativeLayout sectionOne;
    public final RelativeLayout sectionTwo;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView moreView;
    public final ViewPager viewPager;
    
    
    /**
     * Plain field with no setter, so changing it does not cause a rebind.
     */
    public int currentPage;
}
