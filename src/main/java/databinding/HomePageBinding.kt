/*
 * Wraps the home page layout. HomePageBinding finds its views once, groups the button rows and the
 * promo list in their own child bindings, and changes nothing until pageState is set and
 * executePendingBindings runs. ButtonGroupBinding looks up its buttons on each read instead of
 * keeping them.
 */
package databinding

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import config.PageState
import net.branera.homepagelib.R

/**
 * Binding of view_home_page. executePendingBindings applies pageState: each section's view shows
 * only while its section is set, and the page takes the mode's background.
 */
class HomePageBinding(root: View) : ViewDataBinding(root) {

    /**
     * Stays null until a caller sets it, and setting it changes no view by itself; only the next
     * executePendingBindings applies it.
     */
    var pageState: PageState? = null

    /**
     * Each row wraps its container, and the row's buttons are looked up only when they are read.
     */
    val topButtons = ButtonGroupBinding(root.findViewById(R.id.topButtons))
    val sideButtons = ButtonGroupBinding(root.findViewById(R.id.sideButtons))
    val sideGroups = ButtonGroupBinding(root.findViewById(R.id.sideGroups))
    val middleGroups = ButtonGroupBinding(root.findViewById(R.id.middleGroups))
    val lowerGroups = ButtonGroupBinding(root.findViewById(R.id.lowerGroups))
    val footerGroups = ButtonGroupBinding(root.findViewById(R.id.footerGroups))
    val bottomButtonTwo: View = root.findViewById(R.id.bottomButtonTwo)
    val bottomButtonThree: View = root.findViewById(R.id.bottomButtonThree)
    val proButton: View = root.findViewById(R.id.proButton)
    val promoList = PromoListBinding(root.findViewById(R.id.promoList))
    val storyList: View = root.findViewById(R.id.storyList)
    val storyRecycler: RecyclerView = root.findViewById(R.id.storyRecycler)
    val storyWithAdsList: View = root.findViewById(R.id.storyWithAdsList)
    val storyWithAdsRecycler: RecyclerView = root.findViewById(R.id.storyWithAdsRecycler)
    val promotedAppImage: ImageView = root.findViewById(R.id.promotedAppImage)
    val hintsContainer: View = root.findViewById(R.id.hintsContainer)
    val hintRecycler: RecyclerView = root.findViewById(R.id.hintRecycler)

    override fun executePendingBindings() {
        val state = pageState ?: return
        // The promo list is the only section reached through a child binding; the other section
        // views are found by id on every call.
        showIf(promoList.root, state.promoSection)
        showIf(root.findViewById(R.id.storySection), state.storySection)
        showIf(root.findViewById(R.id.adSection), state.adSection)
        showIf(root.findViewById(R.id.linkSection), state.linkSection)
        showIf(root.findViewById(R.id.listSection), state.listSection)
        showIf(root.findViewById(R.id.gridSection), state.gridSection)
        showIf(root.findViewById(R.id.bannerSection), state.bannerSection)
        // The mode supplies a colour resource, which is resolved through the root view's context.
        root.setBackgroundColor(ContextCompat.getColor(root.context, state.mode.backgroundColor))
    }

    /**
     * For example, a state with only storySection set leaves the story section visible and sets
     * every other section to GONE, so those sections take no layout space.
     */
    private fun showIf(view: View, section: Any?) {
        view.visibility = if (section != null) View.VISIBLE else View.GONE
    }
}

/** A row of view_home_page's buttons; each row holds some of these. */
class ButtonGroupBinding(root: View) : ViewDataBinding(root) {
    /**
     * This is a getter, not a stored field: each read runs findViewById again, so a row that lacks
     * this button fails only when the button is read.
     */
    val buttonOne: View get() = root.findViewById(R.id.buttonOne)
    val buttonTwo: View get() = root.findViewById(R.id.buttonTwo)
    val buttonThree: View get() = root.findViewById(R.id.buttonThree)
    val buttonFour: View get() = root.findViewById(R.id.buttonFour)
    val buttonFive: View get() = root.findViewById(R.id.buttonFive)
    val buttonSix: View get() = root.findViewById(R.id.buttonSix)
    val buttonSideMain: View get() = root.findViewById(R.id.buttonSideMain)
}

/** The promo list of view_home_page. */
class PromoListBinding(root: View) : ViewDataBinding(root) {
    val promoRecycler: RecyclerView = root.findViewById(R.id.promoRecycler)
}
