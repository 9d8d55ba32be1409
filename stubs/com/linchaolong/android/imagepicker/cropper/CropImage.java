// Stand-in for the linchaolong image cropper's CropImage (cropper, not served): the crop options are taken, but the image is not cropped here.
package com.linchaolong.android.imagepicker.cropper;

public class CropImage {
    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    public static class ActivityBuilder {
        /**
         * Options are dropped here; the library's builder keeps each one for its crop activity.
         */
        public ActivityBuilder setAspectRatio(int x, int y) {
            return this;
        }

        public ActivityBuilder setRequestedSize(int width, int height) {
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            return this;
        }

        public ActivityBuilder setMultiTouchEnabled(boolean enabled) {
            return this;
        }
    }
}
