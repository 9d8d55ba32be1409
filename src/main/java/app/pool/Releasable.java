/*
 * Keeps a per-object pool flag: release() throws IllegalStateException while inPool is true, and
 * the private constructor allows only nested subclasses.
 */
package app.pool;

public abstract class Releasable {

    private Releasable() {
    }

    public static class ReleasableImpl extends Releasable {

        public volatile boolean inPool;

        @Override
        public void release() {
            if (inPool) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    public abstract void release();
}
