package tablistener

import com.google.android.material.tabs.TabLayout

/** A tab listener for those that only follow the selection. */
interface TabSelectedListener : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
