/*
 * Checks the outline editor's three views: the edit view's tabs, the main view's item list with
 * its delete button, and the controller view's list of outline data. Each view is built alone
 * through Screen.show and read back through its child views.
 */
package net.branera.segmentationuilib

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import drawdata.OutlineViewData
import drawdata.Preset
import net.branera.segmentationuilib.views.outline.data.OutlineDataChangeType
import net.branera.segmentationuilib.views.outline.data.OutlineDrawType
import net.branera.segmentationuilib.views.outline.view.OutlineControllerView
import net.branera.segmentationuilib.views.outline.view.OutlineEditView
import net.branera.segmentationuilib.views.outline.view.OutlineMainView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import outlinedata.OutlineDashData
import outlinedata.OutlineDrawData
import outlinedata.OutlineTabs
import res.R
import testing.Screen

@RunWith(RobolectricTestRunner::class)
class OutlineEditorTest {

    @Test
    fun editViewTabsShowTheirTypesPanel() {
        val view = Screen.show { OutlineEditView(it) }
        val tabs = view.findViewById<TabLayout>(R.id.outlineTabs)
        // The tab titles must match OutlineTabs.all() one for one and in the same order.
        assertEquals(OutlineTabs.all().map { it.title }, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })

        // Selecting the third tab, index 2, shows only the shape panel, while the color and dash
        // panels are set to GONE.
        tabs.getTabAt(2)!!.select()
        Screen.idle()

        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.outlineShapeSelectionView).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.outlineColorSelectionView).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.outlineDashSelectionView).visibility)
    }

    @Test
    fun mainViewListsItemsAndReportsTheDeletedOnesId() {
        val view = Screen.show { OutlineMainView(it) }
        val deleted = ArrayList<Int>()
        view.onItemDeletedListener = { deleted += it }
        // The main view is slid in first so that its list is visible when the items arrive.
        view.slideIn()
        Screen.animate()

        view.setItems(listOf(OutlineDrawData(11, OutlineDrawType.COLOR), OutlineDrawData(12, OutlineDrawType.TEXT)))
        Screen.idle()
        val rows = view.findViewById<RecyclerView>(R.id.rvOutlineItems)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(2, rows.childCount)

        rows.getChildAt(1).findViewById<View>(R.id.outlineItemDelete).performClick()
        // Deleting the second row reports 12, the id carried by that item's data, not the row
        // position 1.
        assertEquals(listOf(12), deleted)
    }

    @Test
    fun controllerViewShowsARowPerOutlineViewData() {
        val view = Screen.show { OutlineControllerView(it) }

        // Two entries share the id "a", yet each of the three entries gets its own row.
        view.setOutlineViewDataList(listOf(
            OutlineViewData("a", OutlineDataChangeType.SELECT, Preset(1, 2f)),
            OutlineViewData("a", OutlineDataChangeType.UPDATE, OutlineDashData(1, 2f, 3f)),
            OutlineViewData("b", OutlineDataChangeType.SELECT, Preset(3, 4f))
        ))
        Screen.idle()

        assertEquals(3, view.findViewById<RecyclerView>(R.id.outlineListView).childCount)
    }
}
