/*
 * Builds an OkHttp request body from a JSON object that starts from an optional JSON string and
 * grows through chained put calls. Length and bytes are produced from the object's current text on
 * each call, so puts made before sending are included.
 */
package vn.co.ralvivia.hondacrm.net.core

import kotlin.text.Charsets
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.internal.checkOffsetAndCount
import okio.BufferedSink
import org.json.JSONException
import org.json.JSONObject

class JsonRequestBody(private val jsonData: String? = null) : RequestBody() {
    private val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
    /**
     * A null or empty string starts an empty object, and malformed non-empty text throws
     * JSONException here.
     */
    private val jsonObject: JSONObject = if (jsonData.isNullOrEmpty()) {
        JSONObject()
    } else {
        JSONObject(jsonData)
    }

    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = getContentByteArray().size.toLong()

    override fun writeTo(sink: BufferedSink) {
        val byteArray = getContentByteArray()
        checkOffsetAndCount(byteArray.size.toLong(), 0, byteArray.size.toLong())
        sink.write(byteArray, 0, byteArray.size)
    }

    private fun getContentByteArray(): ByteArray {
        // The charset is read from the declared media type, with UTF-8 as the fallback.
        val charset = mediaType!!.charset() ?: Charsets.UTF_8
        return jsonObject.toString().toByteArray(charset)
    }

    /**
     * A value that JSONObject rejects is dropped silently; this is still returned for chaining.
     */
    fun put(name: String, value: Any?): JsonRequestBody {
        try {
            jsonObject.put(name, value)
        } catch (ignore: JSONException) {
            // no-op
        }
        return this
    }

    override fun toString(): String {
        return jsonObject.toString()
    }

    companion object {
        fun create(jsonData: String? = null): JsonRequestBody {
            return JsonRequestBody(jsonData)
        }
    }
}
