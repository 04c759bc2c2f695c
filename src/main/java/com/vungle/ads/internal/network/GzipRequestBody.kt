/*
 * Sends output's bytes as an OkHttp request body, taking only the media type from requestBody.
 */
package com.vungle.ads.internal.network

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink

class GzipRequestBody(
    private val requestBody: RequestBody,
    private val output: Buffer
) : RequestBody() {

    override fun contentLength(): Long {
        return output.size
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        // Drains output, so later writes send nothing and contentLength drops to zero.
        sink.write(output.readByteString())
    }
}
