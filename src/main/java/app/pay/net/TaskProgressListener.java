/*
 * Binds a SocketClient progress listener to one NetworkTask; doInBackground creates one per
 * request and passes it to sendAndReceive.
 */
package app.pay.net;

import pay.net.SocketClient;

/**
 * 网络任务进度监听器
 */
public final class TaskProgressListener implements SocketClient.ProgressListener {

    public final NetworkTask task;

    /**
     * 构造进度监听器
     *
     * @param task 关联的网络任务
     */
    public TaskProgressListener(NetworkTask task) {
        this.task = task;
    }

}
