package com.vungle.ads.internal.network

import okhttp3.MediaType
import okhttp3.RequestBody
import rv.d_2
import rv.e_2

class GzipRequestBody(
    private val requestBody: RequestBody,
    private val output: d_2
) : RequestBody() {

    /**
     * Length and written bytes come from output; only the content type comes from requestBody.
     */
    override fun contentLength(): Long {
        return output.I0()
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    override fun writeTo(sink: e_2) {
        sink.s0(output.J0())
    }
}
