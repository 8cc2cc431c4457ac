/*
 * Launches each of the four screens and checks that each one puts exactly one AdMob banner view
 * into its ad layout. It then follows the two transitions that could show the Facebook
 * interstitial: the splash Start button and a dashboard card. Since AdsManager shows that
 * interstitial only once it reports loaded, each transition must start just its next screen and
 * open no dialog.
 */
package com.zennorel.development.whatsappcleaner

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.zennorel.development.whatsappcleaner.Activities.MainActivity
import com.zennorel.development.whatsappcleaner.Activities.ShowFilesList
import com.zennorel.development.whatsappcleaner.Activities.ShowSingleFile
import com.zennorel.development.whatsappcleaner.Activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class AdsTest : AppTestBase() {

    /**
     * Creates, starts and resumes the activity, then runs the main looper so posted work finishes.
     * It requires the layout to hold a single AdView and returns the activity so the caller can
     * click in it.
     */
    private fun <T : Activity> bannerIn(type: Class<T>, layout: Int): T {
        // ShowFilesList and ShowSingleFile need extras; the others ignore them.
        val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtra("appNumber", 0)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        val ads = activity.findViewById<LinearLayout>(layout)
        // A count of one also catches a screen that asks for its banner twice, because
        // LoadAdmobBanner adds a new AdView on each call.
        assertEquals(1, ads.childCount)
        assertTrue(ads.getChildAt(0) is AdView)
        return activity
    }

    @Test
    fun everyScreenGetsABannerAndNoInterstitialIsShown() {
        val splash = bannerIn(SplashActivity::class.java, R.id.adLayoutSplash)
        bannerIn(ShowFilesList::class.java, R.id.adLayoytShowFile)
        bannerIn(ShowSingleFile::class.java, R.id.adLayoutShowSingleFile)
        val main = bannerIn(MainActivity::class.java, R.id.adLayoutMain)

        // The interstitial never loads, so the transitions that would show it start only their screen.
        splash.findViewById<Button>(R.id.btnStart).performClick()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // nextStartedActivity removes the intent it returns, so a second null read proves the
        // click started exactly one activity.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertNull(ShadowDialog.getLatestDialog())
        // Card 0 is the Images card, and clicking it starts ShowFilesList.
        main.findViewById<RecyclerView>(R.id.rvFiles).cells()[0].performClick()
        assertEquals(ShowFilesList::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertNull(shadowOf(main).nextStartedActivity)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
