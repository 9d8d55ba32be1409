/*
 * Forwards Timber log calls to one SLF4J logger, prefixing each message with its tag. Verbose
 * calls are dropped, and so are priorities without a case, such as ASSERT.
 */
package app.image.file

import android.util.Log
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import timber.log.Timber

/**
 *
 * Slf4jLogTree 日志门面
 */
class Slf4jLogTree : Timber.Tree() {

    companion object {
        private val logger = LoggerFactory.getLogger(Slf4jLogTree::class.java)
    }

    override fun log(
        priority: Int, tag: String?, message: String, throwable: Throwable?
    ) {

        if (priority == Log.VERBOSE) return

        // A null tag prints as "null: message".
        val msg = "$tag: $message"

        when (priority) {
            Log.DEBUG -> logger.debug(msg)
            Log.INFO -> logger.info(msg)
            Log.WARN -> logger.warn(msg)
            Log.ERROR -> logger.error(msg)
        }
    }
}
