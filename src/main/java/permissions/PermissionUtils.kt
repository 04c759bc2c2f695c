/*
 * Checks and requests the single permission for reading photos, chosen by SDK level:
 * READ_MEDIA_IMAGES from Android 13 on, READ_EXTERNAL_STORAGE below it. The result comes back to
 * the asking activity with request code 1001.
 */
package permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {

    private const val REQUEST_CODE = 1001

    /** The permission to read the user's photos. */
    private val photoPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }

    fun shouldRequest(context: Context) =
        ContextCompat.checkSelfPermission(context, photoPermission) != PackageManager.PERMISSION_GRANTED

    /** Asks the user; the context is the activity that asks. */
    fun request(context: Context) {
        // The cast throws if the context is not an Activity.
        ActivityCompat.requestPermissions(context as Activity, arrayOf(photoPermission), REQUEST_CODE)
    }
}
