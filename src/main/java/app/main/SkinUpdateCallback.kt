/*
 * Stores a fetched skin. When the fragment is attached and data is present, it sets AppConfig.skin
 * and stamps a version from the web config. It then saves the skin JSON under a per-page key and
 * broadcasts global_updateSkin.
 */
package app.main

import com.google.gson.Gson
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Skin
import com.telnevel.yonglian.module.main.TabFragment
import app.common.AppConfig
import app.net.BaseObserver
import app.rxbus.RxBus

/**
 * 皮肤更新
 */
class SkinUpdateCallback(val fragment: TabFragment) : BaseObserver<BaseJson<Skin?>>() {
    override fun onNext(response: BaseJson<Skin?>) {
        // A detached fragment has no context, so the reply is dropped.
        if (fragment.context != null) {
            if (response.data != null) {
                // AppConfig.skin holds this same object, so the version set below is also seen
                // through it.
                AppConfig.skin = response.data
                // The version is cleared first so that a failed lookup below leaves it empty
                // instead of the server's value.
                response.data.version = ""
                var spfTag = "skin1"

                try {
                    // pageSize 1 uses key "skin1" and the common version code; any other value
                    // uses "skin2" and the education version code.
                    if (AppConfig.pageSize == 1) {
                        response.data.version = AppConfig.webConfig!!.common_home_icon_version_code
                    } else {
                        spfTag = "skin2"
                        response.data.version = AppConfig.webConfig!!.education_home_icon_version_code
                    }
                } catch (e: Exception) {
                    //配置缺失时不设置版本号，皮肤照常保存
                }
                fragment.setSpf(spfTag, Gson().toJson(response.data))
                RxBus.get().post("global_updateSkin")
            }
        }
    }
}
