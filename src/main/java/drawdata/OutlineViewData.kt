package drawdata

import net.branera.segmentationuilib.views.outline.data.OutlineDataChangeType

/**
 * A change from an outline panel: the outline's id, the kind of change and the panel's draw data
 * (a Preset, OutlineDashData, ShapeDrawData or TextDrawData).
 */
data class OutlineViewData(
    val uniqueId: String,
    val changeType: OutlineDataChangeType,
    val drawData: Any
)
