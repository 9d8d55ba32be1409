/*
 * Abstract data-binding base for a graphic card with a cover image, a content area, share, like,
 * comment and more rows, and a count text. The constructor forwards the root to ViewDataBinding
 * and keeps each view in a final field. Concrete subclasses implement the setters for title,
 * graphic, content and author.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.telnevel.yonglian.base.Graphic;

public abstract class GraphicPickerBinding extends ViewDataBinding {


    /**
     * Static hook that Robust's PatchProxy consults when redirecting patched methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ImageView coverImage;
    public final LinearLayout contentLayout;
    public final LinearLayout shareLayout;
    public final LinearLayout likeLayout;
    public final LinearLayout commentLayout;
    public final LinearLayout moreLayout;
    public final TextView countText;
    public String title;
    /**
     * Protected, so only subclasses and this package can assign it. Other code reads it through
     * getGraphic, which returns null until it is assigned.
     */
    protected Graphic graphic;
    public Graphic getGraphic() { return graphic; }
    public String content;
    public String author;

    public GraphicPickerBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView coverImage
            , LinearLayout contentLayout
            , LinearLayout shareLayout
            , LinearLayout likeLayout
            , LinearLayout commentLayout
            , LinearLayout moreLayout
            , TextView countText) {
        super(bindingComponent, root, localFieldCount);

        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.shareLayout = shareLayout;
        this.likeLayout = likeLayout;
        this.commentLayout = commentLayout;
        this.moreLayout = moreLayout;
        this.countText = countText;
    }


    public abstract void setTitle(String title);

    public abstract void setGraphic(Graphic graphic);

    public abstract void setContent(String content);

    public abstract void setAuthor(String author);

}
