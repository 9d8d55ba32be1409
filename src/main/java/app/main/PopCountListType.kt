package app.main

import com.google.gson.reflect.TypeToken
import com.telnevel.yonglian.base.PopCount

//弹窗记录的类型
class PopCountListType : TypeToken<List<PopCount?>?>() {}
