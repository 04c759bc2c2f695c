package listeners

/** What a two-button dialog reports. */
interface DialogCallback {
    fun onConfirm()

    fun onCancel()
}
