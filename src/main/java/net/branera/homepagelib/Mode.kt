package net.branera.homepagelib

import androidx.annotation.ColorRes

/** The page's colour scheme: its background and the colour of its texts. */
enum class Mode(@ColorRes val backgroundColor: Int, @ColorRes val textColor: Int) {
    DARK(R.color.color_black, R.color.color_white)
}
