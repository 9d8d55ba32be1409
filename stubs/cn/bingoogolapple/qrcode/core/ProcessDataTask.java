// Stand-in for BGA QRCode's ProcessDataTask (scanner, not served): decodes a picture file off the main thread and hands the text to the view's delegate.
package cn.bingoogolapple.qrcode.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ProcessDataTask extends AsyncTask<Void, Void, String> {
    private final String picturePath;
    private final QRCodeView qrCodeView;

    public ProcessDataTask(String picturePath, QRCodeView qrCodeView) {
        this.picturePath = picturePath;
        this.qrCodeView = qrCodeView;
    }

    protected String doInBackground(Void... params) {
        try (InputStream in = new FileInputStream(picturePath)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : qrCodeView.processBitmapData(bitmap);
        } catch (IOException e) {
            return null;
        }
    }

    protected void onPostExecute(String result) {
        qrCodeView.onPostParseData(result);
    }
}
