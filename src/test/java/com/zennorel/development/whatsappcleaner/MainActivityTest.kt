/*
 * Drives the dashboard against the shared Utils lists, which AppTestBase empties before each test
 * and each test fills with sparse files before launch. The tests check the eleven cards' titles
 * and size labels, the grid's two-column layout, and the pie chart. They also check that a card
 * passes its position to ShowFilesList and that Delete All removes the listed files and refreshes
 * the labels and chart. The last test covers the back key's exit dialog and its three buttons.
 */
package com.zennorel.development.whatsappcleaner

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennorel.development.whatsappcleaner.Activities.MainActivity
import com.zennorel.development.whatsappcleaner.Activities.ShowFilesList
import com.zennorel.development.whatsappcleaner.utils.Utils
import lecho.lib.hellocharts.view.PieChartView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MainActivityTest : AppTestBase() {

    private fun launch(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return main
    }

    /**
     * Reads the tvSize label of each laid-out card in adapter order. cells() sees only children
     * that are attached, so all eleven cards depend on the tall screen that AppTestBase
     * configures.
     */
    private fun MainActivity.sizes() = findViewById<RecyclerView>(R.id.rvFiles).cells().map { it.text(R.id.tvSize) }

    /**
     * Pairs each pie slice's label with its value, in the chart's own order.
     */
    private fun MainActivity.slices() = findViewById<PieChartView>(R.id.chart).pieChartData.values
        .map { String(it.labelAsChars) to it.value }

    @Test
    fun dashboardShowsElevenCardsWithSizesAndAChartByFileCount() {
        Utils.arrayListImage = listed(file("i1", MIB), file("i2", MIB / 2))
        Utils.arrayListVideo = listed(file("v", 1023 * MIB))
        Utils.arrayListDocument = listed(file("d", 1024 * MIB))
        // Worked sizes: Images holds 1 MiB plus 0.5 MiB, which shows as "1Mb", so the fraction is
        // dropped. Voice holds 600000 bytes, or 585.9 KiB, which shows as "585Kb". Documents at
        // exactly 1024 MiB shows as "1Gb", while Video at 1023 MiB stays in Mb.
        Utils.arrayListVoice = listed(file("n", 600_000))
        val main = launch()

        val cells = main.findViewById<RecyclerView>(R.id.rvFiles).cells()
        assertEquals(listOf("Images", "Audio", "Video", "Document", "WallPaper", "Profile", "Status", "Gifs",
            "Sticker", "Voice", "Database"), cells.map { it.text(R.id.tvSizeFile) })
        // Mb below 1024 Mb, then Gb; under 1 Mb the size is in Kb.
        assertEquals(listOf("1Mb", "0Kb", "1023Mb", "1Gb", "0Kb", "0Kb", "0Kb", "0Kb", "0Kb", "585Kb", "0Kb"), main.sizes())
        assertTrue(cells.all { it.text(R.id.tvExplore) == "Explore" })
        // The last card, at position 10, spans both columns.
        assertTrue(cells[10].width > cells[9].width * 3 / 2)
        assertEquals(cells[0].width, cells[9].width)
        // Slices count files, not bytes: Images has two files and gets 2, while Documents, at a
        // full gigabyte, gets 1. Categories with no files get no slice, and the slices do not
        // follow card order.
        assertEquals(listOf("Videos" to 1f, "Images" to 2f, "Documents" to 1f, "Voice Notes" to 1f), main.slices())
    }

    @Test
    fun chartShowsOneEmptySliceWithoutFiles() {
        // With every list empty, the chart falls back to a single "Empty" slice valued 100.
        assertEquals(listOf("Empty" to 100f), launch().slices())
    }

    @Test
    fun tappingACardOpensItsCategory() {
        val main = launch()
        // Card 3 is Document, and the "appNumber" extra carries the card's position unchanged.
        main.findViewById<RecyclerView>(R.id.rvFiles).cells()[3].performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ShowFilesList::class.java.name, started.component!!.className)
        assertEquals(3, started.getIntExtra("appNumber", -1))
    }

    @Test
    fun deleteAllRemovesEveryListedFile() {
        // The 5 MiB image makes card 0 read "5Mb" before the delete, so its drop to "0Kb"
        // afterwards shows that the labels were recomputed.
        val files = listOf(file(MEDIA + "WhatsApp Images/a.jpg", 5 * MIB), file(MEDIA + "WhatsApp Audio/b.mp3"),
            file("Whatsapp/Databases/c.db"), file(MEDIA + "WhatsApp Voice Notes/d.opus"))
        Utils.arrayListImage = listed(files[0]); Utils.arrayListAudio = listed(files[1])
        Utils.arrayListDatabase = listed(files[2]); Utils.arrayListVoice = listed(files[3])
        // A folder with a file in it, which File.delete can't remove.
        val kept = file(MEDIA + "WhatsApp Documents/sub/x.pdf").parentFile!!
        Utils.arrayListDocument = listed(kept)
        val main = launch()
        assertEquals("5Mb", main.sizes()[0])

        main.findViewById<Button>(R.id.btnDeleteAll).performClick()
        idle()
        // Every plain file is gone, while the folder that could not be deleted is still on disk.
        assertTrue(files.none { it.exists() } && kept.exists())
        assertTrue(Utils.arrayListImage.isEmpty() && Utils.arrayListDatabase.isEmpty())
        // Only the entry whose delete failed stays in its list, and the chart is left with that
        // one Documents slice.
        assertEquals(listOf(kept), Utils.arrayListDocument.map { it.mFile })
        assertEquals("0Kb", main.sizes()[0])
        assertEquals(listOf("Documents" to 1f), main.slices())
    }

    /**
     * A key-down followed by a key-up makes one complete back press.
     */
    private fun pressBack(main: MainActivity) {
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun backShowsExitDialogThatCancelsRatesAndExits() {
        val main = launch()
        pressBack(main)
        var dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Cancel only closes the dialog; the activity keeps running.
        dialog.findViewById<TextView>(R.id.btn_cancel).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(main.isFinishing)

        pressBack(main)
        dialog = ShadowDialog.getLatestDialog()
        // Each back press shows a new dialog, so the test fetches the latest one again. Rate-us
        // starts a browsable VIEW intent for this package's Play Store page.
        dialog.findViewById<TextView>(R.id.btn_rateus).performClick()
        val rate: Intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertTrue(rate.hasCategory(Intent.CATEGORY_BROWSABLE))
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + main.packageName), rate.data)

        // btn_enable_wifi closes the dialog and finishes the activity.
        dialog.findViewById<TextView>(R.id.btn_enable_wifi).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(main.isFinishing)
    }
}
