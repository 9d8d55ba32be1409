/*
 * Gives all seven ActivityLifecycleCallbacks methods an empty body: each call returns at once and
 * stores nothing, so registering an instance changes no activity's state.
 */
package app.common.core.base.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The activity lifecycle callbacks that YLApp registers in the main process. Nothing in the app
 * reads what they would record, so they only let the app's activities run.
 */
class PayUtils : Application.ActivityLifecycleCallbacks {
    /**
     * With no fields, one instance can serve every activity in the process.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
