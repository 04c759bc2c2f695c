package resource

import net.branera.japperlib.data.Status

/** Data together with the status of its loading and, on failure, the error. */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val error: Throwable?
) {
    companion object {
        fun <T> loading(data: T?) = Resource(Status.LOADING, data, null)

        fun <T> error(data: T?, error: Throwable) = Resource(Status.ERROR, data, error)

        fun <T> success(data: T?) = Resource(Status.SUCCESS, data, null)
    }
}
