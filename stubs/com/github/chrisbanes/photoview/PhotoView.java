// Stand-in for PhotoView (zoomable image view, not served): an image view, without pinch zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    /**
     * Unlike the library, this stub has no AttributeSet constructor, so an XML layout can't
     * inflate it.
     */
    public PhotoView(Context context) {
        super(context);
    }
}
