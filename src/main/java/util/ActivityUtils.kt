/*
 * Walks down a view's chain of context wrappers to the AppCompatActivity that hosts it. Returns
 * null if the chain ends without finding one.
 */
package util

import android.content.ContextWrapper
import android.view.View
import androidx.appcompat.app.AppCompatActivity

object ActivityUtils {

    /** The activity that hosts the view, or null. */
    fun findActivity(view: View): AppCompatActivity? {
        var context = view.context
        while (context is ContextWrapper) {
            if (context is AppCompatActivity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }
}
