package deeplink

import android.net.Uri
import net.branera.deeplinklib.DeepLinks
import net.branera.deeplinklib.model.DeepLinkResult

class DeepLinkManager private constructor() {

    /** The deep link whose link this one starts with, and the parameters after it; null for none. */
    fun parse(deepLink: String): DeepLinkResult? {
        val target = DeepLinks.values().firstOrNull { it.link == deepLink.substringBefore('&') } ?: return null
        val uri = Uri.parse(deepLink)
        val added = uri.queryParameterNames - Uri.parse(target.link).queryParameterNames
        return DeepLinkResult(target, added.associateWith { uri.getQueryParameter(it)!! })
    }

    companion object {
        private val instance = DeepLinkManager()

        fun getInstance() = instance
    }
}
