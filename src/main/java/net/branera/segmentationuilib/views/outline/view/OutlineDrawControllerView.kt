/*
 * Hosts four outline selection views, for colour, dash, shape and text, and shows only one at a
 * time. In init, each child's change listener is connected to a dispatch method. That method wraps
 * the change type and the payload together with uniqueId in an OutlineViewData and passes it to
 * outlineViewDataChangedListener. Because uniqueId is read each time an event is dispatched, it
 * should be set before any child sends changes; otherwise the events carry an empty id.
 */
package net.branera.segmentationuilib.views.outline.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import databinding.OutlineDrawControllerBinding
import drawdata.OutlineViewData
import drawdata.Preset
import net.branera.segmentationuilib.views.outline.data.OutlineDataChangeType
import net.branera.segmentationuilib.views.outline.data.OutlineDrawType
import ds.ShapeDrawData
import ds.TextDrawData
import outlinedata.OutlineDashData
import res.R
import util.ViewUtils

class OutlineDrawControllerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: OutlineDrawControllerBinding

    var outlineViewDataChangedListener: ((OutlineViewData) -> Unit)? = null
    /**
     * Attached to every dispatched OutlineViewData; it is the empty string until a caller sets it.
     */
    var uniqueId: String = ""

    /**
     * All four dispatch methods build the same wrapper with uniqueId and differ only in the
     * payload type.
     */
    private fun dispatchColorChange(changeType: OutlineDataChangeType, preset: Preset) {
        outlineViewDataChangedListener?.invoke(
            OutlineViewData(
                uniqueId,
                changeType,
                preset
            )
        )
    }

    private fun dispatchDashChange(changeType: OutlineDataChangeType, dashData: OutlineDashData) {
        outlineViewDataChangedListener?.invoke(
            OutlineViewData(
                uniqueId,
                changeType,
                dashData
            )
        )
    }

    private fun dispatchShapeChange(
        changeType: OutlineDataChangeType,
        shapeData: ShapeDrawData
    ) {
        outlineViewDataChangedListener?.invoke(
            OutlineViewData(
                uniqueId,
                changeType,
                shapeData
            )
        )
    }

    private fun dispatchTextChange(changeType: OutlineDataChangeType, textData: TextDrawData) {
        outlineViewDataChangedListener?.invoke(
            OutlineViewData(
                uniqueId,
                changeType,
                textData
            )
        )
    }

    /**
     * Hides all selection views, then refreshes the one for the given draw type.
     */
    fun showSelectionView(outlineDrawType: OutlineDrawType) {
        // Every child is hidden first, so only the view chosen below is shown even if one was
        // already visible.
        ViewUtils.hide(binding.outlineColorSelectionView)
        ViewUtils.hide(binding.outlineDashSelectionView)
        ViewUtils.hide(binding.outlineShapeSelectionView)
        ViewUtils.hide(binding.outlineTextSelectionView)

        when (outlineDrawType) {
            // refresh(true) shows the colour view and sends the current colour and size as a
            // SELECT event, so the listener receives the active Preset as soon as this tab opens.
            OutlineDrawType.COLOR -> binding.outlineColorSelectionView.refresh(true)
            OutlineDrawType.DASH -> binding.outlineDashSelectionView.showAndSelect()
            OutlineDrawType.SHAPE -> binding.outlineShapeSelectionView.refreshSelection()
            OutlineDrawType.TEXT -> binding.outlineTextSelectionView.refreshTextSelection()
        }
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_outline_draw_controller, this, true)

        // These connections are made in init, after inflation, so a child's change is forwarded as
        // soon as the child sends it.
        binding.outlineColorSelectionView.colorDrawDataChangedListener = { changeType, drawData ->
            dispatchColorChange(changeType, drawData)
        }

        binding.outlineDashSelectionView.dashDrawDataChangedListener = { changeType, drawData ->
            dispatchDashChange(changeType, drawData)
        }

        binding.outlineShapeSelectionView.shapeDrawDataChangedListener = { changeType, drawData ->
            dispatchShapeChange(changeType, drawData) }

        binding.outlineTextSelectionView.textDrawDataChangedListener = { changeType, drawData -> dispatchTextChange(changeType, drawData) }
    }

}
