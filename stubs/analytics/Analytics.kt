/*
 * Stand-in for the app's analytics service, which is not rebuilt here: it records each event, by
 * name and value, in memory.
 */
package analytics

object Analytics {

    val events = ArrayList<Pair<String, Any?>>()

    fun logButtonClick(button: String) {
        events += "button_click" to button
    }

    fun logStoryClick(story: String) {
        events += "story_click" to story
    }

    fun logDeepLink(deepLink: Any?) {
        events += "deep_link" to deepLink
    }

    fun logPromotedAppClick(appName: String) {
        events += "promoted_app_click" to appName
    }
}
