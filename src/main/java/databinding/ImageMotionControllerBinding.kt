/*
 * Holds the motion panel's two seek bars, for alpha and density, found by id once when the binding
 * is built.
 */
package databinding

import android.view.View
import android.widget.SeekBar
import androidx.databinding.ViewDataBinding
import res.R

/** Binding of layout_motion. */
class ImageMotionControllerBinding(root: View) : ViewDataBinding(root) {
    val alphaSeekBar: SeekBar = root.findViewById(R.id.alphaSeekBar)
    val densitySeekBar: SeekBar = root.findViewById(R.id.densitySeekBar)
}
