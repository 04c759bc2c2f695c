/*
 * Lets the user pick a dash style from a list and set the dash length and gap with two seek bars,
 * and reports the result as OutlineDashData. The styles from DashStyles are kept in dashes and
 * shared with the adapter. selectDash keeps their isSelected flags, selectedIndex and
 * selectedDashId in step. A style tap or a user drag of either seek bar sends an UPDATE through
 * dashDrawDataChangedListener. showAndSelect sends a SELECT with the current values.
 */
package net.branera.segmentationuilib.views.outline.view.dash

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import adapters.DashStyles
import adapters.OutlineDashAdapter
import adapters.OutlineDashItem
import outlinedata.OutlineDashData
import res.R
import bindings.OutlineDashBinding
import net.branera.segmentationuilib.views.outline.data.OutlineDataChangeType
import listeners.SimpleSeekBarChangeListener
import util.ViewUtils as ViewSlideHelper

internal class OutlineDashSelectionView @JvmOverloads constructor(
        context: Context,
        attributes: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attributes, defStyle) {

    private val binding: OutlineDashBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_outline_dash, this, true)
    /**
     * Pixel length at full seek bar progress, read from dimension resources.
     */
    private val maxDashLength: Float

    private val maxDashSpace: Float
    private val dashes: ArrayList<OutlineDashItem>
    private val adapter: OutlineDashAdapter

    /**
     * Stays -1 until a style is selected; every report carries this value.
     */
    private var selectedDashId: Int = -1
    /**
     * Index in dashes of the marked style, or -1 when none is marked.
     */
    private var selectedIndex: Int = -1

    var dashDrawDataChangedListener: ((OutlineDataChangeType, OutlineDashData) -> Unit)? = null

    init {
        maxDashLength = resources.getDimensionPixelSize(R.dimen.outlineMaxDashLength).toFloat()
        maxDashSpace = resources.getDimensionPixelSize(R.dimen.outlineMaxDashSpace).toFloat()

        dashes = DashStyles.all()
        adapter = OutlineDashAdapter()

        binding.dashRecyclerView.adapter = adapter

        (binding.dashRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        adapter.setOnItemClick {
            // The selection is stored before notifyChange, so the report carries the tapped
            // style's id.
            selectDash(it.position)
            notifyChange(OutlineDataChangeType.UPDATE)
        }

        adapter.submitItems(dashes)
        // Marks the first style when the list is not empty; an empty list leaves the id at -1.
        dashes.firstOrNull()?.let { selectDash(0) }

        binding.dashSeekBarWidth.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set from code is not reported; only drags by the user are.
                if (!fromUser) return

                notifyChange(OutlineDataChangeType.UPDATE)
            }
        })

        binding.dashSeekBarSpace.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!fromUser) return

                notifyChange(OutlineDataChangeType.UPDATE)
            }
        })
    }

    fun showAndSelect() {
        ViewSlideHelper.show(this)
        // SELECT carries the current style id and the scaled seek bar values.
        notifyChange(OutlineDataChangeType.SELECT)
    }

    private fun notifyChange(type: OutlineDataChangeType) {
        // Length and gap are recomputed from the seek bars on every call, so each report reflects
        // their current positions.
        dashDrawDataChangedListener?.invoke(type, OutlineDashData(selectedDashId, dashLength(), dashSpace()))
    }

    // Seek bar progress scaled to the maximum dash length
    private fun dashLength() = binding
            .dashSeekBarWidth.progress *
            maxDashLength /
            binding.dashSeekBarWidth.max

    // Seek bar progress scaled to the maximum gap between dashes
    private fun dashSpace() = binding.dashSeekBarSpace.progress *
            maxDashSpace /
            binding.dashSeekBarSpace.max

    private fun selectDash(position: Int) {
        // Kept so the adapter is told both the row losing the mark and the row gaining it.
        val lastSelected = selectedIndex

        if (selectedIndex != -1) {
            dashes[selectedIndex].isSelected = false
        }

        // A position of -1 clears the mark but leaves selectedDashId at the last chosen style.
        if (position != -1) {
            dashes[position].isSelected = true
            selectedDashId = dashes[position].dashId
        }

        // The adapter receives the already updated list together with the old and new positions.
        adapter.updateSelection(dashes, lastSelected, position)

        selectedIndex = position
    }
}
