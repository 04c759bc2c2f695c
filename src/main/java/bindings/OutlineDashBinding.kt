/*
 * Holds the dash panel's style list and the two seek bars for dash width and gap, each found by id
 * once when the binding is built.
 */
package bindings

import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import res.R

/** Binding of layout_outline_dash. */
class OutlineDashBinding(root: View) : ViewDataBinding(root) {
    val dashRecyclerView: RecyclerView = root.findViewById(R.id.dashRecyclerView)
    val dashSeekBarWidth: SeekBar = root.findViewById(R.id.dashSeekBarWidth)
    val dashSeekBarSpace: SeekBar = root.findViewById(R.id.dashSeekBarSpace)
}
