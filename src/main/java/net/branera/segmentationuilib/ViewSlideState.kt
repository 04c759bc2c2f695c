package net.branera.segmentationuilib

/** Whether a panel is slid in (on screen) or slid out below its place. */
enum class ViewSlideState {
    SLIDED_IN,
    SLIDED_OUT
}
