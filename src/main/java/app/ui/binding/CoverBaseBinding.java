/*
 * Abstract binding that holds one cover ImageView and a title variable; getTitle reads the title,
 * but only a subclass's setTitle implementation decides how it is stored and shown.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class CoverBaseBinding extends ViewDataBinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final ImageView coverImage;
  // variables
  protected String title;
  public String getTitle() { return title; }

  public CoverBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView coverImage
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
  }

  public abstract void setTitle(String title);

}
