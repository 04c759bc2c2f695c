package listeners

import android.widget.SeekBar

/** A seek bar listener for those that only follow the progress. */
interface SimpleSeekBarChangeListener : SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
