/*
 * Shows the list of outline items in a RecyclerView and slides the panel vertically in and out.
 * setItems wraps each OutlineDrawData in an OutlineItem and submits the list to the adapter. A
 * delete in the adapter is reported upward as the item's draw data id through
 * onItemDeletedListener. One ValueAnimator drives the sliding, and its update listener writes
 * translationY, alpha and currentOffset. slideIn and slideOut do nothing until onSizeChanged has
 * recorded the height, and they change slideState before starting so the listeners act on the new
 * target.
 */
package net.branera.segmentationuilib.views.outline.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import adapters.OutlineItemAdapter
import outlinedata.OutlineDrawData
import outlinedata.OutlineItem
import res.R
import bindings.OutlineMainBinding
import net.branera.segmentationuilib.ViewSlideState
import util.ViewUtils as ViewSlideHelper

internal class OutlineMainView @JvmOverloads constructor(
        context: Context,
        attributes: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attributes, defStyle) {
    private val binding: OutlineMainBinding
    private var slideAnimator: ValueAnimator
    /**
     * Starts slid out; onSizeChanged places the view at its full height.
     */
    private var slideState: ViewSlideState = ViewSlideState.SLIDED_OUT
    /**
     * Measured height; stays 0 until the first layout, which blocks both slide methods.
     */
    private var slideDistance: Float = 0f
    /**
     * Last translationY written by the animator, used as the start of the next slide.
     */
    private var currentOffset: Float = 0f
    private val adapter: OutlineItemAdapter

    /**
     * Receives the id of the draw data behind a deleted row; while null, deletes are not reported.
     */
    var onItemDeletedListener: ((Int) -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_outline_main, this, true)

        // Moves the view vertically and fades it out as the offset approaches the full height
        slideAnimator = ValueAnimator.ofFloat()
                .apply {
                    duration = 200
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator?) {
                            // slideState is set before start(), so this fires only for slideIn and
                            // shows the view before it moves.
                            if (slideState == ViewSlideState.SLIDED_IN) {
                                ViewSlideHelper.show(this@OutlineMainView)
                            }
                        }

                        override fun onAnimationEnd(animation: Animator?) {}
                        override fun onAnimationCancel(animation: Animator?) {}
                        override fun onAnimationRepeat(animation: Animator?) {}
                    })
                    addUpdateListener {
                        currentOffset = it.animatedValue as Float
                        translationY = (it.animatedValue as Float)
                        // Example: with slideDistance 300, an offset of 75 gives alpha 0.75, and
                        // an offset of 300 gives 0.
                        alpha = (1 - ((it.animatedValue as Float) / slideDistance))
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator?) {
                            // Hides only after a slideOut finishes, never at the end of a slideIn.
                            if (slideState == ViewSlideState.SLIDED_OUT) {
                                ViewSlideHelper.hide(this@OutlineMainView)
                            }
                        }

                        override fun onAnimationCancel(animation: Animator?) {}
                        override fun onAnimationRepeat(animation: Animator?) {}
                        override fun onAnimationStart(animation: Animator?) {}
                    })
                }

        adapter = OutlineItemAdapter()
        binding.rvOutlineItems.adapter = adapter

        // The cast expects the RecyclerView's item animator to be a SimpleItemAnimator. Any other
        // animator type throws ClassCastException here.
        // Turns off the crossfade RecyclerView plays when an item changes in place.
        (binding.rvOutlineItems.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        adapter.setOnItemDeleteListener {
            // Only the id of the row's draw data is passed on to the owner.
            onItemDeletedListener?.invoke(it.drawData.id)
        }
    }

    /**
     * Each call maps the whole input to new OutlineItem wrappers and submits them; an empty input
     * submits an empty list.
     */
    fun setItems(outlineDrawDataList: List<OutlineDrawData>) = adapter.submitItems(outlineDrawDataList.map { outlineDrawData ->
        OutlineItem(outlineDrawData)
    })

    fun slideIn() {
        // Before the view is measured there is no distance to slide, and the update listener
        // divides by slideDistance.
        if (slideDistance == 0f) {
            return
        }
        // Repeated calls while slid in are ignored.
        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideState = ViewSlideState.SLIDED_IN
            // Starting from currentOffset lets a slideIn issued during a slideOut reverse from the
            // current position.
            slideAnimator.setFloatValues(currentOffset, 0f)
            slideAnimator.start()
        }
    }

    fun slideOut() {
        if (slideDistance == 0f) {
            return
        }
        // Repeated calls while slid out are ignored.
        if (slideState == ViewSlideState.SLIDED_IN) {
            slideState = ViewSlideState.SLIDED_OUT
            // Example: interrupted at offset 100 of 300, the view animates from 100 to 300.
            slideAnimator.setFloatValues(currentOffset, slideDistance)
            slideAnimator.start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Every size change records the new height, sets the offset to it and calls hide, whatever
        // slideState currently holds.
        slideDistance = h.toFloat()
        currentOffset = slideDistance
        ViewSlideHelper.hide(this)
    }

}
