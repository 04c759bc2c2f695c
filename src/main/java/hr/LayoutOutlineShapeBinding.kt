/*
 * Holds the shape panel's list and its seek bars for spacing and size, found by id once, with ids
 * from the gr resource class.
 */
package hr

import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import gr.R

/** Binding of layout_outline_shape. */
class LayoutOutlineShapeBinding(root: View) : ViewDataBinding(root) {
    val shapeList: RecyclerView = root.findViewById(R.id.shapeList)
    val spaceSeekBar: SeekBar = root.findViewById(R.id.spaceSeekBar)
    val sizeSeekBar: SeekBar = root.findViewById(R.id.sizeSeekBar)
}
