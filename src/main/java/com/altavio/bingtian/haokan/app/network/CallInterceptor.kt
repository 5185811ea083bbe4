// 需要访问 OkHttp 的内部成员(Exchange、RealInterceptorChain 等)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.altavio.bingtian.haokan.app.network

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.HttpMethod
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.internal.http2.ConnectionShutdownException
import okio.buffer
import java.io.IOException
import java.net.ProtocolException

/**
 * 拦截器:mode 为 0 时重新构建响应体,其他值时向服务器写出请求并读取响应
 */
class CallInterceptor(@JvmField val mode: Int) : Interceptor {
    /**
     * @param chain 拦截器链条,通过chain.proceed(),将请求发送出去
     * @return 请求的响应结果
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // With mode 0 this interceptor lets the rest of the chain produce the response and then
        // swaps in a rebuilt body. Any other mode writes the request and reads the response itself
        // and never calls proceed, so no interceptor after it would run.
        if (mode == 0) {
            //1、这里发起请求并返回响应结果
            var response = chain.proceed(chain.request())
            val responseBody = response.body

            // Bodies without a content type are returned untouched and keep streaming.
            if (responseBody == null || responseBody.contentType() == null) {
                return response
            }
            //2、拿到内容信息
            val mediaType = responseBody.contentType()
            // string() reads the whole body into memory and consumes the original, so the body
            // rebuilt from the same media type and text is the only readable one afterwards.
            val content = responseBody.string()
            //3、构建响应结果
            response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build().also { response = it }
            return response
        }

        // The cast requires a RealInterceptorChain, and the !! requires that an exchange is
        // already attached; otherwise this throws before anything is sent.
        val realChain = chain as RealInterceptorChain
        val exchange = realChain.exchange!!
        val request = realChain.request
        val requestBody = request.body
        // Taken before the headers are written and stamped on every built response as its send
        // time.
        val sentRequestMillis = System.currentTimeMillis()

        // Ensures the response-headers-start event fires once, whether headers are first read in
        // the 100-continue branch or below.
        var invokeStartEvent = true
        var responseBuilder: Response.Builder? = null
        var sendRequestException: IOException? = null
        try {
            exchange.writeRequestHeaders(request)

            if (HttpMethod.permitsRequestBody(request.method) && requestBody != null) {
                // 带 "Expect: 100-continue" 时先等服务器的响应头再决定是否发送请求体
                if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
                    exchange.flushRequest()
                    // A non-null builder means the server sent a final response instead of 100
                    // Continue, so the body is not sent; null means the body is sent next.
                    responseBuilder = exchange.readResponseHeaders(expectContinue = true)
                    exchange.responseHeadersStart()
                    invokeStartEvent = false
                }
                if (responseBuilder == null) {
                    // A duplex body is flushed and left open so it can keep being written while
                    // the response is read. Other bodies are written in full and closed.
                    if (requestBody.isDuplex()) {
                        exchange.flushRequest()
                        val bufferedRequestBody = exchange.createRequestBody(request, true).buffer()
                        requestBody.writeTo(bufferedRequestBody)
                    } else {
                        val bufferedRequestBody = exchange.createRequestBody(request, false).buffer()
                        requestBody.writeTo(bufferedRequestBody)
                        bufferedRequestBody.close()
                    }
                } else {
                    exchange.noRequestBody()
                    // When the body is skipped on a connection that is not multiplexed, that
                    // connection takes no further exchanges.
                    if (!exchange.connection.isMultiplexed) {
                        exchange.noNewExchangesOnConnection()
                    }
                }
            } else {
                exchange.noRequestBody()
            }

            // A duplex request keeps its request side open, so only other requests are finished
            // here.
            if (requestBody == null || !requestBody.isDuplex()) {
                exchange.finishRequest()
            }
        } catch (e: IOException) {
            if (e is ConnectionShutdownException) {
                throw e
            }
            // Send errors are rethrown at once unless the exchange recorded a failure. In that
            // case the error is kept and reading the response is still attempted.
            if (!exchange.hasFailure) {
                throw e
            }
            sendRequestException = e
        }

        try {
            if (responseBuilder == null) {
                responseBuilder = exchange.readResponseHeaders(expectContinue = false)!!
                if (invokeStartEvent) {
                    exchange.responseHeadersStart()
                    invokeStartEvent = false
                }
            }
            var response = responseBuilder
                .request(request)
                .handshake(exchange.connection.handshake())
                .sentRequestAtMillis(sentRequestMillis)
                .receivedResponseAtMillis(System.currentTimeMillis())
                .build()
            var code = response.code

            // 100 和 102..199 的临时响应跳过,继续读取真正的响应
            if (code == 100 || code in 102..199) {
                // Only the interim header block is discarded. For example, a 103 followed by a 200
                // yields the 200 response.
                responseBuilder = exchange.readResponseHeaders(expectContinue = false)!!
                if (invokeStartEvent) {
                    exchange.responseHeadersStart()
                }
                response = responseBuilder
                    .request(request)
                    .handshake(exchange.connection.handshake())
                    .sentRequestAtMillis(sentRequestMillis)
                    .receivedResponseAtMillis(System.currentTimeMillis())
                    .build()
                code = response.code
            }

            exchange.responseHeadersEnd(response)

            // The body stream is opened from the exchange only after the headers-end event, and it
            // replaces any body on the builder.
            response = response.newBuilder()
                .body(exchange.openResponseBody(response))
                .build()
            // A close request from either the request or the response marks the connection as not
            // reusable.
            if ("close".equals(response.request.header("Connection"), ignoreCase = true) ||
                "close".equals(response.header("Connection"), ignoreCase = true)
            ) {
                exchange.noNewExchangesOnConnection()
            }
            // A 204 or 205 with a positive length throws; for example, a 204 with Content-Length
            // 12 fails. An unknown length of -1 passes.
            if ((code == 204 || code == 205) && (response.body?.contentLength() ?: -1L) > 0L) {
                throw ProtocolException(
                    "HTTP $code had non-zero Content-Length: ${response.body?.contentLength()}"
                )
            }
            return response
        } catch (e: IOException) {
            // If sending had already failed, the read error is attached to that first error as
            // suppressed, and the first error is thrown.
            if (sendRequestException != null) {
                sendRequestException.addSuppressed(e)
                throw sendRequestException
            }
            throw e
        }
    }
}
