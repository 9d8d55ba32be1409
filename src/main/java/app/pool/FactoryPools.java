package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools {
    @SuppressWarnings("unchecked")
    public static <T extends Poolable> Pools.Pool<T> newPool(int maxSize, Factory<T> factory) {
        // The default resetter does nothing, so pooled objects come back from acquire() holding whatever
        // state they had when they were returned.
        return new ResetPool<>(new Pools.SynchronizedPool<T>(maxSize), factory, (Resetter<T>) (Resetter<?>) emptyResetter);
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
    public static final class ResetPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public ResetPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // A null from the inner pool means it is empty, and only then is a new item created.
            T result = pool.acquire();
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
        public boolean release(T instance) {
            // The item is marked as pooled before the reset, so a release() call during or after
            // the reset throws.
            if (instance instanceof Poolable) {
                ((Releasable.ReleasableImpl) ((Poolable) instance).getReleasable()).inPool = true;
            }

            resetter.reset(instance);
            // Returns whatever the inner pool reports; the item has been reset and marked pooled
            // even if the inner pool rejects it.
            return pool.release(instance);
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
