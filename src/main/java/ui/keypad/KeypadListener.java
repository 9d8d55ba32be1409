/*
 * Callbacks invoked by the keypad receiver; click and delete pass the current input count.
 */
package ui.keypad;

public interface KeypadListener {
    public void onCancel();
    public void onDelete(int count);
    public void onClick(int count);
    public void onFinish();
}
