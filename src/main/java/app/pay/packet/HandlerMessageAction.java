/*
 * Task that, when executed, sends empty message 1000 to the handler held by the given
 * UpdateFactory.
 */
package app.pay.packet;

/**
 * 向处理器发送消息
 */

public class HandlerMessageAction implements Task {
    public final UpdateFactory updater;

    public HandlerMessageAction(UpdateFactory updater) {
        this.updater = updater;
    }

    @Override
    public void execute() {
        updater.handler.sendEmptyMessage(1000);
    }
}
