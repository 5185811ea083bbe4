/*
 * Passes each request through the OkHttp chain and reports network failures and server error codes
 * as tracking events. If chain.proceed throws, intercept builds a map from the request body and
 * headers, sends an event for connection or timeout failures, and rethrows. For a text response it
 * buffers the whole body and decodes a cloned copy with decodeResponseBody. When
 * LogUtils.getShowLog() is true, statuses from 400 to 600 are also tracked. On success the
 * response from chain.proceed is returned.
 */
package app.net.response

import android.util.Log
import com.free.baselib.util.LogUtils
import com.free.baselib.util.ZipHelper
import com.altavio.bingtian.haokan.app.util.TrackingUtils
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource

@Suppress("KotlinConstantConditions")
class LoggingInterceptor : Interceptor {

    /**
     * Turns buffered body bytes into text. It consumes source, so callers pass a clone when the
     * original bytes must stay readable.
     */
    fun decodeResponseBody(
        body: ResponseBody,
        encoding: String?,
        source: Buffer
    ): String {
        val charset: Charset = Charset.forName("UTF-8")
        val contentType: MediaType? = body.contentType()
        // The charset comes from the Content-Type parameter, else UTF-8: "text/html;
        // charset=ISO-8859-1" gives ISO-8859-1, and "application/json" gives UTF-8.
        val charset2 = contentType?.charset(charset) ?: charset
        // The encoding match ignores case, so "GZIP" takes this branch. A null or any other
        // encoding falls through to plain text.
        return if ("gzip".equals(encoding, ignoreCase = true)) {
            ZipHelper.decompressForGzip(
                source.readByteArray(source.size),
                HttpBodyUtils.charsetName(charset2)
            )
        } else if ("zlib".equals(encoding, ignoreCase = true)) {
            ZipHelper.decompressToStringForZlib(
                source.readByteArray(source.size),
                HttpBodyUtils.charsetName(charset2)
            )
        } else {
            source.readString(charset2)
        }
    }


    @Throws(Exception::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url //请求的完整地址
        if (LogUtils.getShowLog()) {
            val hasRequestBody = request.body != null
            val requestBody = request.body
            if (hasRequestBody && requestBody != null) {
                HttpBodyUtils.isTextBody(requestBody.contentType())
            }
        }
        val startNs = if (LogUtils.getShowLog())
            System.nanoTime()
        else 0L
        @Suppress(
            "KotlinConstantConditions"
        )
        val response = try {
            chain.proceed(request)
        } catch (e: java.lang.Exception) {
            // The request body is written to a scratch buffer and read as UTF-8. No body, or any
            // failure, leaves it empty.
            var body = ""
            try {
                val buffer = Buffer()
                request.body?.writeTo(buffer)
                body += buffer.readUtf8()
            } catch (e: java.lang.Exception) {
            }

            // Header entries are added last, so on a key clash they overwrite the body, url or
            // time entries.
            if (e is UnknownHostException || e is ConnectException || e is retrofit2.HttpException) {
                val headers = TrackingUtils.splitText(13, "header", request.headers.toString())
                val bodys = TrackingUtils.splitText(7, "body", body.toString())
                bodys["url"] = url.toString()
                bodys["time"] = System.currentTimeMillis().toString()
                bodys.putAll(headers)
                TrackingUtils.trackEvent("user_net_error", "", bodys)
            }
            //如果是超时 也记录下
            if (e is org.apache.http.conn.ConnectTimeoutException || e is java.net.SocketTimeoutException) {
                val headers = TrackingUtils.splitText(13, "header", request.headers.toString())
                val bodys = TrackingUtils.splitText(7, "body", body.toString())
                bodys["url"] = url.toString()
                bodys["time"] = System.currentTimeMillis().toString()
                bodys.putAll(headers)
                TrackingUtils.trackEvent("user_request_timeout", "", bodys)
            }
            e.message?.let { Log.d("Http Error: %s", it) }
            // Rethrowing hands the original exception to the caller after it has been reported.
            throw e
        }
        val endNs = if (LogUtils.getShowLog())
            System.nanoTime()
        else 0L

        val responseHeaders = response.headers

        val responseBody: ResponseBody? = response.body
        // Only bodies that HttpBodyUtils.isTextBody accepts are buffered, so binary payloads such
        // as images are not read here.
        if (response.body != null && HttpBodyUtils.isTextBody(responseBody?.contentType())) {
            try {
                //1、复制一份response
                val res = response.newBuilder().build() as Response

                val z1 = res.body as ResponseBody
                val source: BufferedSource = z1.source()
                // Requesting Long.MAX_VALUE bytes loads the whole body into the source buffer. It
                // throws IOException, caught below, if the stream fails.
                source.request(Long.MAX_VALUE)
                // Decoding reads from buffers.clone(), so the bytes in buffers are not consumed.
                val buffers = source.buffer

                //2、复制原版的ResponseBody里的buffer
                //3、从第2部中复制的ResponseBody获取String
                val body =
                    decodeResponseBody(z1, responseHeaders.get("Content-Encoding"), buffers.clone())
            } catch (e: IOException) {
                e.printStackTrace()
                e.message
            }
        }

        @Suppress(
            "KotlinConstantConditions"
        )
        if (LogUtils.getShowLog()) {
            url.encodedPath

            val headers =
                if (response.networkResponse == null) responseHeaders.toString() else response.networkResponse!!.request.headers.toString()
            val requestPath =
                response.request.url.toString()
            val code = response.code
            //异常判断
            if ((code in 500..600) || (code in 400..500)) {
                // Both ranges are inclusive, so 404 or 503 is reported while 200 or 302 is not.
                // The request body is re-read here the same way as in the failure path.
                var body = ""
                try {
                    val buffer = Buffer()
                    request.body?.writeTo(buffer)
                    body += buffer.readUtf8()
                } catch (e: java.lang.Exception) {
                }

                val headers = TrackingUtils.splitText(13, "header", headers.toString())
                val bodys = TrackingUtils.splitText(7, "body", body.toString())
                bodys["code"] = code.toString()
                bodys["url"] = requestPath
                bodys["time"] = System.currentTimeMillis().toString()
                bodys.putAll(headers)
                TrackingUtils.trackEvent("server_exception", "", bodys)
            }
            // This logs every response's status code while logging is on, not only error codes.
            Log.e(
                "server_exception",
                code.toString()
            )
            if (responseBody != null) {
                HttpBodyUtils.isTextBody(responseBody.contentType())
            }
        }
        return response
    }
}
