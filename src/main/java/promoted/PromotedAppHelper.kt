package promoted

import android.content.Context
import android.widget.ImageView
import net.branera.homepagelib.promo.model.PromotedAppItem

class PromotedAppHelper(private val context: Context) {

    private var selectedApp: PromotedAppItem? = null

    fun getSelectedApp() = selectedApp

    /** Selects the first of the apps and shows its image; with none, nothing is selected. */
    fun bind(imageView: ImageView, items: List<PromotedAppItem>) {
        val app = items.firstOrNull()
        selectedApp = app
        if (app != null) {
            imageView.setImageResource(context.resources.getIdentifier(app.image, "drawable", context.packageName))
        }
    }
}
