package app.pool;

import android.util.Log;

public final class FactoryPools {
    @SuppressWarnings("unchecked")
    public static <T extends Poolable> g.h.h.c<T> newPool(int maxSize, Factory<T> factory) {
        // The default resetter does nothing, so pooled objects come back from b() holding whatever
        // state they had when they were returned.
        return new ResetPool<>(new g.h.h.e_2<T>(maxSize), factory, (Resetter<T>) (Resetter<?>) emptyResetter);
    }
    public interface Resetter<T> {

        void reset(T object);
    }

    /**
     * Implement this interface to create new instances of your pool items.
     *
     * @param <T> The type of pool item.
     */
    public interface Factory<T> {

        T create();
    }

    /**
     * Pool items that track whether they are currently released to the pool.
     */
    public interface Poolable {

        Releasable getReleasable();
    }

    /**
     * Wraps another pool, creating an item through the factory when the inner pool is empty and
     * running the resetter on every returned item.
     */
    public static final class ResetPool<T> implements g.h.h.c<T> {
        public final g.h.h.c<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public ResetPool(g.h.h.c<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T b() {
            // A null from the inner pool means it is empty, and only then is a new item created.
            T result = pool.b();
            if (null == result) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // The cast assumes every Poolable hands out a ReleasableImpl; any other Releasable
            // makes this throw ClassCastException.
            if (result instanceof Poolable) {
                ((Releasable.ReleasableImpl) ((Poolable) result).getReleasable()).inPool = false;
            }
            return result;
        }

        @Override
        public boolean a(T instance) {
            // The item is marked as pooled before the reset, so a release() call during or after
            // the reset throws.
            if (instance instanceof Poolable) {
                ((Releasable.ReleasableImpl) ((Poolable) instance).getReleasable()).inPool = true;
            }

            resetter.reset(instance);
            // Returns whatever the inner pool reports; the item has been reset and marked pooled
            // even if the inner pool rejects it.
            return pool.a(instance);
        }
    }

    public static final Resetter<Object> emptyResetter = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };

    private static final String TAG = "FactoryPools";
}
