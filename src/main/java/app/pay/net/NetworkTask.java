/*
 * Runs one payment request as an AsyncTask. onPreExecute may show a loading dialog titled from
 * titles[0]. doInBackground then attaches device info to the request, builds the bytes, sends them
 * over the transport session and parses the reply into responseClass. onPostExecute hands the
 * outcome to the PayHandler on the main thread. Background failures are returned as the result
 * instead of thrown, so onPostExecute branches on the result's runtime type, and the loadingDialog
 * field is shared by all these steps and released through dismissDialog.
 */
package app.pay.net;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;

import com.chinaums.pppay.R;

import app.pay.model.DeviceInfo;
import app.pay.model.JsonParcelModel;
import app.pay.packet.DialogHelper;
import app.pay.packet.PayUtils;
import app.pay.packet.Task;
import pay.net.ConfigException;
import pay.net.PayHandler;
import pay.net.ServerException;
import pay.net.SocketClient;
import pay.net.TimeoutException;

/**
 * 网络任务执行类
 * <p>
 * 基于AsyncTask的支付请求执行器，负责完整的网络请求生命周期管理：
 * 1. 构建请求报文（添加客户端ID）
 * 2. 发送请求并接收响应
 * 3. 显示加载状态和进度信息
 * 4. 解析响应并回调结果给PayHandler
 * <p>
 * 该类在后台线程执行网络操作，在主线程更新UI，
 * 实现了网络IO与界面操作的分离
 */
public final class NetworkTask extends AsyncTask<Void, SocketClient.Progress, Object> {

    /**
     * Supplies the session whose sendAndReceive performs the blocking exchange in doInBackground.
     */
    public final PaymentClient transport;
    public final boolean showDialog;
    public final Context context;
    /**
     * Message string ids: index 0 titles the dialog and the sending phase, 1 any other phase, 2
     * the receiving phase; progress updates are ignored unless at least three are given.
     */
    public final int[] titles;
    /**
     * Always false as set by the constructor, and passed to the LoadingDialog when it is created.
     */
    public final boolean cancel;
    /**
     * Request model; its extra field is overwritten with collected device info before every build.
     */
    public final DeviceInfo params;
    public final String requestType;
    public final PaymentClient.Timeout timeout;
    public final Class<?> responseClass;
    public final PayHandler handler;
    /**
     * Null until onPreExecute shows a dialog and reset to null by dismissDialog, so repeated
     * dismiss calls do nothing.
     */
    public DialogHelper.LoadingDialog loadingDialog;


    @Override
    public Object doInBackground(Void... args) {
        Object result = null;
        try {
            TaskProgressListener progressListener = new TaskProgressListener(this);
            // Device info is collected on the background thread with the current session key and
            // stored before building, so buildRequest includes it.
            params.extra = params.collectDeviceInfo(UserSession.getInstance().sessionKey);
            byte[] request = PaymentClient.buildRequest(params, requestType);
            // Blocking call that is given timeout.millis and a listener bound to this task, so the
            // socket layer can report progress.
            byte[] response = transport.session.sendAndReceive(request, timeout.millis, progressListener);
            result = PaymentClient.parseResponse(response, responseClass, requestType);
        } catch (Exception e) {
            dismissDialog();
            // The exception becomes the result; onPostExecute gives TimeoutException,
            // ServerException and ConfigException their own handling and reports anything else as
            // an empty response.
            result = e;
            Log.d("", "Exception:" + e.getMessage());
            return result;
        }
        return result;
    }


    @Override
    public void onPostExecute(Object result) {
        try {
            if (null != result) {
                if (result instanceof JsonParcelModel) {// 数据解析成javabean成功
                    JsonParcelModel respModel = (JsonParcelModel) result;

                    boolean isSigned;
                    try {
                        // isSigned may throw; that failure is reported with the exception message
                        // and the parsed model.
                        isSigned = respModel.isSigned();
                    } catch (Exception e) {// 解析javabean成功，验证签名异常
                        this.handler.showError(context, null, e.getLocalizedMessage(), respModel);
                        return;
                    }
                    // A true result is reported as an error carrying the request body and
                    // signature; only false passes the model to onResult.
                    if (isSigned) // 验证签名错误
                    {
                        this.handler.showError(context, respModel.getRequestBody(),
                                respModel.getSignature(), respModel);
                    } else {// 验签成功
                        this.handler.onResult(context, respModel);
                    }
                } else {// 请求失败
                    if (result instanceof TimeoutException) {// 请求超时
                        this.handler.showTimeout(context);
                    } else if (result instanceof ServerException) {
                        ServerException e = (ServerException) result;
                        this.handler.showError(context, e.errorCode, e.getMessage(), null);
                    } else if (result instanceof ConfigException) {// 会话过期
                        // The session is cleared at once, before the user confirms; confirming the
                        // dialog then resets the PaymentManager.
                        UserSession.clearSession();
                        PayUtils.showSimpleOneButtonDialog(this.context, this.context.getResources().getString(
                                R.string.ppplugin_session_timeout_prompt), this.context.getResources().getString(
                                R.string.confirm), Gravity.CENTER, 30, false, new Task() {

                            @Override
                            public void execute() {
                                PaymentManager.getInstance().reset();
                            }
                        });
                    } else {// 其他数据异常
                        this.handler.showError(context, null,
                                PaymentManager.getString(R.string.empty_response), null /* javabean记录 */);
                    }
                }
            } else {
                this.handler.showError(context, null,
                        context.getResources().getString(R.string.comunication_error), null /* javabean记录 */);
            }
        } catch (Exception e) {
            // Any exception while dispatching, including one thrown by the handler, is shown as a
            // toast and then reported as an empty-response error.
            DialogHelper.showToast(context, e.getMessage());
            this.handler.showError(context, null, PaymentManager.getString(R.string.empty_response),
                    null /* javabean记录 */);
        } finally {
            // Runs after every outcome, including the early return above, so a shown dialog is
            // dismissed once the result is handled.
            if (showDialog) {
                dismissDialog();
                Log.d("ddebug", "正常隐藏 dialogLoading.dismiss();");
            }
        }

    }

    public NetworkTask(PaymentClient transport, boolean showDialog, Context context, int[] titles, DeviceInfo request,
                String requestType, PaymentClient.Timeout timeout, Class<?> cls, PayHandler handleListener) {
        this.transport = transport;
        this.showDialog = showDialog;
        this.context = context;
        this.titles = titles;
        this.cancel = false;
        this.params = request;
        this.requestType = requestType;
        this.timeout = timeout;
        this.responseClass = cls;
        this.handler = handleListener;
    }


    /**
     * publishProgress is protected, so this static helper lets code outside the class publish
     * progress, which AsyncTask delivers to onProgressUpdate on the main thread.
     */
    public static void emitProgress(NetworkTask task, SocketClient.Progress progress) {
        task.publishProgress(progress);
    }

    public void dismissDialog() {
        // Checks showDialog as well as null, so with dialogs disabled this is a no-op.
        if (showDialog) {
            if (null != loadingDialog) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }
    @Override
    public void onPreExecute() {
        try {
            if (showDialog) {
                if (null != context) {
                    // If the activity is finishing, no dialog is created and loadingDialog stays
                    // null.
                    if (context instanceof Activity && ((Activity) context).isFinishing()) {
                        return;// ui丢失不更新界面
                    }
                    // Needs titles to have at least one entry when showDialog is true; an empty
                    // array throws into the outer catch.
                    String title = context.getResources().getText(titles[0]).toString();
                    loadingDialog = new DialogHelper.LoadingDialog(context, title, cancel);
                    try {
                        loadingDialog.show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            // Any setup failure clears the dialog and shows its message as a toast, and the
            // background work still runs afterwards.
            dismissDialog();
            DialogHelper.showToast(context, e.getMessage());
        }

    }

    @Override
    public void onProgressUpdate(SocketClient.Progress... values) {
        if (titles.length >= 3) {
            // Several updates may arrive batched in one call, and only the latest is used.
            SocketClient.Progress progress = values[values.length - 1];
            String strPercent = progress.percent + "%";
            // Example: SENDING shows titles[0], RECEIVING titles[2], and any other phase
            // titles[1]; the message is swapped through DialogHelper, not the loadingDialog field.
            if (progress.phase == SocketClient.Phase.SENDING) {
                DialogHelper.updateLoadingMessage(context, titles[0], "");
            } else if (progress.phase == SocketClient.Phase.RECEIVING) {
                DialogHelper.updateLoadingMessage(context, titles[2], "");
            } else {
                DialogHelper.updateLoadingMessage(context, titles[1], "");
            }
        }
    }


}
