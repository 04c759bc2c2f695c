/*
 * Loads the promoted apps by parsing a bundled raw JSON resource with Gson. The work runs again
 * each time the returned Observable is subscribed.
 */
package promoted

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import net.branera.homepagelib.R
import net.branera.homepagelib.promo.model.PromotedAppItem

class DataSource(private val context: Context) {

    /** The promoted apps from the list that ships with the app (res/raw/promoted_apps.json). */
    fun getPromotedApps(): Observable<List<PromotedAppItem>> = Observable.fromCallable {
        context.resources.openRawResource(R.raw.promoted_apps).reader().use {
            // The TypeToken carries the list's element type, which Gson needs to build
            // PromotedAppItem objects.
            Gson().fromJson<List<PromotedAppItem>>(it, object : TypeToken<List<PromotedAppItem>>() {}.type)
        }
    }
}
