package adapters

import res.R

object DashStyles {

    /** A new list on each call, each dash id equal to its position. */
    fun all(): ArrayList<OutlineDashItem> = arrayListOf(
        OutlineDashItem(0, R.drawable.outline_dash_1),
        OutlineDashItem(1, R.drawable.outline_dash_2),
        OutlineDashItem(2, R.drawable.outline_dash_3)
    )
}
