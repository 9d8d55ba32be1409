/*
 * Captures HashMap<String, String> as a TypeToken so Gson keeps the generic type when decoding
 * push payload maps.
 */
package com.telnevel.yonglian.module.launcher

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class PushMapType : TypeToken<HashMap<String, String>>() {

}
