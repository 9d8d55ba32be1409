// Stand-in for the linchaolong image cropper's CropImageView options (cropper, not served): the crop box shape and guidelines.
package com.linchaolong.android.imagepicker.cropper;

public class CropImageView {
    /**
     * Only RECTANGLE here; the library also has OVAL.
     */
    public enum CropShape {
        RECTANGLE
    }

    public enum Guidelines {
        OFF
    }
}
