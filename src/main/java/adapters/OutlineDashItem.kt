package adapters

import androidx.annotation.DrawableRes

/** One dash style, shown by its picture; its id is its position in the list. */
data class OutlineDashItem(val dashId: Int, @DrawableRes val iconRes: Int, var isSelected: Boolean = false)
