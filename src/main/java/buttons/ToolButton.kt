package buttons

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import net.branera.homepagelib.ButtonBackground

/** A tool of the promo list: its icon, tinted, and its label on the given background. */
data class ToolButton(
    @DrawableRes val icon: Int,
    @StringRes val label: Int,
    val background: ButtonBackground,
    @ColorRes val tint: Int
)
