/*
 * Checks two things. The week cache lives in the external cache directory and is created when
 * missing. Both providers give the same lifetimes: one week and one day, in milliseconds.
 */
package app

import org.robolectric.RuntimeEnvironment
import app.cachedirs.CacheDirectoryProvider
import app.filecache.CacheProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheProviderTest {

    @Test
    fun weekAndDayCachesLiveInTheExternalCacheDirectory() {
        val context = RuntimeEnvironment.getApplication()
        context.externalCacheDir!!.deleteRecursively()

        val week = CacheProvider.getWeekCache(context)
        val day = CacheDirectoryProvider.getDayCache(context)

        assertEquals(context.externalCacheDir, week.directory)
        assertTrue(week.directory.isDirectory)
        // 604,800,000 ms is 7 × 86,400,000, one week; 86,400,000 ms is 24 × 3,600,000, one day.
        assertEquals(604_800_000L, week.timeToLive)
        assertEquals(86_400_000L, day.timeToLive)
        assertEquals(86_400_000L, CacheProvider.getDayCache(context).timeToLive)
        assertEquals(604_800_000L, CacheDirectoryProvider.getWeekCache(context).timeToLive)
    }
}
