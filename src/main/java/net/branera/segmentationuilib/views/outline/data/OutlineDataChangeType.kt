package net.branera.segmentationuilib.views.outline.data

/** SELECT: a panel was chosen and sends its current values; UPDATE: one of its values changed. */
enum class OutlineDataChangeType {
    SELECT,
    UPDATE
}
