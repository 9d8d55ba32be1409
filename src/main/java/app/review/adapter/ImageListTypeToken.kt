/*
 * Captures List<String> so Gson can deserialize JSON arrays of strings.
 */
package app.review.adapter

import com.google.gson.reflect.TypeToken

class ImageListTypeToken : TypeToken<List<String>>()
