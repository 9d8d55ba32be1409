/*
 * Pool factory that hands out a new, empty ArrayList on each call.
 */
package app.pool;

import java.util.ArrayList;

public class ListFactory implements FactoryPools.Factory{
    public Object create() {
        return new ArrayList();
    }
}
