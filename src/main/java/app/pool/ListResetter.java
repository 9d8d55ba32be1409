/*
 * Pool resetter that empties a List as it goes back into a pool.
 */
package app.pool;

import java.util.List;

public class ListResetter implements FactoryPools.Resetter {
    public void reset(Object o) {
        ((List)o).clear();
    }
}
