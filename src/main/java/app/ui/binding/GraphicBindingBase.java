/*
 * Keeps the post-detail screen's view references, from the comment box and image views to the
 * video player, web view and refresh layout, plus five public bound variables that the subclass
 * writes through abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnevel.yonglian.base.Graphic;
import com.telnevel.yonglian.util.view.MyJzvdStd;
import com.telnevel.yonglian.util.web.X5WebView;

/**
 * Abstract base of GraphicDetailBinding (fragment_slide_dynamic_detail): a post's detail with its
 * video (js), H5 body (webView), nine image slots (imageOne for a single image, imageTwo to imageTen
 * for several), repost and special-subject sections, like/share row and comments. comment is the
 * comment box (two-way), commentCount shows the no-comments footer at 0, specialImage and
 * repostImage are the special-subject and repost covers.
 */
public abstract class GraphicBindingBase extends ViewDataBinding {
    /**
     * All view fields are final and set only in the constructor, so they name the same views for
     * the binding's lifetime.
     */
    public final EditText etComment;
    /**
     * imageOne to imageTen are ten separate fields; which of them show for a post is chosen in the
     * subclass, not here.
     */
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final ImageView imageFive;
    public final ImageView imageSix;
    public final ImageView imageSeven;
    public final ImageView imageEight;
    public final ImageView imageNine;
    public final ImageView imageTen;
    public final ImageView headerAvatar;
    public final ImageView ivLike;
    public final MyJzvdStd js;
    public final LinearLayout llLike;
    public final LinearLayout llSina;
    public final LinearLayout llRepost;
    public final LinearLayout llWeb;
    public final LinearLayout llWechat;
    public final LinearLayout llWxcircle;
    public final NestedScrollView nestedScroll;
    public final ProgressBar progressBar;
    public final RecyclerView rvComment;
    public final RecyclerView rvTopic;
    public final SmartRefreshLayout srl;
    public final TextView tvComment;
    public final TextView tvContent;
    public final TextView createTimeView;
    public final TextView tvFollow;
    public final TextView tvLike;
    public final TextView tvMore;
    public final TextView tvName;
    public final TextView tvTitle;
    public final X5WebView webView;
    /**
     * ivSpecial comes last among the constructor arguments, after webView, so a subclass has to
     * pass it there.
     */
    public final ImageView ivSpecial;

    /**
     * These variables are public and have no getters; until the subclass sets them, graphic,
     * comment and both image strings are null.
     */
    public Graphic graphic;
    public String comment;
    /**
     * commentCount starts at 0, so before any set its value already matches the no-comments case.
     */
    public int commentCount;
    public String specialImage;
    public String repostImage;

    /**
     * The 35 view arguments map one to one onto the fields, in this order; a shifted argument
     * would bind the wrong view.
     */
    protected GraphicBindingBase(Object bindingComponent, View root, int localFieldCount, EditText etComment,
            ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive,
            ImageView imageSix, ImageView imageSeven, ImageView imageEight, ImageView imageNine, ImageView imageTen,
            ImageView headerAvatar, ImageView ivLike, MyJzvdStd js, LinearLayout llLike, LinearLayout llSina,
            LinearLayout llRepost, LinearLayout llWeb, LinearLayout llWechat, LinearLayout llWxcircle,
            NestedScrollView nestedScroll, ProgressBar progressBar, RecyclerView rvComment, RecyclerView rvTopic,
            SmartRefreshLayout srl, TextView tvComment, TextView tvContent, TextView createTimeView, TextView tvFollow,
            TextView tvLike, TextView tvMore, TextView tvName, TextView tvTitle, X5WebView webView, ImageView ivSpecial) {
        // localFieldCount is handed to ViewDataBinding, which sizes its observer slots from it.
        super(bindingComponent, root, localFieldCount);
        this.etComment = etComment;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.headerAvatar = headerAvatar;
        this.ivLike = ivLike;
        this.js = js;
        this.llLike = llLike;
        this.llSina = llSina;
        this.llRepost = llRepost;
        this.llWeb = llWeb;
        this.llWechat = llWechat;
        this.llWxcircle = llWxcircle;
        this.nestedScroll = nestedScroll;
        this.progressBar = progressBar;
        this.rvComment = rvComment;
        this.rvTopic = rvTopic;
        this.srl = srl;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.createTimeView = createTimeView;
        this.tvFollow = tvFollow;
        this.tvLike = tvLike;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.webView = webView;
        this.ivSpecial = ivSpecial;
    }

    /**
     * All five setters are abstract, and the base keeps no logic for them.
     */
    public abstract void setComment(String comment);

    public abstract void setCommentCount(int commentCount);

    public abstract void setRepostImage(String repostImage);

    public abstract void setGraphic(Graphic graphic);

    public abstract void setSpecialImage(String specialImage);
}
