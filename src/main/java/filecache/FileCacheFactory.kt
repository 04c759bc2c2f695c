package filecache

import android.content.Context
import java.io.File
import net.branera.filebox.core.DirectoryType

object FileCacheFactory {

    /** Opens a cache on the directory the config's type names, creating it if absent. */
    fun create(context: Context, config: FileCacheConfig): FileCache {
        val directory: File = when (config.directoryType) {
            DirectoryType.EXTERNAL -> context.externalCacheDir!!
        }
        directory.mkdirs()
        return FileCache(directory, config.timeToLive)
    }
}
