/*
 * A LinearLayout panel with two seek bars, alpha and density, that passes only user-made progress
 * changes to optional listeners and can be faded or slid in and out of view. Fading and sliding
 * each keep their own state, and each call starts its animator only when it changes that state, so
 * a repeated call does nothing. Both animators write the view's alpha, so the later update wins.
 * Sliding depends on maxSlideOffset, which onSizeChanged sets to the view height, so slideIn and
 * slideOut do nothing until the view has been measured.
 */
package net.branera.segmentationuilib.views.motion

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import databinding.ImageMotionControllerBinding
import listeners.SimpleSeekBarChangeListener
import net.branera.segmentationuilib.ViewFadeState
import net.branera.segmentationuilib.ViewSlideState
import res.R

class ImageMotionControllerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ImageMotionControllerBinding

    var alphaProgressListener: ((Int) -> Unit)? = null
    var densityProgressListener: ((Int) -> Unit)? = null

    /**
     * Holds the last animated alpha so that a reversed fade starts from where the view is now;
     * fading in after stopping at 0.4 runs 0.4 to 1.
     */
    private var fadeAlpha = 1f
    private var fadeState = ViewFadeState.FADED_IN
    private var fadeAnimator: ValueAnimator = ValueAnimator.ofFloat()

    fun fadeIn() {
        if (fadeState == ViewFadeState.FADED_OUT) {
            fadeState = ViewFadeState.FADED_IN
            isClickable = true
            fadeAnimator.setFloatValues(fadeAlpha, 1f)
            fadeAnimator.start()
        }
    }

    fun fadeOut() {
        if (fadeState == ViewFadeState.FADED_IN) {
            fadeState = ViewFadeState.FADED_OUT
            isClickable = false
            fadeAnimator.setFloatValues(fadeAlpha, 0f)
            fadeAnimator.start()
        }
    }

    private var slideTranslationY = 0f
    private var slideState = ViewSlideState.SLIDED_OUT
    /**
     * Distance in pixels that the panel moves down when slid out; it equals the view height and
     * stays 0 until the first size change.
     */
    private var maxSlideOffset = 0f
    private var slideAnimator: ValueAnimator

    fun getCurrentMotionAlpha(): Int {
        return binding.alphaSeekBar.progress
    }

    fun getCurrentMotionDensity(): Int {
        return binding.densitySeekBar.progress
    }

    fun slideIn() {
        // The slide update listener divides by maxSlideOffset, so no slide may start before it is
        // known.
        if (maxSlideOffset == 0f) {
            return
        }
        if (slideState == ViewSlideState.SLIDED_OUT) {
            slideState = ViewSlideState.SLIDED_IN
            isClickable = true
            slideAnimator.setFloatValues(slideTranslationY, 0f)
            slideAnimator.start()
        }
    }

    fun slideOut() {
        if (maxSlideOffset == 0f) {
            return
        }
        if (slideState == ViewSlideState.SLIDED_IN) {
            slideState = ViewSlideState.SLIDED_OUT
            isClickable = false
            slideAnimator.setFloatValues(slideTranslationY, maxSlideOffset)
            slideAnimator.start()
        }
    }

    /**
     * Only records the state, with no animation or move; onSizeChanged then places a SLIDED_OUT
     * view fully below its resting position.
     */
    fun setSlidedIn(slidedIn: Boolean) {
        slideState = when (slidedIn) {
            true -> ViewSlideState.SLIDED_IN
            else -> ViewSlideState.SLIDED_OUT
        }
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_motion, this, true)
        fadeAnimator.apply {
            addUpdateListener { valueAnimator ->
                fadeAlpha = valueAnimator.animatedValue as Float
                alpha = valueAnimator.animatedValue as Float
            }
        }

        slideAnimator = ValueAnimator.ofFloat().also {
            it.duration = 200
            it.addUpdateListener { valueAnimator ->
                slideTranslationY = valueAnimator.animatedValue as Float
                translationY = valueAnimator.animatedValue as Float
                // Opacity follows the slide distance: with height 300 and translation 150, alpha
                // is 1 - 150/300 = 0.5, and it is 0 when fully out.
                alpha = 1f - ((valueAnimator.animatedValue as Float) / maxSlideOffset)
            }
        }

        binding.apply {
            alphaSeekBar.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Progress set from code is not forwarded, so setting the bars from code does
                    // not trigger the listeners.
                    if (fromUser) {
                        alphaProgressListener?.invoke(progress)
                    }
                }
            })
            densitySeekBar.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        densityProgressListener?.invoke(progress)
                    }
                }
            })
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        maxSlideOffset = h.toFloat()
        // After a resize, a hidden panel is moved to the new height, and slideTranslationY is kept
        // in step so the next slideIn animates from there.
        if (slideState == ViewSlideState.SLIDED_OUT) {
            translationY = maxSlideOffset
            slideTranslationY = maxSlideOffset
        }
    }
}
