/*
 * Reads push payload data: the query pairs of a skip link, and the yypushskiplink field of a JSON
 * payload given as a string or as UTF-8 bytes. The enabled flag is only stored here.
 */
package com.ai.marki.push

import org.json.JSONException
import org.json.JSONObject

object PushLinkParser {

    @JvmField
    var enabled = false

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun parseQuery(url: String): Map<String, String> {
        val queryMap = HashMap<String, String>()

        try {
            val substring = url.replace("?", ";")
            if (substring.contains(";")) {
                val queryString = substring.split(";")
                if (queryString.isNotEmpty()) {
                    val queryList = queryString[1].split("&")
                    for (item in queryList) {
                        val itemArr = item.split("=")
                        queryMap[itemArr[0]] = itemArr[1]
                    }
                }
            }
        } catch (e: Exception) {
            // A malformed link yields the entries parsed so far
        }
        return queryMap
    }

    /**
     * Returns "" for null or when the key is absent. Malformed JSON throws JSONException.
     */
    fun getSkipLink(payload: String?): String {
        payload?.let {
            val jsonObject = JSONObject(it)
            val keys: Iterator<String> = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                if (key == "yypushskiplink") {
                    return jsonObject.getString("yypushskiplink")
                }
            }
        }
        return ""
    }

    @Throws(JSONException::class)
    fun getSkipLinkFromBytes(payload: ByteArray?): String {
        payload?.let {
            val jsonObject = JSONObject(String(it, Charsets.UTF_8))
            val keys: Iterator<String> = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                if (key == "yypushskiplink") {
                    return jsonObject.getString("yypushskiplink")
                }
            }
        }
        return ""
    }
}
