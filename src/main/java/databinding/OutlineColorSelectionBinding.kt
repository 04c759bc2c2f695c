/*
 * Holds the colour panel's swatch list and its size seek bar, both found by id once when the
 * binding is built.
 */
package databinding

import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import res.R

/** Binding of layout_outline_color. */
class OutlineColorSelectionBinding(root: View) : ViewDataBinding(root) {
    val colorRecyclerView: RecyclerView = root.findViewById(R.id.colorRecyclerView)
    val sizeSeekBar: SeekBar = root.findViewById(R.id.sizeSeekBar)
}
