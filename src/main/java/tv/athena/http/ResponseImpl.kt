package tv.athena.http

import android.util.Log
import com.google.gson.Gson
import okhttp3.ResponseBody
import tv.athena.http.api.IResponse
import java.io.InputStream
import java.lang.reflect.Type
import java.util.TreeMap

/**
 * The answer to a RequestImpl. [result] is read from [body] on first use, by [resultType]: a
 * String is the whole text, an InputStream the open body stream (the reader closes it), any other
 * type is parsed from JSON with Gson. A body that does not parse gives a null result.
 */
class ResponseImpl<T>(private val resultType: Type?) : IResponse<T> {

    var code: Int? = null

    var body: ResponseBody? = null

    var request: RequestImpl<*>? = null

    /** The first value of each header; names are matched without regard to case. */
    val headers: MutableMap<String, String> = TreeMap(String.CASE_INSENSITIVE_ORDER)

    override val statusCode: Int
        get() = code ?: -1

    @Suppress("UNCHECKED_CAST")
    override val result: T? by lazy {
        val body = body ?: return@lazy null
        try {
            when (resultType) {
                String::class.java -> body.string()
                InputStream::class.java -> body.byteStream()
                else -> body.charStream().use { Gson().fromJson<Any>(it, resultType ?: Any::class.java) }
            } as T?
        } catch (e: Exception) {
            Log.w("ResponseImpl", "cannot read the body as $resultType: ${e.message}")
            null
        }
    }

    override fun getHeader(key: String): String? = headers[key]

    override fun toString(): String = "ResponseImpl(code=$code, request=$request)"
}
