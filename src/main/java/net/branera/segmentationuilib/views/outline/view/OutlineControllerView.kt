/*
 * A frame layout that inflates a layout containing an outline list and exposes callback properties
 * for path requests, draw-type changes, data changes, cancel and apply. The only behaviour it
 * shows is passing a list of OutlineViewData to that outline list, and no code in this class calls
 * the callbacks.
 */
package net.branera.segmentationuilib.views.outline.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import databinding.OutlineControllerBinding
import drawdata.OutlineViewData
import net.branera.segmentationuilib.views.outline.data.OutlineDrawType
import res.R

class OutlineControllerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: OutlineControllerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_outline_controller, this, true
    )

    private val leftContainer = FrameLayout(context)
    private val middleContainer = FrameLayout(context)
    private val rightContainer = FrameLayout(context)

    var newPathRequestListener: (() -> Unit)? = null
    var currentOutlineViewTypeChangeListener: ((OutlineDrawType) -> Unit)? = null
    var outlineViewDataChangedListener: ((OutlineViewData) -> Unit)? = null

    var onCancelClickedListener: (() -> Unit)? = null
    var onApplyClickedListener: (() -> Unit)? = null

    /**
     * The list is given unchanged to the bound list view's submitList.
     */
    fun setOutlineViewDataList(outlineViewDataList : List<OutlineViewData>) {
        binding.apply {
            outlineListView.submitList(outlineViewDataList)
        }
    }

    // The id is accepted but not used by this view.
    fun setUniqueId(uniqueId: String) {
    }


}
