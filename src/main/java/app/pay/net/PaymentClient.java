/*
 * A lazy singleton owns one SocketClient session; send and sendWithFlag wrap each request in a
 * NetworkTask, and buildRequest and parseResponse frame and read the bytes that cross the socket.
 */
package app.pay.net;

import android.content.Context;

import com.chinaums.pppay.R;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import app.pay.model.DeviceInfo;
import app.pay.model.JsonParcelModel;
import pay.net.PayHandler;
import pay.net.SocketClient;

/**
 * Sends the plugin's messages to its front server: a request is its JSON with the message's command as "msgType",
 * behind a 4-byte length, sent on a NetworkTask over SocketClient; the answer is read into the response class and
 * handed to the handler.
 */
public final class PaymentClient implements ServiceModule {
    public enum Timeout {
        /**
         * FAST waits 15 seconds and SLOW 60 seconds, stored in milliseconds.
         */
        FAST(15000), SLOW(60000);

        public final int millis;

        Timeout(int millis) {
            this.millis = millis;
        }
    }

    public static PaymentClient instance;
    public SocketClient session = new SocketClient();

    public static synchronized PaymentClient getInstance() {
        if (instance == null) {
            instance = new PaymentClient();
        }
        return instance;
    }

    /** Sends without a loading dialog. */
    public static void send(Context context, DeviceInfo request, Timeout timeout, Class<?> cls, PayHandler handler) {
        sendWithFlag(context, request, timeout, cls, false, handler);
    }

    public static void sendWithFlag(Context context, DeviceInfo request, Timeout timeout, Class<?> cls,
                                    boolean showDialog, PayHandler handler) {
        // The loading string is passed even when showDialog is false, and request.getDeviceType()
        // goes to the task alongside the request.
        new NetworkTask(getInstance(), showDialog, context, new int[]{R.string.loading}, request,
                request.getDeviceType(), timeout, cls, handler).execute();
    }

    public static byte[] buildRequest(DeviceInfo params, String requestType) {
        com.google.gson.JsonObject json = DeviceInfo.gson.toJsonTree(params).getAsJsonObject();
        // addProperty replaces any msgType field that the request already serialized.
        json.addProperty("msgType", requestType);
        byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
        // ByteBuffer writes the length big-endian: a 10-byte body becomes 14 bytes starting 00 00
        // 00 0A.
        return ByteBuffer.allocate(4 + body.length).putInt(body.length).put(body).array();
    }

    public static Object parseResponse(byte[] response, Class<?> cls, String requestType) {
        String json = new String(response, StandardCharsets.UTF_8);
        // cls must be a JsonParcelModel subclass, otherwise the cast throws ClassCastException.
        JsonParcelModel model = (JsonParcelModel) JsonParcelModel.gson.fromJson(json, cls);
        // The raw text is kept on the model beside the parsed fields.
        model.json = json;
        return model;
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void destroy() {
    }
}
