package filecache

import java.io.File

/** A cache of files in one directory, each valid for timeToLive milliseconds. */
class FileCache(val directory: File, val timeToLive: Long)
