/*
 * A LinearLayout that shows a list of shape presets and two seek bars, one for size and one for
 * spacing, and reports the current choice to a listener as a ShapeDrawData. Clicking a preset
 * selects it and sends SELECT. Dragging either seek bar by hand sends UPDATE. refreshSelection
 * shows the view and sends SELECT again. Each dispatch builds a new snapshot from the selected
 * preset's id and options and the seek bars' current progress. The first preset is selected during
 * construction without a dispatch, because no listener can be set yet.
 */
package net.branera.segmentationuilib.views.outline.view.shape

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import ds.ShapeDrawData
import gr.R
import hr.LayoutOutlineShapeBinding
import hs.ShapeItemAdapter
import hs.ShapeItemFactory
import hs.ShapeOption
import net.branera.segmentationuilib.views.outline.data.OutlineDataChangeType
import listeners.SimpleSeekBarChangeListener
import util.ViewUtils

class OutlineShapeSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Options of the selected preset; null until a preset with a valid position is selected, and
     * dispatch then sends an empty list instead.
     */
    private var shapeOptions: List<ShapeOption>? = null

    /**
     * Id of the selected preset; stays 0 if nothing has been selected.
     */
    private var selectedShapeId = 0

    /**
     * Inflated with attachToRoot true, so the list and both seek bars exist as children before the
     * init block wires them.
     */
    private val binding = DataBindingUtil.inflate<LayoutOutlineShapeBinding>(
        LayoutInflater.from(context), R.layout.layout_outline_shape, this, true
    )
    /**
     * Pixel bounds that getShapeSize maps the size seek bar's progress onto.
     */
    private val minShapeSize = resources.getDimensionPixelSize(R.dimen.outlineMinShapeSize)
    private val maxShapeSize = resources.getDimensionPixelSize(R.dimen.outlineMaxShapeSize)
    /**
     * Kept as Float so getShapeSpace divides in floating point and keeps fractions.
     */
    private val maxShapeSpace = resources.getDimensionPixelSize(R.dimen.outlineMaxShapeSpace).toFloat()

    /**
     * -1 means no item is selected; selectShape reads it to know which item to deselect.
     */
    private var selectedIndex = -1
    private val shapeItems = ShapeItemFactory.create()
    private val shapeAdapter = ShapeItemAdapter()

    var shapeDrawDataChangedListener: ((OutlineDataChangeType, ShapeDrawData) -> Unit)? = null

    init {
        binding.shapeList.adapter = shapeAdapter
        (binding.shapeList.itemAnimator as SimpleItemAnimator).apply {
            // With change animations off, toggling an item's selection rebinds it in place instead
            // of cross-fading the row.
            supportsChangeAnimations = false
        }
        // Select runs before dispatch so the SELECT snapshot already carries the new preset's id
        // and options.
        shapeAdapter.setOnItemClickListener {
            selectShape(it.position)
            dispatchDataChange(OutlineDataChangeType.SELECT)
        }
        shapeAdapter.setItems(shapeItems)

        if (shapeItems.firstOrNull() != null) {
            selectShape(0)
        }

        binding.spaceSeekBar.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags dispatch; progress set from code does not notify the listener.
                if (fromUser) {
                    dispatchDataChange(OutlineDataChangeType.UPDATE)
                }
            }
        })
        binding.sizeSeekBar.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    dispatchDataChange(OutlineDataChangeType.UPDATE)
                }
            }
        })
    }

    private fun dispatchDataChange(type: OutlineDataChangeType) {
        val shapeDrawData = ShapeDrawData(
            shapeId = selectedShapeId,
            shapeOptions = shapeOptions ?: ArrayList(),
            laceOption = null,
            shapeSpace = getShapeSpace(),
            shapeSize = getShapeSize()
        )
        shapeDrawDataChangedListener?.invoke(type, shapeDrawData)
    }

    private fun getShapeSize(): Int {
        // Multiply before dividing so integer truncation happens once, e.g. min 10, max 100,
        // progress 50 of 100 gives 10 + 90 * 50 / 100 = 55. The seek bar max must be above zero.
        return minShapeSize + (maxShapeSize - minShapeSize) * binding.sizeSeekBar.progress / binding.sizeSeekBar.max
    }

    private fun getShapeSpace(): Float {
        // For example, with space 40, progress 25 and max 100, this gives 40 * 25 / 100 = 10.0.
        return maxShapeSpace * binding.spaceSeekBar.progress / binding.spaceSeekBar.max
    }

    /**
     * Lets a listener attached after construction receive the preselected shape and the current
     * seek bar values.
     */
    fun refreshSelection() {
        ViewUtils.show(this)
        dispatchDataChange(OutlineDataChangeType.SELECT)
    }

    /**
     * Example: with item 2 selected, selectShape(5) deselects item 2, selects item 5, passes (2,
     * 5) to the adapter so it can rebind both rows, and then stores 5. Position -1 only clears the
     * selection, and the last id and options stay in place.
     */
    fun selectShape(position: Int) {
        if (selectedIndex != -1) {
            shapeItems[selectedIndex].setSelected(false)
        }
        if (position != -1) {
            shapeItems[position].setSelected(true)
            shapeItems[position].preset.apply {
                shapeOptions = options
                selectedShapeId = id
            }
        }
        shapeAdapter.notifySelectionChanged(shapeItems, selectedIndex, position)
        selectedIndex = position
    }
}
