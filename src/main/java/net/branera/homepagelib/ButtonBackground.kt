package net.branera.homepagelib

import androidx.annotation.ColorRes

/** The colour behind a tool button. */
enum class ButtonBackground(@ColorRes val color: Int) {
    BLACK(R.color.color_black)
}
