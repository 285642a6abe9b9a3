/*
 * URL-encodes each key and value, then joins the finished pairs in shuffled order, so "a=1","b=2"
 * may give "b=2&a=1".
 */
package app.cache

import java.net.URLEncoder

/** Builds the smen-gi check query: key=value pairs joined in a random order. */
class RandomQueryBuilder {
    fun appendPair(key: String, value: String): String =
        URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")

    fun buildRandomQuery(vararg pairs: String): String = pairs.toList().shuffled().joinToString("&")
}
