// Stand-in for BGA QRCode's QRCodeView (a camera scanner view, not served): no camera here, so the camera and spot calls show nothing but the scan box; decodeQRCode reads a picture for real.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private ProcessDataTask processDataTask;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /**
     * Empty here; the real view opens the camera.
     */
    public void startCamera() {
    }

    /**
     * Empty here, unlike the real view, which decodes preview frames; results come only from
     * decodeQRCode.
     */
    public void startSpot() {
    }

    public void startSpotAndShowRect() {
        startSpot();
        scanBoxView.setVisibility(VISIBLE);
    }

    public void stopCamera() {
        if (processDataTask != null) {
            processDataTask.cancel(true);
            processDataTask = null;
        }
        scanBoxView.setVisibility(GONE);
    }

    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    public void decodeQRCode(String picturePath) {
        processDataTask = new ProcessDataTask(picturePath, this);
        processDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** The text of the code in the picture, or null when none is found. */
    protected abstract String processBitmapData(Bitmap bitmap);

    void onPostParseData(String result) {
        processDataTask = null;
        if (delegate != null) {
            delegate.onScanQRCodeSuccess(result);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
