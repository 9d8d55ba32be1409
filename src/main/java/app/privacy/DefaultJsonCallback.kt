/*
 * Adds nothing to BaseObserver, so responses get only its default handling.
 */
package app.privacy

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson

class DefaultJsonCallback : BaseObserver<BaseJson<*>>()
