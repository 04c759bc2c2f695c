package promoted

import android.content.Context
import android.content.Intent
import android.net.Uri

object AppLauncher {

    /** Opens the app if it is installed, else its store page. */
    fun openApp(context: Context, packageName: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        context.startActivity(intent)
    }
}
