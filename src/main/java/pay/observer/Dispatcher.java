/*
 * Fans one event out to each listener in a public string-keyed map. Callers register by putting
 * listeners into it directly, and a reused key replaces the earlier listener.
 */
package pay.observer;

import java.util.HashMap;
import java.util.Iterator;

public final class Dispatcher {

    public HashMap<String, Listener> listeners;

    public Dispatcher() {
        this.listeners = new HashMap<String, Listener>();
    }

    public final void dispatch(Object data) {
        Iterator it = this.listeners.values().iterator();
        while (true) {
            if (!it.hasNext()) break;
            Listener l = (Listener) it.next();
            // Listeners run in HashMap order, which is not fixed, and an exception from one skips
            // the rest.
            l.onEvent(data);
        }
    }

    /**
     * Callback interface for receiving events dispatched by
     * the Dispatcher instance.
     */
    public interface Listener {
        void onEvent(Object data);
    }
}
