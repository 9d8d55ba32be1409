/*
 * Captures List<ArticlePostImage> as a TypeToken so Gson decodes a JSON array into that typed
 * list.
 */
package com.telnevel.yonglian.module.main

import com.google.gson.reflect.TypeToken
import com.telnevel.yonglian.base.ArticlePostImage

class ArticlePostImageListType : TypeToken<List<ArticlePostImage>>() {

}
