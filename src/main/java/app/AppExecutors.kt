/*
 * Every instance shares the companion's single-thread executor, so disk and diff work queued from
 * anywhere runs one task at a time, in submission order.
 */
package app

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The executors the list adapters share: their diffing (and other disk work) runs on one
 * background thread, off the main thread.
 */
class AppExecutors {
    val backgroundExecutor: Executor = diskIO

    fun diskIO(): Executor = backgroundExecutor

    private companion object {
        val diskIO: Executor = Executors.newSingleThreadExecutor()
    }
}
