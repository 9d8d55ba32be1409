/*
 * Builds an advert bar in code: one horizontal LinearLayout holds an image, a text container and a
 * close-button container. onLayout then places each child itself using fixed fractions of the
 * bar's size rather than the LinearLayout's own layout. setAdTextString fills the text.
 * setOnDeleteImgClickListener lets the caller react to the close area.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinaums.pppay.R;

import app.pay.packet.PayUtils;

/**
 * 广告栏自定义View
 *
 */
public class AdvertView extends ViewGroup {
    public ImageView adImage;
    public TextView adText;
    public ImageView deleteImage;
    public LinearLayout textContainer;
    public LinearLayout deleteContainer;
    public LinearLayout rootLayout;

    public AdvertView(Context context) {
        super(context, null, 0);

        adImage = new ImageView(context);
        adImage.setBackgroundResource(R.drawable.ad_image);
        adText = new TextView(context);
        adText.setTextSize(15f);
        adText.setTextColor(getResources().getColor(R.color.advert_page_text));
        adText.setMaxEms(15);
        adText.setGravity(Gravity.CENTER_VERTICAL);
        textContainer = new LinearLayout(context);
        textContainer.setOrientation(LinearLayout.HORIZONTAL);
        textContainer.setGravity(Gravity.CENTER);

        textContainer.addView(adText);
        deleteImage = new ImageView(context);
        deleteImage.setBackgroundResource(R.drawable.ad_del_img);
        deleteContainer = new LinearLayout(context);
        deleteContainer.setOrientation(LinearLayout.HORIZONTAL);
        deleteContainer.setGravity(Gravity.CENTER);
        deleteContainer.addView(deleteImage);

        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.HORIZONTAL);
        rootLayout.addView(adImage);
        rootLayout.addView(textContainer);
        rootLayout.addView(deleteContainer);
        rootLayout.setBackgroundColor(getResources().getColor(R.color.advert_page_bg));

        addView(rootLayout);
    }

    @Override
    public void onLayout(boolean isChanged, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;

        // The root fills the whole view; its children are then positioned again below in absolute
        // coordinates.
        rootLayout.measure(width, height);
        rootLayout.layout(0, 0, width, height);

        int left, right, top, bottom;
        // 1.广告图片
        left = 0;
        // For a 1000x100 bar the image is 170 wide and 87 high, anchored to the bottom, so it
        // spans top 13 to 100.
        int imageWidth = ((int) (0.17f * width));
        right = left + imageWidth;
        int imageHeight = (int) (0.87f * height);
        bottom = height;
        top = bottom - imageHeight;

        adImage.measure(imageWidth, imageHeight);
        adImage.layout(left, top, right, bottom);

        // 2.广告文字
        int padding = (int) (width * 0.02f);
        // Continuing the 1000-wide example, padding is 20 and the text spans 190 to 920 (730
        // wide).
        left = left + imageWidth + padding;
        int firstContainerWidth = (int) (width * 0.73f);
        right = left + firstContainerWidth;
        top = 0;
        bottom = height;

        textContainer.measure(firstContainerWidth, height);
        textContainer.layout(left, top, right, bottom);

        // 3.关闭按钮
        left = right + padding;
        // This reduces to right = width, so the close area takes whatever remains: 940 to 1000 in
        // the example.
        right = left + width - left;
        top = 0;
        // The close area covers only the top 40% of the height, 0 to 40 for a height of 100.
        bottom = top + height - (int) (height * 0.6f);

        deleteContainer.measure(right - left, bottom - top);
        deleteContainer.layout(left, top, right, bottom);
    }

    /**
     * 设置广告文本
     *
     * @param adTextString 广告文本
     */
    public void setAdTextString(String adTextString) {
        // Blank text leaves the previous text unchanged; longer text keeps only its first 30
        // characters, so a 45-character string shows characters 0 to 29.
        if (!PayUtils.isBlank(adTextString)) {
            if (adTextString.length() > 30) {
                adTextString = adTextString.substring(0, 30);
            }
            adText.setText(adTextString);
        }
    }

    /**
     * 设置关闭广告点击监听
     *
     * @param l 监听
     */
    public void setOnDeleteImgClickListener(View.OnClickListener l) {
        // The listener is on the container rather than the image, so the whole close area responds
        // to taps.
        deleteContainer.setOnClickListener(l);
    }
}
