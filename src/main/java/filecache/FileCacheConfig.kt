package filecache

import net.branera.filebox.core.DirectoryType

/** Where a file cache lives and how long, in milliseconds, its files stay valid. */
class FileCacheConfig private constructor(
    val directoryType: DirectoryType,
    val timeToLive: Long
) {
    class Builder {
        private var directoryType = DirectoryType.EXTERNAL
        private var timeToLive = 0L

        fun directoryType(directoryType: DirectoryType) = apply { this.directoryType = directoryType }

        fun timeToLive(timeToLive: Long) = apply { this.timeToLive = timeToLive }

        fun build() = FileCacheConfig(directoryType, timeToLive)
    }
}
