/*
 * Network result handler that keeps a DownloadManager and an UpdateFactory, and answers a failed
 * or timed-out request by calling the factory's sendResultBroadcast.
 */
package app.pay.packet;

import android.app.DownloadManager;
import android.content.Context;

import pay.net.PayHandler;
import app.pay.model.JsonParcelModel;
import payment.response.FlaggedResponseA;

public class DownloadUpdateHandler extends PayHandler {
    public final DownloadManager downloadManager;
    public final UpdateFactory updateCallback;


    /**
     * The message, code and data are ignored; only the broadcast is sent, the same reaction as a
     * timeout.
     */
    @Override
    public void showError(Context context, String message, String errorCode, JsonParcelModel processedObj) {
        this.updateCallback.sendResultBroadcast();
    }

    @Override
    public void onResult(Context context, JsonParcelModel obj) {
        FlaggedResponseA response = (FlaggedResponseA) obj;
        if (!"0".equals(null)) {
            throw null;
        }
        this.updateCallback.sendResultBroadcast();
    }

    @Override
    public void showTimeout(Context context) {
        this.updateCallback.sendResultBroadcast();
    }

    /**
     * Both references are set once here, since the fields are final.
     */
    public DownloadUpdateHandler(UpdateFactory updateFactory, DownloadManager downloadManager) {
        this.updateCallback = updateFactory;
        this.downloadManager = downloadManager;
    }
}
