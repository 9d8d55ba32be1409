/*
 * Task that keeps an UpdateFactory and a response and, on execute, passes both to
 * UpdateFactory.startDownload, which shows the progress dialog and starts downloading.
 */
package app.pay.packet;

import payment.response.FlaggedResponseA;

/**
 * 开始下载更新
 */

public class ShowUpdateDialogAction implements Task {
    public final UpdateFactory updater;

    public final FlaggedResponseA task;

    public ShowUpdateDialogAction(UpdateFactory updater, FlaggedResponseA task) {
        this.updater = updater;
        this.task = task;
    }

    @Override
    public void execute() {
        UpdateFactory.startDownload(updater, task);
    }
}
