package com.telnevel.yonglian

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Where the list adapters work off the main thread: diskIO diffs their lists.
 */
class AppExecutors {
    private val disk: Executor = Executors.newSingleThreadExecutor()

    fun diskIO(): Executor = disk
}
