/*
 * Checks two ad network helpers: a request body that sends an already gzipped buffer in place of
 * another body, and a locator that hands out a signal manager for the application.
 */
package platform

import com.vungle.ads.internal.network.GzipRequestBody
import com.vungle.ads.internal.network.SignalManagerLocator
import com.vungle.ads.internal.signals.SignalManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import okio.GzipSink
import okio.GzipSource
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    @Test
    fun gzipBodyReportsTheBufferAndWritesTheCompressedBytes() {
        val original = """{"ad":"request"}""".toRequestBody("application/json".toMediaType())
        val gzipped = Buffer()
        // Closing the sink through use writes the gzip trailer; without it the buffer would not
        // decompress in full.
        GzipSink(gzipped).buffer().use { original.writeTo(it) }

        val body = GzipRequestBody(original, gzipped)
        // The content length is the compressed size rather than the original's, while the content
        // type stays the original's.
        assertEquals(gzipped.size, body.contentLength())
        assertEquals(original.contentType(), body.contentType())

        val sent = Buffer()
        body.writeTo(sent)
        // Decompressing what was written gives back the original JSON text.
        assertEquals("""{"ad":"request"}""", GzipSource(sent).buffer().readUtf8())
    }

    @Test
    fun locatorHandsBackTheApplicationsSignalManager() {
        val locator = SignalManagerLocator(RuntimeEnvironment.getApplication())

        val first = locator.invoke()
        assertTrue(first is SignalManager)
        // A second invoke, and a new locator for the same application, both give the very same
        // instance, so one SignalManager is shared.
        assertSame(first, locator.invoke())
        assertSame(first, SignalManagerLocator(RuntimeEnvironment.getApplication()).invoke())
    }
}
