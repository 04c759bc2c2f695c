/*
 * Builds file caches on external storage that differ only in time-to-live, seven days or one day,
 * each converted to milliseconds through TimeUnit. Each call makes a new config and passes it with
 * the context to FileCacheFactory.
 */
package app.cachedirs

import android.content.Context

import java.util.concurrent.TimeUnit

import net.branera.filebox.core.DirectoryType

import filecache.FileCache
import filecache.FileCacheConfig
import filecache.FileCacheFactory

internal object CacheDirectoryProvider {

    /**
     * TimeUnit.DAYS.toMillis(7) gives 604,800,000 ms as the time-to-live.
     */
    fun getWeekCache(context: Context): FileCache {
        return FileCacheFactory.create(
                context,
                FileCacheConfig.Builder()
                        .directoryType(DirectoryType.EXTERNAL)
                        .timeToLive(TimeUnit.DAYS.toMillis(7))
                        .build()
        )
    }

    /**
     * The time-to-live here is 86,400,000 ms.
     */
    fun getDayCache(context: Context): FileCache {
        return FileCacheFactory.create(
                context,
                FileCacheConfig.Builder()
                        .directoryType(DirectoryType.EXTERNAL)
                        .timeToLive(TimeUnit.DAYS.toMillis(1))
                        .build()
        )
    }

}
