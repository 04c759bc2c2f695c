package net.branera.segmentationuilib.views.outline.data

/** How an outline is drawn: each type has its own selection panel. */
enum class OutlineDrawType {
    COLOR,
    DASH,
    SHAPE,
    TEXT
}
