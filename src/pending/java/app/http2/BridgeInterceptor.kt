package app.http2

import java.net.ProtocolException

import app.httputil.EMPTY_RESPONSE

import okhttp3.Interceptor
import okhttp3.Response

import okio.buffer

/**
 * This interceptor first writes the request to the network,
 * and then reads a response from the network.
 */
class BridgeInterceptor(
    private val forWebSocket: Boolean
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Requires a RealInterceptorChain that has an exchange. Any other chain throws
        // ClassCastException, and a missing exchange throws NullPointerException.
        val realChain = chain as RealInterceptorChain
        val exchange = realChain.exchange()!!
        var request = realChain.request
        val requestBody = request.body
        var responseBuilder: Response.Builder? = null
        // Taken before the headers are written, so it marks when sending began.
        val sentRequestMillis = System.currentTimeMillis()
        exchange.writeRequestHeaders(request)

        var responseHeadersStarted = false
        if (HttpMethod.permitsRequestBody(request.method) && requestBody != null) {
            // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
            // Continue" response before transmitting the request body. If we don't get that, return
            // what we did get (such as a 4xx response), without ever transmitting the request body.
            if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
                // The headers must reach the server before waiting, or it cannot answer the
                // expectation.
                exchange.flushRequest()
                // Null means 100 Continue arrived and the body should be sent. Non-null is a final
                // response, such as a 4xx.
                responseBuilder = exchange.readResponseHeaders(expectContinue = true)
                exchange.responseHeadersStart()
                responseHeadersStarted = true
            }

            if (responseBuilder != null) {
                exchange.noRequestBody()
                if (!exchange.connection.isMultiplexed) {
                    // If the "Expect: 100-continue" expectation wasn't met, prevent the HTTP/1
                    // connection from being reused, as the request body has not been sent.
                    exchange.noNewExchangesOnConnection()
                }
            } else if (requestBody.isDuplex()) {
                // Prepare a duplex body so that the application can send a request body later.
                exchange.flushRequest()
                // The sink stays open for later writes, which is why finishRequest is skipped
                // below for duplex bodies.
                val bufferedRequestBody = exchange.createRequestBody(request, true).buffer()
                requestBody.writeTo(bufferedRequestBody)
            } else {
                // Write the request body if the "Expect: 100-continue" expectation was met.
                val bufferedRequestBody = exchange.createRequestBody(request, false).buffer()
                requestBody.writeTo(bufferedRequestBody)
                bufferedRequestBody.close()
            }
        } else {
            exchange.noRequestBody()
        }

        if (requestBody == null || !requestBody.isDuplex()) {
            exchange.finishRequest()
        }
        if (responseBuilder == null) {
            // Read here only when the expect-continue step did not already yield a response.
            responseBuilder = exchange.readResponseHeaders(expectContinue = false)!!
            if (!responseHeadersStarted) {
                exchange.responseHeadersStart()
                responseHeadersStarted = true
            }
        }

        var response = responseBuilder
            .request(request)
            .handshake(exchange.connection.handshake())
            .sentRequestAtMillis(sentRequestMillis)
            .receivedResponseAtMillis(System.currentTimeMillis())
            .build()

        var code = response.code
        // A server may send 100 without being asked, and the status after it is the real one.
        if (code == 100) {
            // Try again to read the actual response status.
            responseBuilder = exchange.readResponseHeaders(expectContinue = false)!!
            if (!responseHeadersStarted) {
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

        // A 101 upgrade gets an empty body so the stream is not read as HTTP content.
        if (forWebSocket && code == 101) {
            response = response
                .newBuilder()
                .body(EMPTY_RESPONSE)
                .build()
        } else {
            response = response
                .newBuilder()
                .body(exchange.openResponseBody(response))
                .build()
        }

        // If either side asks to close, the connection takes no further exchanges.
        if ("close".equals(response.request.header("Connection"), ignoreCase = true) ||
            "close".equals(response.header("Connection"), ignoreCase = true)
        ) {
            exchange.noNewExchangesOnConnection()
        }

        // 204 and 205 must carry no body. An unknown length (-1) or a missing body passes.
        if ((code == 204 || code == 205) && response.body?.contentLength() ?: -1L > 0L) {
            throw ProtocolException(
                "HTTP $code had non-zero Content-Length: ${response.body?.contentLength()}"
            )
        }

        return response
    }
}
