package outlinedata

import net.branera.segmentationuilib.views.outline.data.OutlineDrawType

/** One outline drawn on the photo, by its id and how it is drawn. */
data class OutlineDrawData(val id: Int, val drawType: OutlineDrawType)
