/*
 * Creates external-storage file caches whose only difference is time-to-live, seven days or one
 * day; each call builds a new FileCacheConfig for FileCacheFactory.
 */
package app.filecache

import android.content.Context

import java.util.concurrent.TimeUnit

import net.branera.filebox.core.DirectoryType

import filecache.FileCache
import filecache.FileCacheConfig
import filecache.FileCacheFactory

object CacheProvider {

    /**
     * Time-to-live is 7 × 86,400,000 = 604,800,000 ms.
     */
    fun getWeekCache(context: Context) : FileCache =
            FileCacheFactory.create(context, FileCacheConfig.Builder()
                    .directoryType(DirectoryType.EXTERNAL)
                    .timeToLive(TimeUnit.DAYS.toMillis(7))
                    .build())

    /**
     * Time-to-live is 86,400,000 ms.
     */
    fun getDayCache(context: Context) : FileCache =
            FileCacheFactory.create(context, FileCacheConfig.Builder()
                    .directoryType(DirectoryType.EXTERNAL)
                    .timeToLive(TimeUnit.DAYS.toMillis(1))
                    .build())

}
