/*
 * A LinearLayout with two lists. One is a text list filled from TextViewState entries passed to
 * setOutlineTextItemViewStateList. The other is an item list built by TextItemFactory, whose
 * selected entry sets selectedTextId. Item clicks update the selection and then send UPDATE.
 * refreshTextSelection shows the view and sends SELECT. Each TextDrawData is rebuilt from the
 * fields at call time, and in this class only the selected id changes after construction.
 */
package net.branera.segmentationuilib.views.outline.view.text

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.support.v4.media.a_2
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import cs.TextItemAdapter
import cs.TextItemFactory
import ds.TextDrawData
import gr.R
import hr.LayoutOutlineTextBinding
import `is`.TextAdapter
import `is`.TextViewState
import net.branera.segmentationuilib.views.outline.data.OutlineDataChangeType
import util.ViewUtils

class OutlineTextSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = DataBindingUtil.inflate<LayoutOutlineTextBinding>(
        LayoutInflater.from(context), R.layout.layout_outline_text, this, true
    )

    /**
     * These fields feed every TextDrawData; nothing here reassigns them, so each snapshot carries
     * these starting values.
     */
    private var text: String = ""
    private var textColor: Int = Color.BLACK
    private var strokeWidth: Float = 0f
    private var lineSpacing: Float = 0f
    private var typeface = Typeface.DEFAULT

    private val textAdapter = TextAdapter()
    private val textItems = TextItemFactory.create()
    private val itemAdapter = TextItemAdapter()

    private var anchorIndex = -1
    private var selectedIndex = -1
    /**
     * Held copy of the entries most recently passed in, which is what the text adapter is given.
     */
    private val viewStateList = ArrayList<TextViewState>()
    /**
     * -1 until an item is selected.
     */
    private var selectedTextId: Int = -1

    var textDrawDataChangedListener: ((OutlineDataChangeType, TextDrawData) -> Unit)? = null

    init {
        binding.textList.adapter = textAdapter
        (binding.textList.itemAnimator as SimpleItemAnimator).apply {
            supportsChangeAnimations = false
        }
        textAdapter.setOnItemTextStateClickListener(::onTextStateClicked)

        binding.itemList.adapter = itemAdapter
        (binding.itemList.itemAnimator as SimpleItemAnimator).apply {
            supportsChangeAnimations = false
        }
        itemAdapter.setOnItemClickListener {
            // Selection runs first so the UPDATE snapshot has the new item's id.
            selectText(it.position)
            notifyTextDataChanged(OutlineDataChangeType.UPDATE)
        }
        itemAdapter.setItems(textItems)

        // Preselect the first item without notifying, since no listener can be set during
        // construction.
        if (textItems.firstOrNull() != null) {
            selectText(0)
        }
    }

    // Item state clicks are not supported by this view.
    private fun onTextStateClicked(textViewState: TextViewState) {
        throw NullPointerException()
    }

    fun notifyTextDataChanged(type: OutlineDataChangeType) {
        val textDrawData = TextDrawData(
            text,
            typeface,
            selectedTextId,
            textColor,
            strokeWidth,
            lineSpacing
        )
        textDrawDataChangedListener?.invoke(type, textDrawData)
    }

    /**
     * Shows the view and resends the current state as SELECT.
     */
    fun refreshTextSelection() {
        ViewUtils.show(this)
        notifyTextDataChanged(OutlineDataChangeType.SELECT)
    }

    /**
     * Same order as the shape picker: deselect the old index, select the new one, notify the
     * adapter with both indexes, then store the new index. -1 clears the selection and keeps the
     * last id.
     */
    fun selectText(position: Int) {
        if (selectedIndex != -1) {
            textItems[selectedIndex].setSelected(false)
        }
        if (position != -1) {
            textItems[position].setSelected(true)
            selectedTextId = textItems[position].id
        }
        itemAdapter.notifySelectionChanged(textItems, selectedIndex, position)
        selectedIndex = position
    }

    fun setOutlineTextItemViewStateList(outlineTextItemViewStateList: ArrayList<TextViewState>) {
        // Replaces the contents of the held list rather than the list itself, so the adapter is
        // given the same list object on every call.
        viewStateList.clear()
        viewStateList.addAll(outlineTextItemViewStateList)
        textAdapter.submitList(viewStateList)
        a_2.a(viewStateList.firstOrNull())
    }
}
