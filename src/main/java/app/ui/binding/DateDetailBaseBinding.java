/*
 * Abstract binding for a date detail screen that keeps references to five images, five linear
 * layouts, a nested scroll view and two text views. It also has five bound variables: four strings
 * and a DateDetail. Values reach the views only through the abstract setters, which a concrete
 * subclass implements. The public variable fields can also be assigned directly, which bypasses
 * whatever the setter does.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.DateDetail;

public abstract class DateDetailBaseBinding extends ViewDataBinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final ImageView imageOne;
  public final ImageView imageTwo;
  public final ImageView imageThree;
  public final ImageView imageFour;
  public final ImageView imageFive;
  public final LinearLayout layoutOne;
  public final LinearLayout layoutTwo;
  public final LinearLayout layoutThree;
  public final LinearLayout layoutFour;
  public final LinearLayout layoutFive;
  public final NestedScrollView scrollView;
  public final TextView titleText;
  public final TextView subtitleText;
  // variables
  public String dateText;
  public String startText;
  public String endText;
  public DateDetail dateDetail;
  public String timeText;

  /**
   * Views are wired purely by argument position; six ImageView and ten LinearLayout parameters sit
   * side by side, so swapping two of the same type still compiles but attaches the wrong view to a
   * field.
   */
  public DateDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageOne
      , ImageView imageTwo
      , ImageView imageThree
      , ImageView imageFour
      , ImageView imageSeckill
      , ImageView imageFive
      , LinearLayout layoutOne
      , LinearLayout layoutTwo
      , LinearLayout layoutThree
      , LinearLayout layoutFour
      , LinearLayout layoutOneText
      , LinearLayout layoutTwoText
      , LinearLayout layoutThreeText
      , LinearLayout layoutFourText
      , LinearLayout layoutFive
      , LinearLayout layoutSeckill
      , NestedScrollView scrollView
      , TextView titleText
      , TextView subtitleText
      , View goodDetailLine
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.layoutOne = layoutOneText;
    this.layoutTwo = layoutTwoText;
    this.layoutThree = layoutThreeText;
    this.layoutFour = layoutFourText;
    this.layoutFive = layoutFive;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Every setter here is abstract, so how and when a change reaches the views is left entirely to
   * the implementing subclass.
   */
  public abstract void setDateText(String dateText);

  public abstract void setStartText(String startText);

  public abstract void setEndText(String endText);

  public abstract void setDateDetail(DateDetail dateDetail);

  public abstract void setTimeText(String timeText);

}
