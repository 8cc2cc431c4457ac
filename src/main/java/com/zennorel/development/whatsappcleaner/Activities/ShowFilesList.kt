/*
 * Lists the files of one category in a three-column grid and lets the user check them, check or
 * uncheck them all, and delete the checked ones from storage. The integer extra "appNumber", 0 to
 * 10, picks one of the lists held in Utils, and every handler here reads and writes the FileModel
 * entries of that same list. setData builds a new FilesAdapter over the list, and its callback
 * stores each item's check state in the entry's mChecked flag, which the delete handler later
 * reads. The delete handler removes checked files, drops the entries whose files are gone, and
 * then calls setData again so that the grid or the empty-list message matches the shortened list.
 * onCreate runs setData before it attaches any button listener, because the select and unselect
 * handlers use the adapter that setData creates.
 */
package com.zennorel.development.whatsappcleaner.Activities

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennorel.development.whatsappcleaner.AdManager.AdsManager
import com.zennorel.development.whatsappcleaner.Adapters.FilesAdapter
import com.zennorel.development.whatsappcleaner.Interfaces.fileClickUnClick
import com.zennorel.development.whatsappcleaner.ModelClasses.FileModel
import com.zennorel.development.whatsappcleaner.R
import com.zennorel.development.whatsappcleaner.utils.Utils
import java.io.File
import java.io.IOException

/**
 * Each type value maps to one Utils list, heading and adapter mode: 0 images, 1 audio, 2 video, 3
 * documents, 4 wallpaper, 5 profile images, 6 status, 7 animated gifs, 8 stickers, 9 voice, 10
 * database.
 */
class ShowFilesList : AppCompatActivity() {

    /**
     * Assigned only inside setData, and only for type 0 to 10, and replaced on every call, so the
     * select and unselect handlers reach the adapter built over the current list; as a lateinit
     * property it must be assigned before its first read.
     */
    lateinit var showFileAdapter: FilesAdapter
    /**
     * Category index taken from the "appNumber" extra; the select, unselect, delete and setData
     * switches all branch on it, and a value outside 0 to 10 matches none of their branches.
     */
    var type: Int = 0
    /**
     * Reset to a new empty list at the start of every setData branch; the check state that the
     * buttons act on is kept in each FileModel's mChecked instead.
     */
    var arrayListChecked: ArrayList<Boolean> = ArrayList()
    /**
     * The order of steps matters: the layout is inflated before any findViewById, type is read
     * before setData switches on it, and setData assigns showFileAdapter before the listeners that
     * use it are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_files_list)
        // The !! requires the activity to be started with an extras bundle; if the bundle lacks
        // the key, type falls back to 0, the images list.
        type = intent.extras!!.getInt("appNumber", 0)
        // Hides the action bar when the theme supplies one; setData shows the category name in
        // tvTitleShow instead.
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }
        // The banner is placed inside the adLayoytShowFile layout.
        AdsManager.getInstance().LoadAdmobBanner(
            this,
            findViewById<LinearLayout>(R.id.adLayoytShowFile)
        )
        // First build of the grid for the chosen category; it also decides whether the grid or the
        // tvNoData message is visible.
        setData()
        // Select all sets mChecked to true on every entry of the current category's list, so a
        // delete pressed next acts on all of them, and then passes that same list to the adapter's
        // updateFiles.
        findViewById<TextView>(R.id.btnSelectAll).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Every branch repeats the same two steps for its own Utils list. A new category
                // needs a branch with the same index here, in the unselect and delete handlers and
                // in setData.
                when (type) {
                    // Images (0): the flags are set on the FileModel objects in the Utils list, so
                    // the delete handler sees them even though it never asks the adapter.
                    0 -> {
                        // An empty list makes the loop do nothing, but updateFiles is still called.
                        for (i in Utils.arrayListImage.indices) {
                            Utils.arrayListImage[i].mChecked = true
                        }
                        // The list passed is the same object whose entries were just flagged.
                        showFileAdapter.updateFiles(Utils.arrayListImage)
                    }
                    1 -> {
                        for (i in Utils.arrayListAudio.indices) {
                            Utils.arrayListAudio[i].mChecked = true
                        }
                        showFileAdapter.updateFiles(Utils.arrayListAudio)
                    }
                    2 -> {
                        for (i in Utils.arrayListVideo.indices) {
                            Utils.arrayListVideo[i].mChecked = true
                        }
                        showFileAdapter.updateFiles(Utils.arrayListVideo)
                    }
                    3 -> {
                        for (i in Utils.arrayListDocument.indices) {
                            Utils.arrayListDocument[i].mChecked = true
                        }
                        showFileAdapter.updateFiles(Utils.arrayListDocument)
                    }
                    4 -> {
                        for (i in Utils.arrayListWallpaper.indices) {
                            Utils.arrayListWallpaper[i].mChecked = true
                        }
                        showFileAdapter.updateFiles(Utils.arrayListWallpaper)
                    }
                    5 -> {
                        for (i in Utils.arrayListProfile.indices) {
                            Utils.arrayListProfile[i].mChecked = true
                        }
                        showFileAdapter.updateFiles(Utils.arrayListProfile)
                    }
                    6 -> {
                        for (i in Utils.arrayListStatus.indices) {
                            Utils.arrayListStatus[i].mChecked = true
                        }
                        showFileAdapter.updateFiles(Utils.arrayListStatus)
                    }
                    7 -> {
                        for (i in Utils.arrayListAnimated.indices) {
                            Utils.arrayListAnimated[i].mChecked = true
                        }
                        showFileAdapter.updateFiles(Utils.arrayListAnimated)
                    }
                    8 -> {
                        for (i in Utils.arrayListSticker.indices) {
                            Utils.arrayListSticker[i].mChecked = true
                        }
                        showFileAdapter.updateFiles(Utils.arrayListSticker)
                    }
                    9 -> {
                        for (i in Utils.arrayListVoice.indices) {
                            Utils.arrayListVoice[i].mChecked = true
                        }
                        showFileAdapter.updateFiles(Utils.arrayListVoice)
                    }
                    // Database (10) follows the same pattern; its entries are flagged like any
                    // others and are deleted by the same steps.
                    10 -> {
                        for (i in Utils.arrayListDatabase.indices) {
                            Utils.arrayListDatabase[i].mChecked = true
                        }
                        showFileAdapter.updateFiles(Utils.arrayListDatabase)
                    }
                }
            }
        })
        // Mirror of select all: it clears mChecked on every entry of the current list, so a delete
        // pressed right after removes nothing, and then passes the list to updateFiles.
        findViewById<TextView>(R.id.btnUnSelectAll).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Uses the same index-to-list mapping as the select-all handler, and the two must
                // change together.
                when (type) {
                    0 -> {
                        for (i in Utils.arrayListImage.indices) {
                            Utils.arrayListImage[i].mChecked = false
                        }
                        showFileAdapter.updateFiles(Utils.arrayListImage)
                    }
                    1 -> {
                        for (i in Utils.arrayListAudio.indices) {
                            Utils.arrayListAudio[i].mChecked = false
                        }
                        showFileAdapter.updateFiles(Utils.arrayListAudio)
                    }
                    2 -> {
                        for (i in Utils.arrayListVideo.indices) {
                            Utils.arrayListVideo[i].mChecked = false
                        }
                        showFileAdapter.updateFiles(Utils.arrayListVideo)
                    }
                    3 -> {
                        for (i in Utils.arrayListDocument.indices) {
                            Utils.arrayListDocument[i].mChecked = false
                        }
                        showFileAdapter.updateFiles(Utils.arrayListDocument)
                    }
                    4 -> {
                        for (i in Utils.arrayListWallpaper.indices) {
                            Utils.arrayListWallpaper[i].mChecked = false
                        }
                        showFileAdapter.updateFiles(Utils.arrayListWallpaper)
                    }
                    5 -> {
                        for (i in Utils.arrayListProfile.indices) {
                            Utils.arrayListProfile[i].mChecked = false
                        }
                        showFileAdapter.updateFiles(Utils.arrayListProfile)
                    }
                    6 -> {
                        for (i in Utils.arrayListStatus.indices) {
                            Utils.arrayListStatus[i].mChecked = false
                        }
                        showFileAdapter.updateFiles(Utils.arrayListStatus)
                    }
                    7 -> {
                        for (i in Utils.arrayListAnimated.indices) {
                            Utils.arrayListAnimated[i].mChecked = false
                        }
                        showFileAdapter.updateFiles(Utils.arrayListAnimated)
                    }
                    8 -> {
                        for (i in Utils.arrayListSticker.indices) {
                            Utils.arrayListSticker[i].mChecked = false
                        }
                        showFileAdapter.updateFiles(Utils.arrayListSticker)
                    }
                    9 -> {
                        for (i in Utils.arrayListVoice.indices) {
                            Utils.arrayListVoice[i].mChecked = false
                        }
                        showFileAdapter.updateFiles(Utils.arrayListVoice)
                    }
                    10 -> {
                        for (i in Utils.arrayListDatabase.indices) {
                            Utils.arrayListDatabase[i].mChecked = false
                        }
                        showFileAdapter.updateFiles(Utils.arrayListDatabase)
                    }
                }
            }
        })
        // Deletes from storage the file behind each checked entry of the current category, removes
        // from the list the entries whose files no longer exist, and rebuilds the grid through
        // setData. Unchecked entries and their files are left as they are.
        findViewById<TextView>(R.id.btnDelete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Iterate backwards so removing an entry keeps the remaining indices valid
                when (type) {
                    // Example: with four entries where indices 1 and 3 are checked, the loop
                    // visits 3, 2, 1, 0; removing 3 and then 1 leaves the old entries 0 and 2 at
                    // positions 0 and 1. A forward loop would skip old entry 2 after the first
                    // removal and then read past the end.
                    0 -> for (i in Utils.arrayListImage.indices.reversed()) {
                        // Only entries checked through the adapter callback or select all are
                        // touched here.
                        if (Utils.arrayListImage[i].mChecked) {
                            // A new File is built from the entry's path, so each exists() call
                            // below asks the file system afresh.
                            val fileOrDirectory =
                                File(Utils.arrayListImage[i].mFile.path)
                            // First attempt. Its boolean result is ignored and exists() is checked
                            // instead, so each later step depends on what is actually on disk.
                            fileOrDirectory.delete()
                            // Further attempts run only when the plain path did not delete the
                            // file.
                            if (fileOrDirectory.exists()) {
                                try {
                                    // canonicalFile resolves the path to its canonical form,
                                    // following symbolic links and removing "." and ".." segments,
                                    // and deletes the file it points to.
                                    fileOrDirectory.canonicalFile.delete()
                                } catch (e: IOException) {
                                    // Resolving the canonical path can throw IOException. The
                                    // error is only printed, and control moves on to the last
                                    // attempt.
                                    e.printStackTrace()
                                }
                                if (fileOrDirectory.exists()) {
                                    // Last attempt through Context.deleteFile, which takes only
                                    // the file name and deletes a file of that name in this app's
                                    // private files directory.
                                    deleteFile(fileOrDirectory.name)
                                }
                            }
                            // The entry leaves the list only once its file is gone. A file that
                            // could not be deleted stays listed, still checked.
                            if (!fileOrDirectory.exists()) Utils.arrayListImage.removeAt(i)
                        }
                    }
                    // Audio (1) uses the same three-step deletion as images; the branches differ
                    // only in which Utils list they read and shrink.
                    1 -> for (i in Utils.arrayListAudio.indices.reversed()) {
                        if (Utils.arrayListAudio[i].mChecked) {
                            val fileOrDirectory =
                                File(Utils.arrayListAudio[i].mFile.path)
                            fileOrDirectory.delete()
                            if (fileOrDirectory.exists()) {
                                try {
                                    fileOrDirectory.canonicalFile.delete()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                if (fileOrDirectory.exists()) {
                                    deleteFile(fileOrDirectory.name)
                                }
                            }
                            // The check uses the File built for this entry, so a file removed by
                            // any of the three attempts counts as deleted and its entry is
                            // removed.
                            if (!fileOrDirectory.exists()) Utils.arrayListAudio.removeAt(i)
                        }
                    }
                    2 -> for (i in Utils.arrayListVideo.indices.reversed()) {
                        if (Utils.arrayListVideo[i].mChecked) {
                            val fileOrDirectory =
                                File(Utils.arrayListVideo[i].mFile.path)
                            fileOrDirectory.delete()
                            if (fileOrDirectory.exists()) {
                                try {
                                    fileOrDirectory.canonicalFile.delete()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                if (fileOrDirectory.exists()) {
                                    deleteFile(fileOrDirectory.name)
                                }
                            }
                            if (!fileOrDirectory.exists()) Utils.arrayListVideo.removeAt(i)
                        }
                    }
                    // Documents (3): a file that survives all three attempts stays checked, so
                    // pressing delete again retries it.
                    3 -> for (i in Utils.arrayListDocument.indices.reversed()) {
                        if (Utils.arrayListDocument[i].mChecked) {
                            val fileOrDirectory =
                                File(Utils.arrayListDocument[i].mFile.path)
                            fileOrDirectory.delete()
                            if (fileOrDirectory.exists()) {
                                try {
                                    fileOrDirectory.canonicalFile.delete()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                if (fileOrDirectory.exists()) {
                                    deleteFile(fileOrDirectory.name)
                                }
                            }
                            if (!fileOrDirectory.exists()) Utils.arrayListDocument.removeAt(i)
                        }
                    }
                    4 -> for (i in Utils.arrayListWallpaper.indices.reversed()) {
                        if (Utils.arrayListWallpaper[i].mChecked) {
                            val fileOrDirectory =
                                File(Utils.arrayListWallpaper[i].mFile.path)
                            fileOrDirectory.delete()
                            if (fileOrDirectory.exists()) {
                                try {
                                    fileOrDirectory.canonicalFile.delete()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                if (fileOrDirectory.exists()) {
                                    deleteFile(fileOrDirectory.name)
                                }
                            }
                            if (!fileOrDirectory.exists()) Utils.arrayListWallpaper.removeAt(i)
                        }
                    }
                    5 -> for (i in Utils.arrayListProfile.indices.reversed()) {
                        if (Utils.arrayListProfile[i].mChecked) {
                            val fileOrDirectory =
                                File(Utils.arrayListProfile[i].mFile.path)
                            fileOrDirectory.delete()
                            if (fileOrDirectory.exists()) {
                                try {
                                    fileOrDirectory.canonicalFile.delete()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                if (fileOrDirectory.exists()) {
                                    deleteFile(fileOrDirectory.name)
                                }
                            }
                            if (!fileOrDirectory.exists()) Utils.arrayListProfile.removeAt(i)
                        }
                    }
                    6 -> for (i in Utils.arrayListStatus.indices.reversed()) {
                        if (Utils.arrayListStatus[i].mChecked) {
                            val fileOrDirectory =
                                File(Utils.arrayListStatus[i].mFile.path)
                            fileOrDirectory.delete()
                            if (fileOrDirectory.exists()) {
                                try {
                                    fileOrDirectory.canonicalFile.delete()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                if (fileOrDirectory.exists()) {
                                    deleteFile(fileOrDirectory.name)
                                }
                            }
                            if (!fileOrDirectory.exists()) Utils.arrayListStatus.removeAt(i)
                        }
                    }
                    7 -> for (i in Utils.arrayListAnimated.indices.reversed()) {
                        if (Utils.arrayListAnimated[i].mChecked) {
                            val fileOrDirectory =
                                File(Utils.arrayListAnimated[i].mFile.path)
                            fileOrDirectory.delete()
                            if (fileOrDirectory.exists()) {
                                try {
                                    fileOrDirectory.canonicalFile.delete()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                if (fileOrDirectory.exists()) {
                                    deleteFile(fileOrDirectory.name)
                                }
                            }
                            if (!fileOrDirectory.exists()) Utils.arrayListAnimated.removeAt(i)
                        }
                    }
                    8 -> for (i in Utils.arrayListSticker.indices.reversed()) {
                        if (Utils.arrayListSticker[i].mChecked) {
                            val fileOrDirectory =
                                File(Utils.arrayListSticker[i].mFile.path)
                            fileOrDirectory.delete()
                            if (fileOrDirectory.exists()) {
                                try {
                                    fileOrDirectory.canonicalFile.delete()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                if (fileOrDirectory.exists()) {
                                    deleteFile(fileOrDirectory.name)
                                }
                            }
                            if (!fileOrDirectory.exists()) Utils.arrayListSticker.removeAt(i)
                        }
                    }
                    9 -> for (i in Utils.arrayListVoice.indices.reversed()) {
                        if (Utils.arrayListVoice[i].mChecked) {
                            val fileOrDirectory =
                                File(Utils.arrayListVoice[i].mFile.path)
                            fileOrDirectory.delete()
                            if (fileOrDirectory.exists()) {
                                try {
                                    fileOrDirectory.canonicalFile.delete()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                if (fileOrDirectory.exists()) {
                                    deleteFile(fileOrDirectory.name)
                                }
                            }
                            if (!fileOrDirectory.exists()) Utils.arrayListVoice.removeAt(i)
                        }
                    }
                    10 -> for (i in Utils.arrayListDatabase.indices.reversed()) {
                        if (Utils.arrayListDatabase[i].mChecked) {
                            val fileOrDirectory =
                                File(Utils.arrayListDatabase[i].mFile.path)
                            fileOrDirectory.delete()
                            if (fileOrDirectory.exists()) {
                                try {
                                    fileOrDirectory.canonicalFile.delete()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                if (fileOrDirectory.exists()) {
                                    deleteFile(fileOrDirectory.name)
                                }
                            }
                            if (!fileOrDirectory.exists()) Utils.arrayListDatabase.removeAt(i)
                        }
                    }
                }
                // Builds a new adapter over the shorter list instead of notifying the old one, and
                // shows tvNoData if the delete emptied the list. It runs even when nothing was
                // checked, and then it only rebuilds the same grid.
                setData()
            }
        })
    }

    /**
     * Builds a FilesAdapter over the current category's Utils list, sets the heading, switches
     * between the grid and the no-data message, and attaches the adapter to a new three-column
     * grid. It is called once from onCreate and again after each delete.
     */
    private fun setData() {
        // The branches differ only in the list, the adapter mode string and the heading text; type
        // 10 also leaves the heading's background color unset.
        when (type) {
            0 -> {
                arrayListChecked = ArrayList()
                // The arguments are the application context, the activity, the shared list, a mode
                // string and the check callback. Images, video, wallpaper, profile, status,
                // animated and stickers all pass "custom"; audio, documents, voice and database
                // pass their own modes.
                showFileAdapter = FilesAdapter(
                    applicationContext,
                    this@ShowFilesList,
                    Utils.arrayListImage,
                    "custom",
                    object : fileClickUnClick {
                        // The adapter calls this with an item position and its new check state,
                        // and the state is written straight into the shared entry, where the
                        // delete handler reads it. The position must index this same list, so the
                        // adapter's item order must match the list order.
                        override fun checkUnCheck(pos: Int, check: Boolean) {
                            Utils.arrayListImage[pos].mChecked = check
                        }
                    })
                findViewById<TextView>(R.id.tvTitleShow).text = "Whatsapp Images"
                // The same heading view serves every category, so setData sets both its text and
                // its colorPrimary background on each call.
                findViewById<TextView>(R.id.tvTitleShow).setBackgroundColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.colorPrimary
                    )
                )
                // An empty list hides the grid and shows tvNoData. Both views are set in each
                // case, so the result does not depend on their earlier state; for example, once a
                // delete removes the last entry, the grid is hidden and the message appears.
                if (Utils.arrayListImage.size == 0) {
                    findViewById<View>(R.id.rvShowFiles).visibility = View.GONE
                    findViewById<View>(R.id.tvNoData).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.rvShowFiles).visibility = View.VISIBLE
                    findViewById<View>(R.id.tvNoData).visibility = View.GONE
                }
            }
            // Audio uses the mode "audio"; the grid setup after the switch is shared by every
            // category.
            1 -> {
                arrayListChecked = ArrayList()
                showFileAdapter = FilesAdapter(
                    applicationContext,
                    this@ShowFilesList,
                    Utils.arrayListAudio,
                    "audio",
                    object : fileClickUnClick {
                        override fun checkUnCheck(pos: Int, check: Boolean) {
                            Utils.arrayListAudio[pos].mChecked = check
                        }
                    })
                findViewById<TextView>(R.id.tvTitleShow).text = "WhatsApp Audio"
                findViewById<TextView>(R.id.tvTitleShow).setBackgroundColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.colorPrimary
                    )
                )
                if (Utils.arrayListAudio.size == 0) {
                    findViewById<View>(R.id.rvShowFiles).visibility = View.GONE
                    findViewById<View>(R.id.tvNoData).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.rvShowFiles).visibility = View.VISIBLE
                    findViewById<View>(R.id.tvNoData).visibility = View.GONE
                }
            }
            2 -> {
                arrayListChecked = ArrayList()
                showFileAdapter = FilesAdapter(
                    applicationContext,
                    this@ShowFilesList,
                    Utils.arrayListVideo,
                    "custom",
                    object : fileClickUnClick {
                        override fun checkUnCheck(pos: Int, check: Boolean) {
                            Utils.arrayListVideo[pos].mChecked = check
                        }
                    })
                findViewById<TextView>(R.id.tvTitleShow).text = "WhatsApp Video"
                findViewById<TextView>(R.id.tvTitleShow).setBackgroundColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.colorPrimary
                    )
                )
                if (Utils.arrayListVideo.size == 0) {
                    findViewById<View>(R.id.rvShowFiles).visibility = View.GONE
                    findViewById<View>(R.id.tvNoData).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.rvShowFiles).visibility = View.VISIBLE
                    findViewById<View>(R.id.tvNoData).visibility = View.GONE
                }
            }
            // Documents use the mode "docs"; apart from the heading, the rest of the branch
            // matches the image branch.
            3 -> {
                arrayListChecked = ArrayList()
                showFileAdapter = FilesAdapter(
                    applicationContext,
                    this@ShowFilesList,
                    Utils.arrayListDocument,
                    "docs",
                    object : fileClickUnClick {
                        override fun checkUnCheck(pos: Int, check: Boolean) {
                            Utils.arrayListDocument[pos].mChecked = check
                        }
                    })
                findViewById<TextView>(R.id.tvTitleShow).text = "WhatsApp Document"
                findViewById<TextView>(R.id.tvTitleShow).setBackgroundColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.colorPrimary
                    )
                )
                if (Utils.arrayListDocument.size == 0) {
                    findViewById<View>(R.id.rvShowFiles).visibility = View.GONE
                    findViewById<View>(R.id.tvNoData).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.rvShowFiles).visibility = View.VISIBLE
                    findViewById<View>(R.id.tvNoData).visibility = View.GONE
                }
            }
            4 -> {
                arrayListChecked = ArrayList()
                showFileAdapter = FilesAdapter(
                    applicationContext,
                    this@ShowFilesList,
                    Utils.arrayListWallpaper,
                    "custom",
                    object : fileClickUnClick {
                        override fun checkUnCheck(pos: Int, check: Boolean) {
                            Utils.arrayListWallpaper[pos].mChecked = check
                        }
                    })
                findViewById<TextView>(R.id.tvTitleShow).text = "WhatsApp Wallpaper"
                findViewById<TextView>(R.id.tvTitleShow).setBackgroundColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.colorPrimary
                    )
                )
                if (Utils.arrayListWallpaper.size == 0) {
                    findViewById<View>(R.id.rvShowFiles).visibility = View.GONE
                    findViewById<View>(R.id.tvNoData).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.rvShowFiles).visibility = View.VISIBLE
                    findViewById<View>(R.id.tvNoData).visibility = View.GONE
                }
            }
            5 -> {
                arrayListChecked = ArrayList()
                showFileAdapter = FilesAdapter(
                    applicationContext,
                    this@ShowFilesList,
                    Utils.arrayListProfile,
                    "custom",
                    object : fileClickUnClick {
                        override fun checkUnCheck(pos: Int, check: Boolean) {
                            Utils.arrayListProfile[pos].mChecked = check
                        }
                    })
                findViewById<TextView>(R.id.tvTitleShow).text = "Profile Images"
                findViewById<TextView>(R.id.tvTitleShow).setBackgroundColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.colorPrimary
                    )
                )
                if (Utils.arrayListProfile.size == 0) {
                    findViewById<View>(R.id.rvShowFiles).visibility = View.GONE
                    findViewById<View>(R.id.tvNoData).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.rvShowFiles).visibility = View.VISIBLE
                    findViewById<View>(R.id.tvNoData).visibility = View.GONE
                }
            }
            6 -> {
                arrayListChecked = ArrayList()
                showFileAdapter = FilesAdapter(
                    applicationContext,
                    this@ShowFilesList,
                    Utils.arrayListStatus,
                    "custom",
                    object : fileClickUnClick {
                        override fun checkUnCheck(pos: Int, check: Boolean) {
                            Utils.arrayListStatus[pos].mChecked = check
                        }
                    })
                findViewById<TextView>(R.id.tvTitleShow).text = "WhatsApp Status"
                findViewById<TextView>(R.id.tvTitleShow).setBackgroundColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.colorPrimary
                    )
                )
                if (Utils.arrayListStatus.size == 0) {
                    findViewById<View>(R.id.rvShowFiles).visibility = View.GONE
                    findViewById<View>(R.id.tvNoData).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.rvShowFiles).visibility = View.VISIBLE
                    findViewById<View>(R.id.tvNoData).visibility = View.GONE
                }
            }
            7 -> {
                arrayListChecked = ArrayList()
                showFileAdapter = FilesAdapter(
                    applicationContext,
                    this@ShowFilesList,
                    Utils.arrayListAnimated,
                    "custom",
                    object : fileClickUnClick {
                        override fun checkUnCheck(pos: Int, check: Boolean) {
                            Utils.arrayListAnimated[pos].mChecked = check
                        }
                    })
                findViewById<TextView>(R.id.tvTitleShow).text = "Animated Gifs"
                findViewById<TextView>(R.id.tvTitleShow).setBackgroundColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.colorPrimary
                    )
                )
                if (Utils.arrayListAnimated.size == 0) {
                    findViewById<View>(R.id.rvShowFiles).visibility = View.GONE
                    findViewById<View>(R.id.tvNoData).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.rvShowFiles).visibility = View.VISIBLE
                    findViewById<View>(R.id.tvNoData).visibility = View.GONE
                }
            }
            8 -> {
                arrayListChecked = ArrayList()
                showFileAdapter = FilesAdapter(
                    applicationContext,
                    this@ShowFilesList,
                    Utils.arrayListSticker,
                    "custom",
                    object : fileClickUnClick {
                        override fun checkUnCheck(pos: Int, check: Boolean) {
                            Utils.arrayListSticker[pos].mChecked = check
                        }
                    })
                findViewById<TextView>(R.id.tvTitleShow).text = "WhatsApp Stickers"
                findViewById<TextView>(R.id.tvTitleShow).setBackgroundColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.colorPrimary
                    )
                )
                if (Utils.arrayListSticker.size == 0) {
                    findViewById<View>(R.id.rvShowFiles).visibility = View.GONE
                    findViewById<View>(R.id.tvNoData).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.rvShowFiles).visibility = View.VISIBLE
                    findViewById<View>(R.id.tvNoData).visibility = View.GONE
                }
            }
            9 -> {
                arrayListChecked = ArrayList()
                // Voice uses the mode "voice", which sets it apart from the "audio" mode used for
                // type 1.
                showFileAdapter = FilesAdapter(
                    applicationContext,
                    this@ShowFilesList,
                    Utils.arrayListVoice,
                    "voice",
                    object : fileClickUnClick {
                        override fun checkUnCheck(pos: Int, check: Boolean) {
                            Utils.arrayListVoice[pos].mChecked = check
                        }
                    })
                findViewById<TextView>(R.id.tvTitleShow).text = "WhatsApp Voice"
                findViewById<TextView>(R.id.tvTitleShow).setBackgroundColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.colorPrimary
                    )
                )
                if (Utils.arrayListVoice.size == 0) {
                    findViewById<View>(R.id.rvShowFiles).visibility = View.GONE
                    findViewById<View>(R.id.tvNoData).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.rvShowFiles).visibility = View.VISIBLE
                    findViewById<View>(R.id.tvNoData).visibility = View.GONE
                }
            }
            // Database uses the mode "database"; its callback writes into arrayListDatabase like
            // the other branches write into their own lists.
            10 -> {
                arrayListChecked = ArrayList()
                showFileAdapter = FilesAdapter(
                    applicationContext,
                    this@ShowFilesList,
                    Utils.arrayListDatabase,
                    "database",
                    object : fileClickUnClick {
                        override fun checkUnCheck(pos: Int, check: Boolean) {
                            Utils.arrayListDatabase[pos].mChecked = check
                        }
                    })
                // Unlike every other branch, this one sets no background color on tvTitleShow, so
                // the heading keeps the color from the layout.
                findViewById<TextView>(R.id.tvTitleShow).text = "WhatsApp Database"
                if (Utils.arrayListDatabase.size == 0) {
                    findViewById<View>(R.id.rvShowFiles).visibility = View.GONE
                    findViewById<View>(R.id.tvNoData).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.rvShowFiles).visibility = View.VISIBLE
                    findViewById<View>(R.id.tvNoData).visibility = View.GONE
                }
            }
            else -> {
            }
        }
        // Runs for every type, including values outside 0 to 10. Each call attaches a new
        // three-column GridLayoutManager that replaces the previous one.
        findViewById<RecyclerView>(R.id.rvShowFiles).layoutManager = GridLayoutManager(
            applicationContext, 3
        )
        // Swaps in the adapter just built, so the grid shows the current list contents. type must
        // be 0 to 10 at this point, because only those branches assign showFileAdapter.
        findViewById<RecyclerView>(R.id.rvShowFiles).adapter = showFileAdapter
    }
}
