package net.branera.photo_editor_pro

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import net.branera.homepagelib.HomePageView
import unnamed.StoryProvider

/** The app's start: the home page with the app's stories; back asks for the photos, then to exit. */
class SelectImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val homePage = HomePageView(this)
        setContentView(homePage)
        homePage.setStoryData(StoryProvider.getDefaultStories(this))
        homePage.setStoryDataWithAds(StoryProvider.getFeaturedStories(this))
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = homePage.checkPermissionAndRun()
        })
    }
}
