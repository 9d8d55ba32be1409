/*
 * Observer that accepts a BaseJson response and ignores its payload.
 */
package app.home.channel

import com.telnevel.yonglian.base.BaseJson
import app.net.BaseObserver

class BaseJsonCallback : BaseObserver<BaseJson<*>>() {

    override fun onNext(t: BaseJson<*>) {
        // 不处理返回结果
    }
}
