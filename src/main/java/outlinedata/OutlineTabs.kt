package outlinedata

import net.branera.segmentationuilib.views.outline.data.OutlineDrawType

/** The outline editor's tabs, one per draw type, in the order shown. */
enum class OutlineTabs(val title: String, val description: String, val drawType: OutlineDrawType) {
    COLOR("Color", "Plain coloured outline", OutlineDrawType.COLOR),
    DASH("Dash", "Dashed outline", OutlineDrawType.DASH),
    SHAPE("Shape", "Outline of shapes", OutlineDrawType.SHAPE),
    TEXT("Text", "Outline of text", OutlineDrawType.TEXT);

    companion object {
        fun all() = values().toList()
    }
}
