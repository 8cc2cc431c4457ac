/*
 * Opens ShowFilesList with an "appNumber" extra that picks one of the Utils lists, as the
 * dashboard's card positions do. The tests check the title, the three-column grid, the size
 * labels, the thumbnails and the empty state. They also cover checking cells by tap or through
 * select-all and unselect-all, and deleting the checked entries while the dashboard follows. Each
 * check lives both in a cell's CheckBox and in the shared list's FileModel.mChecked, so the tests
 * assert both. Taps go through real touch dispatch because the thumbnail and the rest of a cell
 * react differently.
 */
package com.zennorel.development.whatsappcleaner

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennorel.development.whatsappcleaner.Activities.MainActivity
import com.zennorel.development.whatsappcleaner.Activities.ShowFilesList
import com.zennorel.development.whatsappcleaner.Activities.ShowSingleFile
import com.zennorel.development.whatsappcleaner.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ShowFilesListTest : AppTestBase() {

    /**
     * Idling after setup lets the grid lay out its cells before the test reads them.
     */
    private fun open(appNumber: Int): ShowFilesList {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShowFilesList::class.java).putExtra("appNumber", appNumber)
        val list = Robolectric.buildActivity(ShowFilesList::class.java, intent).setup().get()
        idle()
        return list
    }

    private fun ShowFilesList.grid() = findViewById<RecyclerView>(R.id.rvShowFiles)

    /**
     * Reads the CheckBox of each laid-out cell, in adapter order.
     */
    private fun ShowFilesList.checks() = grid().cells().map { it.findViewById<CheckBox>(R.id.checkBox).isChecked }

    @Test
    fun fileListShowsTitleGridAndSizes() {
        // Worked labels: 500000 bytes is 488.3 KiB, which shows as "488KB". This screen writes
        // "KB" where the dashboard writes "Kb". 1023 MiB stays in Mb, and 1024 MiB shows as "1Gb".
        Utils.arrayListImage = listed(file("a", 500_000), file("b", MIB), file("c", 1023 * MIB), file("d", 1024 * MIB))
        val list = open(0)
        assertEquals("Whatsapp Images", list.findViewById<TextView>(R.id.tvTitleShow).text.toString())
        assertEquals(3, (list.grid().layoutManager as GridLayoutManager).spanCount)
        assertEquals(View.GONE, list.findViewById<View>(R.id.tvNoData).visibility)
        // KB under 1 Mb, then Mb, then Gb from 1024 Mb.
        assertEquals(listOf("488KB", "1Mb", "1023Mb", "1Gb"), list.grid().cells().map { it.text(R.id.tvSizeFile) })
    }

    @Test
    fun thumbnailsAreTheFileOrTheCategoryIcon() {
        Utils.arrayListImage = listed(picture(MEDIA + "WhatsApp Images/a.png"))
        val images = open(0)
        // Glide loads images off the main thread, so the test polls until a drawable arrives. The
        // PNG cell loads its picture, while the Documents list at position 3 only has to show some
        // drawable for its pdf.
        waitFor { images.grid().cells()[0].findViewById<ImageView>(R.id.imageView).drawable != null }
        Utils.arrayListDocument = listed(file("doc.pdf"))
        val docs = open(3)
        waitFor { docs.grid().cells()[0].findViewById<ImageView>(R.id.imageView).drawable != null }
    }

    @Test
    fun emptyCategoryShowsNoData() {
        // Position 10 is the Database list, which is empty after the reset, so only tvNoData
        // shows.
        val list = open(10)
        assertEquals("WhatsApp Database", list.findViewById<TextView>(R.id.tvTitleShow).text.toString())
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.tvNoData).visibility)
        assertEquals(View.GONE, list.grid().visibility)
    }

    @Test
    fun tappingACellTogglesItsCheck() {
        Utils.arrayListAudio = listed(file("a.mp3"), file("b.mp3"))
        val list = open(1)
        // Tapping cell 1 checks only that cell, both on screen and in the model, and a second tap
        // clears it.
        tap(list.grid().cells()[1])
        assertEquals(listOf(false, true), list.checks())
        assertEquals(listOf(false, true), Utils.arrayListAudio.map { it.mChecked })
        tap(list.grid().cells()[1])
        assertEquals(listOf(false, false), Utils.arrayListAudio.map { it.mChecked })
    }

    @Test
    fun selectAllThenUnselectAll() {
        Utils.arrayListVideo = listed(file("a.mp4"), file("b.mp4"), file("c.mp4"))
        val list = open(2)
        // Select-all and unselect-all change every cell and every model entry, and idling lets the
        // grid redraw before it is read.
        list.findViewById<View>(R.id.btnSelectAll).performClick()
        idle()
        assertEquals(listOf(true, true, true), list.checks())
        assertTrue(Utils.arrayListVideo.all { it.mChecked })
        list.findViewById<View>(R.id.btnUnSelectAll).performClick()
        idle()
        assertEquals(listOf(false, false, false), list.checks())
        assertFalse(Utils.arrayListVideo.any { it.mChecked })
    }

    @Test
    fun deleteRemovesCheckedFilesOnlyAndTheDashboardFollows() {
        // Cells 0 and 2 are checked, so only the 2 MiB file survives. The grid then shows a single
        // "2Mb" cell.
        val files = listOf(file("v/1.opus", MIB), file("v/2.opus", 2 * MIB), file("v/3.opus", 3 * MIB))
        Utils.arrayListVoice = listed(*files.toTypedArray())
        // The dashboard is created before the deletes so that its pause and resume afterwards show
        // it reading the emptied voice list, with card 9 at "0Kb".
        val dashboard = Robolectric.buildActivity(MainActivity::class.java).setup()
        val list = open(9)
        tap(list.grid().cells()[0])
        tap(list.grid().cells()[2])
        list.findViewById<View>(R.id.btnDelete).performClick()
        idle()
        assertEquals(listOf(false, true, false), files.map { it.exists() })
        assertEquals(listOf(files[1]), Utils.arrayListVoice.map { it.mFile })
        assertEquals(listOf("2Mb"), list.grid().cells().map { it.text(R.id.tvSizeFile) })

        // The second round selects and deletes the last entry, which empties the list and brings
        // up tvNoData.
        list.findViewById<View>(R.id.btnSelectAll).performClick()
        list.findViewById<View>(R.id.btnDelete).performClick()
        idle()
        assertFalse(files[1].exists())
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.tvNoData).visibility)

        dashboard.pause().resume()
        idle()
        val voiceCard = dashboard.get().findViewById<RecyclerView>(R.id.rvFiles).cells()[9]
        assertEquals("0Kb", voiceCard.text(R.id.tvSize))
    }

    @Test
    fun aCheckedEntryThatCannotBeDeletedStaysListed() {
        // A folder with a file in it, which File.delete can't remove.
        val folder = file("d/sub/x.db").parentFile!!
        // Both entries are checked, but the non-empty folder survives the delete. It stays as the
        // only entry and the only cell.
        Utils.arrayListDatabase = listed(file("d/a.db"), folder)
        val list = open(10)
        list.findViewById<View>(R.id.btnSelectAll).performClick()
        list.findViewById<View>(R.id.btnDelete).performClick()
        idle()
        assertTrue(folder.exists())
        assertEquals(listOf(folder), Utils.arrayListDatabase.map { it.mFile })
        assertEquals(1, list.grid().cells().size)
    }

    @Test
    fun thumbnailOfAPictureOpensItAndTheRestOfTheCellChecksIt() {
        val picture = picture(MEDIA + "WhatsApp Images/a.png")
        Utils.arrayListImage = listed(picture)
        val list = open(0)
        val cell = list.grid().cells()[0]
        // Tapping the thumbnail starts ShowSingleFile with the file's path and leaves the entry
        // unchecked.
        tap(cell.findViewById(R.id.imageView))
        val started = shadowOf(list).nextStartedActivity
        assertEquals(ShowSingleFile::class.java.name, started.component!!.className)
        assertEquals(picture.path, started.getStringExtra("path"))
        assertFalse(Utils.arrayListImage[0].mChecked)

        // Tapping elsewhere in the same cell checks the entry and starts no activity.
        tap(cell.findViewById(R.id.tvSizeFile))
        assertTrue(Utils.arrayListImage[0].mChecked)
        assertNull(shadowOf(list).nextStartedActivity)
    }
}
