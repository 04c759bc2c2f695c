/*
 * Checks the app's start screen under Robolectric: the launcher opens it and fills its three
 * lists, the back button first asks for image access and then shows an exit dialog, and a clicked
 * push notification starts it in a fresh task. Every test that needs the activity builds it
 * through launch, so each case starts from the same launcher intent.
 */
package net.branera.photo_editor_pro

import android.Manifest
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import dialogs.ActionDialog
import net.branera.deeplinklib.DeepLinks
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push.PushNotification
import push.PushService
import testing.Screen

@RunWith(RobolectricTestRunner::class)
class SelectImageActivityTest {

    /**
     * The component is asserted first so every test fails early if the launcher intent points
     * elsewhere; setup drives the activity through create, start and resume before any list is
     * read.
     */
    private fun launch(): SelectImageActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SelectImageActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SelectImageActivity::class.java, intent).setup().get().also { Screen.idle() }
    }

    @Test
    fun startShowsTheToolsAndBothStoryFeeds() {
        val activity = launch()
        // The promo list holds 9 tools, and the two story feeds hold 10 and 3 rows.
        assertEquals(9, activity.findViewById<RecyclerView>(R.id.promoRecycler).adapter!!.itemCount)
        assertEquals(10, activity.findViewById<RecyclerView>(R.id.storyRecycler).adapter!!.itemCount)
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.storyWithAdsRecycler).adapter!!.itemCount)
    }

    @Test
    fun backAsksForThePhotosThenShowsTheExitDialog() {
        val activity = launch()

        activity.onBackPressedDispatcher.onBackPressed()
        // Without the grant, the first back press only requests READ_MEDIA_IMAGES, as the single
        // permission, and opens no fragment.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())

        // Once the permission is granted, the same back press shows an ActionDialog instead of
        // finishing the activity.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.idle()
        assertTrue((activity.supportFragmentManager.fragments.single() as ActionDialog).dialog!!.isShowing)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aClickedNotificationStartsTheActivityAsANewTaskWithItsDeepLink() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val link = DeepLinks.SPIRAL.link

        PushService.notificationClicked(PushNotification(JSONObject().put("notificationDeepLink", link)))
        // nextStartedActivity hands back started intents in order, so reading it after each click
        // pairs each intent with its notification.
        val withLink = app.nextStartedActivity
        PushService.notificationClicked(PushNotification(JSONObject().put("campaign", "winter")))
        val withoutLink = app.nextStartedActivity

        for (intent in listOf(withLink, withoutLink)) {
            assertEquals(SelectImageActivity::class.java.name, intent.component!!.className)
            // The flags must match exactly: NEW_TASK together with CLEAR_TASK and nothing else.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
        }
        assertEquals(link, withLink.getStringExtra("notificationDeepLink"))
        // A notification whose JSON lacks the notificationDeepLink key, here holding only a
        // campaign, gives an intent without that extra.
        assertFalse(withoutLink.hasExtra("notificationDeepLink"))
    }
}
