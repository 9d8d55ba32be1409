/*
 * Declares an observer type for nullable BaseJson replies of any payload, adding nothing beyond
 * what BaseObserver does.
 */
package app.main

import com.telnevel.yonglian.base.BaseJson
import app.net.BaseObserver

class BaseJsonCallback : BaseObserver<BaseJson<out Any>?>()
