/*
 * Abstract binding for a graphic item that holds four images, a MyJzvdStd video player and five
 * text views, and exposes one Graphic variable through the abstract setGraphic.
 * GraphicItemBinding4 is a concrete subclass: it fills these fields from its mapped views and
 * turns the Graphic's review count and comment flag into view state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Graphic;
import com.telnevel.yonglian.util.view.MyJzvdStd;

public abstract class GraphicBaseBinding extends ViewDataBinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final ImageView imageOne;
  public final ImageView imageTwo;
  public final ImageView imageThree;
  public final ImageView imageFour;
  public final MyJzvdStd videoPlayer;
  public final TextView textOne;
  public final TextView textTwo;
  public final TextView textThree;
  public final TextView textFour;
  public final TextView textFive;
  // variables
  public Graphic graphic;

  /**
   * Arguments are stored by position into the same-named fields; the first four share ImageView
   * and the last five share TextView, so a swapped pair compiles without any error.
   */
  public GraphicBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageOne
      , ImageView imageTwo
      , ImageView imageThree
      , ImageView imageFour
      , MyJzvdStd videoPlayer
      , TextView textOne
      , TextView textTwo
      , TextView textThree
      , TextView textFour
      , TextView textFive
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.videoPlayer = videoPlayer;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  public abstract void setGraphic(Graphic graphic);

}
