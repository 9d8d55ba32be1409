/*
 * Single-method interface for a unit of work that is run by calling execute.
 */
package app.pay.packet;

public interface Task {

    void execute();
}
