package net.branera.filebox.core

/** Where a file cache keeps its files. */
enum class DirectoryType {
    /** The app's external cache directory. */
    EXTERNAL
}
