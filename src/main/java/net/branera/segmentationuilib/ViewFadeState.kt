package net.branera.segmentationuilib

/** Whether a view is faded in (shown) or faded out. */
enum class ViewFadeState {
    FADED_IN,
    FADED_OUT
}
