package net.branera.japperlib.data

/** Where a resource's loading stands. */
enum class Status {
    LOADING,
    ERROR,
    SUCCESS;

    fun isLoading() = this == LOADING

    fun isError() = this == ERROR
}
