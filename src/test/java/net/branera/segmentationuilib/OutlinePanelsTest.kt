/*
 * Checks each outline panel on its own and then the draw controller that hosts them. The color,
 * dash, shape and text panels each report a change type with their data when a row is tapped or a
 * bar is dragged. The controller shows one panel per draw type and forwards that panel's data
 * tagged with its uniqueId. Expected sizes follow from each bar's range times the fraction
 * dragged, as the worked numbers below show.
 */
package net.branera.segmentationuilib

import android.graphics.Color
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import drawdata.OutlineViewData
import drawdata.Preset
import ds.ShapeDrawData
import ds.TextDrawData
import `is`.TextViewState
import net.branera.segmentationuilib.views.outline.OutlineColorSelectionView
import net.branera.segmentationuilib.views.outline.data.OutlineDataChangeType
import net.branera.segmentationuilib.views.outline.data.OutlineDataChangeType.SELECT
import net.branera.segmentationuilib.views.outline.data.OutlineDataChangeType.UPDATE
import net.branera.segmentationuilib.views.outline.data.OutlineDrawType
import net.branera.segmentationuilib.views.outline.view.OutlineDrawControllerView
import net.branera.segmentationuilib.views.outline.view.dash.OutlineDashSelectionView
import net.branera.segmentationuilib.views.outline.view.shape.OutlineShapeSelectionView
import net.branera.segmentationuilib.views.outline.view.text.OutlineTextSelectionView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import outlinedata.OutlineDashData
import res.R
import testing.Screen

@RunWith(RobolectricTestRunner::class)
class OutlinePanelsTest {

    /**
     * Each recorder keeps every reported change as a pair of its type and data, in arrival order.
     */
    private fun <T> recorder() = ArrayList<Pair<OutlineDataChangeType, T>>()

    /**
     * Only the child views the list has laid out are checked, so the result gives the positions of
     * the selected rows among those.
     */
    private fun RecyclerView.selectedRows() = (0 until childCount).filter { getChildAt(it).isSelected }

    @Test
    fun colorPanelSelectsOneColorAndSendsItsPreset() {
        val view = Screen.show { OutlineColorSelectionView(it) }
        val sent = recorder<Preset>()
        view.colorDrawDataChangedListener = { type, preset -> sent += type to preset }
        val colors = view.findViewById<RecyclerView>(R.id.colorRecyclerView)
        // Before any tap, the first color, row 0, is the selected one.
        assertEquals(listOf(0), colors.selectedRows())

        Screen.tap(colors, 2)
        // A tap moves the selection, so row 2 is now the only selected row.
        assertEquals(listOf(2), colors.selectedRows())
        // 40dp of size at a quarter of the bar
        assertEquals(UPDATE to Preset(Color.RED, 10f), sent.last())

        // Dragging the size bar to its end keeps red and raises the size from 10 to the full 40.
        Screen.drag(view.findViewById(R.id.sizeSeekBar), 1f)
        assertEquals(UPDATE to Preset(Color.RED, 40f), sent.last())

        view.visibility = View.GONE
        // refresh(true) makes a hidden panel visible again and resends the current preset as
        // SELECT rather than UPDATE.
        view.refresh(true)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(SELECT to Preset(Color.RED, 40f), sent.last())
        // Three sends in all: one for the tap, one for the drag and one for the refresh.
        assertEquals(3, sent.size)
    }

    @Test
    fun dashPanelSendsTheTappedStyleWithScaledLengthAndSpace() {
        val view = Screen.show { OutlineDashSelectionView(it) }
        val sent = recorder<OutlineDashData>()
        view.dashDrawDataChangedListener = { type, data -> sent += type to data }
        val dashes = view.findViewById<RecyclerView>(R.id.dashRecyclerView)

        Screen.tap(dashes, 2)
        assertEquals(listOf(2), dashes.selectedRows())
        // Tapping style 2 sends its id with a length and a space of 20 each.
        assertEquals(UPDATE to OutlineDashData(2, 20f, 20f), sent.last())

        Screen.drag(view.findViewById(R.id.dashSeekBarWidth), 1f)
        // Each bar changes only its own field: the length goes to 40 at the full bar, then the
        // space goes to 0 at the start, while the style id stays 2.
        assertEquals(UPDATE to OutlineDashData(2, 40f, 20f), sent.last())
        Screen.drag(view.findViewById(R.id.dashSeekBarSpace), 0f)
        assertEquals(UPDATE to OutlineDashData(2, 40f, 0f), sent.last())
    }

    @Test
    fun shapePanelSelectsTheTappedShapeAndItsBarsUpdate() {
        val view = Screen.show { OutlineShapeSelectionView(it) }
        val sent = recorder<ShapeDrawData>()
        view.shapeDrawDataChangedListener = { type, data -> sent += type to data }
        val shapes = view.findViewById<RecyclerView>(R.id.shapeList)

        // Unlike the color, dash and text panels, a tap here sends SELECT, and only the later bar
        // drags send UPDATE.
        Screen.tap(shapes, 1)
        assertEquals(listOf(1), shapes.selectedRows())
        val (type, data) = sent.last()
        assertEquals(SELECT, type)
        assertEquals(1, data.shapeId)
        assertEquals(1, data.shapeOptions.size)
        // space: 32dp at half the bar; size: 8dp + half of the 40dp up to 48dp
        assertEquals(16f, data.shapeSpace)
        assertEquals(28, data.shapeSize)

        // The end of the size bar gives 48, the top of its range; each expected value is data.copy
        // with one field changed, so a drag leaves the other fields as they were after the tap.
        Screen.drag(view.findViewById(R.id.sizeSeekBar), 1f)
        assertEquals(UPDATE to data.copy(shapeSize = 48), sent.last())
        Screen.drag(view.findViewById(R.id.spaceSeekBar), 0f)
        assertEquals(UPDATE to data.copy(shapeSize = 48, shapeSpace = 0f), sent.last())
    }

    @Test
    fun textPanelSendsTheTappedItemAndShowsTheGivenStates() {
        val view = Screen.show { OutlineTextSelectionView(it) }
        val sent = recorder<TextDrawData>()
        view.textDrawDataChangedListener = { type, data -> sent += type to data }
        val items = view.findViewById<RecyclerView>(R.id.itemList)

        Screen.tap(items, 2)
        assertEquals(listOf(2), items.selectedRows())
        // A tap here sends UPDATE, and its textId is the tapped position, 2.
        assertEquals(UPDATE, sent.last().first)
        assertEquals(2, sent.last().second.textId)

        // The given states are listed in order, one TextView per state showing its text.
        view.setOutlineTextItemViewStateList(arrayListOf(TextViewState("Sale"), TextViewState("Summer")))
        Screen.idle()
        val states = view.findViewById<RecyclerView>(R.id.textList)
        assertEquals(listOf("Sale", "Summer"), (0 until states.childCount).map { (states.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun drawControllerShowsOnePanelAndForwardsItsChanges() {
        val view = Screen.show { OutlineDrawControllerView(it) }
        val sent = ArrayList<OutlineViewData>()
        view.outlineViewDataChangedListener = { sent += it }
        // The uniqueId is set before any panel is shown, since every forwarded item carries it.
        view.uniqueId = "outline-1"
        val panels = listOf(
            R.id.outlineColorSelectionView, R.id.outlineDashSelectionView,
            R.id.outlineShapeSelectionView, R.id.outlineTextSelectionView
        ).map { view.findViewById<View>(it) }

        // Showing a type makes only its panel visible and sends that panel's current data as
        // SELECT, here the default dash: style 0 with length and space of 20.
        view.showSelectionView(OutlineDrawType.DASH)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.GONE), panels.map { it.visibility })
        assertEquals(OutlineViewData("outline-1", SELECT, OutlineDashData(0, 20f, 20f)), sent.last())

        view.showSelectionView(OutlineDrawType.TEXT)
        Screen.idle()
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE), panels.map { it.visibility })
        // A tap inside the visible text panel comes out of the controller as an UPDATE with the
        // controller's uniqueId.
        Screen.tap(panels[3].findViewById(R.id.itemList), 1)
        assertEquals("outline-1", sent.last().uniqueId)
        assertEquals(UPDATE, sent.last().changeType)
        assertEquals(1, (sent.last().drawData as TextDrawData).textId)

        view.showSelectionView(OutlineDrawType.SHAPE)
        assertEquals(SELECT, sent.last().changeType)
        assertEquals(0, (sent.last().drawData as ShapeDrawData).shapeId)
        view.showSelectionView(OutlineDrawType.COLOR)
        // Color comes back as white with size 10, since nothing in this view has changed it.
        assertEquals(OutlineViewData("outline-1", SELECT, Preset(Color.WHITE, 10f)), sent.last())
    }
}
