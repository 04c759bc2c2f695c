/*
 * A colour palette list plus a size seek bar that together make up an outline Preset of the
 * selected colour and a pixel size. A click on a colour or a user drag of the seek bar builds a
 * new Preset and sends it with an UPDATE change type to colorDrawDataChangedListener. refresh
 * shows the view and can resend the current Preset as SELECT. selectColor keeps the item flags,
 * the adapter highlight, selectedIndex and selectedColor in step, and init selects the first
 * colour.
 */
package net.branera.segmentationuilib.views.outline

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import colors.ColorAdapter
import colors.ColorItem
import colors.DefaultColors
import databinding.OutlineColorSelectionBinding
import drawdata.Preset
import listeners.SimpleSeekBarChangeListener
import net.branera.segmentationuilib.views.outline.data.OutlineDataChangeType
import res.R
import util.ViewUtils

class OutlineColorSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: OutlineColorSelectionBinding

    private val maxColorSize: Float
    /**
     * Index into colorItems of the highlighted colour, or -1 when none is highlighted.
     */
    private var selectedIndex = -1

    private val colorItems = DefaultColors.createColorItems()
    private val colorAdapter = ColorAdapter()

    private fun onColorItemClicked(colorItem: ColorItem) {
        selectColor(colorItem.id)
        notifyDrawDataChanged(OutlineDataChangeType.UPDATE)
    }

    private var selectedColor = Color.WHITE

    var colorDrawDataChangedListener: ((OutlineDataChangeType, Preset) -> Unit)? = null

    private fun onSeekProgressUpdated(changeType: OutlineDataChangeType) {
        notifyDrawDataChanged(changeType)
    }

    private fun notifyDrawDataChanged(changeType: OutlineDataChangeType) {
        val currentDrawData = Preset(
            selectedColor,
            getScaledColorSize()
        )

        colorDrawDataChangedListener?.invoke(changeType, currentDrawData)
    }

    private fun getScaledColorSize(): Float {
        // Maps the seek bar to pixels: with maxColorSize 40, progress 25 and max 100, the size is
        // 40 * 25 / 100 = 10.
        return maxColorSize * binding.sizeSeekBar.progress / binding.sizeSeekBar.max
    }

    fun refresh(notifyChanges: Boolean) {
        ViewUtils.show(this)

        if (notifyChanges) {
            notifyDrawDataChanged(OutlineDataChangeType.SELECT)
        }
    }

    fun selectColor(id: Int) {
        // The previous item is cleared first so that at most one item is marked selected.
        if (selectedIndex != -1) {
            colorItems[selectedIndex].isSelected = false
        }

        // id is used directly as an index into colorItems; -1 removes the highlight but leaves
        // selectedColor unchanged.
        if (id != -1) {
            colorItems[id].isSelected = true
            selectedColor = colorItems[id].color
        }

        // The adapter receives the old and new indices, so selectedIndex must still hold the old
        // one here and is updated afterwards.
        colorAdapter.notifySelectionChanged(colorItems, selectedIndex, id)
        selectedIndex = id
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_outline_color, this, true)

        maxColorSize = resources.getDimensionPixelSize(R.dimen.outlineMaxColorSize).toFloat()

        binding.colorRecyclerView.apply {
            adapter = colorAdapter

            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        colorAdapter.apply {
            setOnItemClickListener { colorItem ->
                onColorItemClicked(colorItem)
            }

            submitList(colorItems)
        }

        // No event is sent here, because selectColor does not notify and no listener is attached
        // yet.
        if (colorItems.firstOrNull() != null) {
            selectColor(0)
        }

        binding.sizeSeekBar.apply {
            setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser)
                        onSeekProgressUpdated(OutlineDataChangeType.UPDATE)
                }
            })
        }
    }
}
