/*
 * Launches SplashActivity the way a launcher does and checks its Start button and its two links.
 * Each link must open a scrolling dialog that tvOk closes. Start must scan the WhatsApp folders
 * under external storage into the Utils lists and then open the dashboard.
 */
package com.zennorel.development.whatsappcleaner

import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.zennorel.development.whatsappcleaner.Activities.MainActivity
import com.zennorel.development.whatsappcleaner.Activities.SplashActivity
import com.zennorel.development.whatsappcleaner.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SplashActivityTest : AppTestBase() {

    private fun launch(): SplashActivity {
        // The app starts as a launcher starts it: from the manifest's MAIN/LAUNCHER activity.
        val context = RuntimeEnvironment.getApplication()
        // Resolving the package's launch intent fails the test if the manifest names any other
        // launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        idle()
        // Prints the screen's texts to the test output for inspection; it asserts nothing.
        println("The app shows: " + (splash.findViewById<ViewGroup>(android.R.id.content)).texts())
        return splash
    }

    @Test
    fun launcherShowsStartAndLinks() {
        val splash = launch()
        assertEquals("Start", splash.findViewById<Button>(R.id.btnStart).text.toString())
        val shown = splash.findViewById<ViewGroup>(android.R.id.content).texts()
        assertTrue(shown.containsAll(listOf("Privacy Policy", "Disclaimer")))
    }

    private fun openDialogFromLink(link: String, text: String) {
        val splash = launch()
        val content = splash.findViewById<ViewGroup>(android.R.id.content)
        val views = ArrayList<View>()
        content.findViewsWithText(views, link, View.FIND_VIEWS_WITH_TEXT)
        // single() requires exactly one view whose text matches the link, and performClick returns
        // true only when a click listener ran.
        assertTrue(views.single().performClick())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val body = dialog.findViewById<TextView>(R.id.textView2)
        // The body starts with its title followed by a newline.
        assertTrue(body.text.startsWith(text))
        assertTrue(body.movementMethod is ScrollingMovementMethod)
        dialog.findViewById<TextView>(R.id.tvOk).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun privacyLinkOpensScrollingPolicyThatOkCloses() = openDialogFromLink("Privacy Policy", "Privacy Policy\n")

    @Test
    fun disclaimerLinkOpensScrollingDisclaimerThatOkCloses() = openDialogFromLink("Disclaimer", "Disclaimer\n")

    @Test
    fun startScansTheFoldersThenOpensTheDashboard() {
        // The Images folder holds a direct file, a file in the Sent subfolder, ".nomedia" files at
        // both levels, and a folder nested two levels down.
        val image = file(MEDIA + "WhatsApp Images/a.jpg")
        val sent = file(MEDIA + "WhatsApp Images/Sent/b.jpg")
        file(MEDIA + "WhatsApp Images/.nomedia")
        file(MEDIA + "WhatsApp Images/Sent/.nomedia")
        val deep = file(MEDIA + "WhatsApp Images/Sent/deep/c.jpg").parentFile
        // The voice note sits one folder down, so it is listed like the Sent image.
        val voice = file(MEDIA + "WhatsApp Voice Notes/202401/v.opus")
        val db = file("Whatsapp/Databases/msgstore.db.crypt14")
        val status = file(MEDIA + ".Statuses/s.mp4")
        // A plain file stands where the Audio folder should be.
        file(MEDIA + "WhatsApp Audio")
        // A stale Video entry from before the scan must be replaced, because no Video folder
        // exists.
        Utils.arrayListVideo = listed(file("elsewhere/old.mp4"))

        val splash = launch()
        splash.findViewById<Button>(R.id.btnStart).performClick()
        idle()

        // Files right inside a folder and inside its direct subfolders are listed, ".nomedia" is not,
        // and a folder inside a subfolder is listed as an entry of its own.
        assertEquals(setOf(image, sent, deep), Utils.arrayListImage.map { it.mFile }.toSet())
        assertEquals(listOf(voice), Utils.arrayListVoice.map { it.mFile })
        assertEquals(listOf(db), Utils.arrayListDatabase.map { it.mFile })
        assertEquals(listOf(status), Utils.arrayListStatus.map { it.mFile })
        // A missing folder, or one that can't be listed (a file in its place), gives an empty list,
        // replacing what an earlier scan left, and the scan goes on.
        assertTrue(Utils.arrayListVideo.isEmpty() && Utils.arrayListAudio.isEmpty())
        // Scanned entries start unchecked.
        assertFalse(Utils.arrayListImage.any { it.mChecked })
        // The dashboard starts only after the scan has filled the lists checked above.
        val started: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
    }
}
