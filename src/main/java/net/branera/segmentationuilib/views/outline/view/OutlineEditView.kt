/*
 * Hosts a tab strip of outline draw types and slides the whole panel vertically in and out of its
 * parent. Tabs are built once from OutlineTabs, each tagged with its draw type, and selecting a
 * tab hands that type to the embedded selection view. One ValueAnimator drives the sliding, and
 * its update listener writes translationY, alpha and currentOffset together. slideIn and slideOut
 * do nothing until onSizeChanged has recorded the height as slideDistance. They change slideState
 * before starting the animator, so the start and end listeners act on the new target.
 */
package net.branera.segmentationuilib.views.outline.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import outlinedata.OutlineTabs
import res.R
import bindings.OutlineEditBinding
import tablistener.TabSelectedListener
import net.branera.segmentationuilib.ViewSlideState
import net.branera.segmentationuilib.views.outline.data.OutlineDrawType
import util.ViewUtils as ViewSlideHelper

internal class OutlineEditView @JvmOverloads constructor(
        context: Context,
        attributes: AttributeSet? = null,
        defStyle: Int = 0
) : RelativeLayout(context, attributes, defStyle) {

    private val binding: OutlineEditBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_outline_edit, this, true)
    private var slideAnimator: ValueAnimator
    /**
     * Starts slid out; the first onSizeChanged then parks the view at its full height.
     */
    private var slideState: ViewSlideState = ViewSlideState.SLIDED_OUT
    /**
     * Measured height, the travel between fully shown (offset 0) and fully hidden; it stays 0
     * until the first layout pass.
     */
    private var slideDistance: Float = 0f
    /**
     * Last translationY written by the animator, so a new slide resumes from wherever the previous
     * one stopped.
     */
    private var currentOffset: Float = 0f
    private val tabListener: TabSelectedListener

    init {
        // Moves the view vertically and fades it out as the offset approaches the full height
        slideAnimator = ValueAnimator.ofFloat().apply {
            duration = 200
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // slideState already holds the new target when start() runs, so this only
                    // fires for slideIn and shows the view before it begins to move.
                    if (slideState == ViewSlideState.SLIDED_IN) {
                        ViewSlideHelper.show(this@OutlineEditView)
                    }
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            addUpdateListener {
                currentOffset = it.animatedValue as Float
                translationY = (it.animatedValue as Float)
                // Example: with slideDistance 400, an offset of 100 gives alpha 0.75, an offset of
                // 0 gives 1, and an offset of 400 gives 0.
                alpha = (1 - ((it.animatedValue as Float) / slideDistance))
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // Hides only once a slideOut has finished; the end of a slideIn leaves the
                    // view shown.
                    if (slideState == ViewSlideState.SLIDED_OUT) {
                        ViewSlideHelper.hide(this@OutlineEditView)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        }

        tabListener = object : TabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tag holds the draw type set in addTabs; a null tab or any other tag is
                // ignored.
                val drawType = tab?.tag

                if (drawType is OutlineDrawType) {
                    binding.outlineSelectionView.showSelectionView(drawType)
                }
            }
        }

        // Tabs are added before the listener is attached, so TabLayout's automatic selection of
        // the first added tab does not reach showSelectionView.
        addTabs()

        binding.outlineTabs.addOnTabSelectedListener(tabListener)
    }

    private fun addTabs() {
        val tabs: TabLayout = binding.outlineTabs

        // Clearing first keeps a repeated call from duplicating the tabs.
        tabs.removeAllTabs()
        OutlineTabs.all().forEach {
            val tab = tabs.newTab().apply {
                text = it.title
                contentDescription = it.description
                tag = it.drawType
            }

            tabs.addTab(tab)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        slideDistance = h.toFloat()

        // A size change while slid in keeps the current offset and only refreshes slideDistance,
        // which the alpha ratio uses.
        if (slideState == ViewSlideState.SLIDED_OUT) {
            currentOffset = slideDistance
            ViewSlideHelper.hide(this)
        }
    }

    fun slideIn() {
        // Before the view is measured there is no distance to slide, and the update listener
        // divides by slideDistance.
        if (slideDistance == 0f) {
            return
        }
        // Calling this again while already slid in does nothing.
        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideState = ViewSlideState.SLIDED_IN
            // Starting from currentOffset lets a slideIn issued during a running slideOut reverse
            // from the current position without jumping.
            slideAnimator.setFloatValues(currentOffset, 0f)
            slideAnimator.start()
        }
    }

    fun slideOut() {
        if (slideDistance == 0f) {
            return
        }
        // Calling this again while already slid out does nothing.
        if (slideState == ViewSlideState.SLIDED_IN) {
            slideState = ViewSlideState.SLIDED_OUT
            // Example: interrupted at offset 150 of 400, the view animates from 150 to 400 rather
            // than restarting from 0.
            slideAnimator.setFloatValues(currentOffset, slideDistance)
            slideAnimator.start()
        }
    }

    fun getUniqueId(): String {
        return ""
    }
}
