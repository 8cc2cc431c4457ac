/*
 * Shows a splash screen that works out a fixed set of WhatsApp storage folders under external
 * storage, loads ads and, when the start button is pressed, scans those folders off the main
 * thread. The scan fills one static list in Utils per folder with FileModel entries for the files
 * it finds up to one subfolder deep, skipping names ending in .nomedia. It then opens MainActivity
 * and asks AdsManager to show the interstitial whose load began in onCreate. Folder paths live in
 * lateinit String fields that getPathsAll sets in onCreate, so they must be set before getFiles
 * runs, or reading them throws. Two public methods taking a View open scrollable privacy and
 * disclaimer dialogs.
 */
package com.zennorel.development.whatsappcleaner.Activities

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.zennorel.development.whatsappcleaner.AdManager.AdsManager
import com.zennorel.development.whatsappcleaner.ModelClasses.FileModel
import com.zennorel.development.whatsappcleaner.R
import com.zennorel.development.whatsappcleaner.utils.Utils

import java.io.File

/**
 * Owns the folder paths read by the inner getFiles task; because the task is an inner class, it
 * reaches these fields and startActivity through the activity instance that created it.
 */
class SplashActivity : AppCompatActivity() {
    /**
     * Holds the disclaimer dialog most recently built by Disclaimer; it is replaced on each call
     * and stays uninitialized until the first one.
     */
    lateinit var dialogDisclaimer: Dialog
    /**
     * Holds the privacy dialog most recently built by ShowPrivacyDialog, replaced on every call.
     */
    private lateinit var dialogPrivacy: Dialog
    /**
     * Receives each path built in getPathsAll in the order it is built, database folder first and
     * voice notes last, so it holds eleven entries per activity instance.
     */
    val arrayListFolders = java.util.ArrayList<String>()
    /**
     * Each of these String fields is an absolute folder path assigned once by getPathsAll;
     * getFiles wraps each in a File and scans it, so reading one before getPathsAll has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageFolder: String
    lateinit var documentFolder: String
    lateinit var audioFolder: String
    lateinit var stickerFolder: String
    lateinit var videoFolder: String
    lateinit var wallPaperFolder: String
    lateinit var animatedFolder: String
    lateinit var profileFolder: String
    lateinit var voiceFolder: String
    lateinit var statusFolder: String
    lateinit var databaseFolder: String
    /**
     * The layout must be set before findViewById can locate the ad container and start button, and
     * the paths must exist before the button can trigger a scan.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        supportActionBar?.hide()

        // Starting the interstitial load here gives it the whole scan time to load before
        // onPostExecute asks for it to be shown.
        AdsManager.getInstance().LoadFacebookInterstitial(applicationContext)
        // The banner is placed into the adLayoutSplash container from the splash layout.
        AdsManager.getInstance().LoadAdmobBanner(this, findViewById<LinearLayout>(R.id.adLayoutSplash))

        // Must run before the click listener can start getFiles, since the task reads the lateinit
        // path fields.
        getPathsAll()
        // Each click builds a fresh getFiles instance, because an AsyncTask object can be executed
        // only once and calling execute again on the same instance throws IllegalStateException.
        findViewById<Button>(R.id.btnStart).setOnClickListener(View.OnClickListener {
            // scan the WhatsApp folders in the background, then open the main screen
            getFiles().execute()
        })

    }

    /**
     * Builds each folder path by resolving a child path against the external storage root, stores
     * it in its own field and appends it to arrayListFolders. For example, with a storage root of
     * /storage/emulated/0, databaseFolder becomes /storage/emulated/0/Whatsapp/Databases. No check
     * is made here that any folder exists; getFiles checks each one when it scans.
     */
    private fun getPathsAll() {
        // java.io.File joins a child string with a leading slash under the parent rather than
        // treating it as an absolute root, so the result stays inside external storage.
        databaseFolder = File(Environment.getExternalStorageDirectory(), "/Whatsapp/Databases").path
        arrayListFolders.add(databaseFolder)

        // The status folder name starts with a dot, which hides it from ordinary listings on
        // Unix-like file systems; getFiles still opens it by its full path like any other folder.
        statusFolder = File(Environment.getExternalStorageDirectory(), "/Whatsapp/Media/.Statuses").path
        arrayListFolders.add(statusFolder)

        wallPaperFolder = File(Environment.getExternalStorageDirectory(), "/Whatsapp/Media/WallPaper").path
        arrayListFolders.add(wallPaperFolder)


        animatedFolder = File(Environment.getExternalStorageDirectory(), "/Whatsapp/Media/WhatsApp Animated Gifs").path
        arrayListFolders.add(animatedFolder)

        audioFolder = File(Environment.getExternalStorageDirectory(), "/Whatsapp/Media/WhatsApp Audio").path
        arrayListFolders.add(audioFolder)


        documentFolder = File(Environment.getExternalStorageDirectory(), "/Whatsapp/Media/WhatsApp Documents").path
        arrayListFolders.add(documentFolder)


        imageFolder = File(Environment.getExternalStorageDirectory(), "/Whatsapp/Media/WhatsApp Images").path
        arrayListFolders.add(imageFolder)


        profileFolder = File(Environment.getExternalStorageDirectory(), "/Whatsapp/Media/WhatsApp Profile Photos").path
        arrayListFolders.add(profileFolder)

        stickerFolder = File(Environment.getExternalStorageDirectory(), "/Whatsapp/Media/WhatsApp Stickers").path
        arrayListFolders.add(stickerFolder)


        videoFolder = File(Environment.getExternalStorageDirectory(), "/Whatsapp/Media/WhatsApp Video").path
        arrayListFolders.add(videoFolder)


        voiceFolder = File(Environment.getExternalStorageDirectory(), "/Whatsapp/Media/WhatsApp Voice Notes").path
        arrayListFolders.add(voiceFolder)
    }

    /**
     * Takes a View so it can act as a click callback; the argument is ignored and the privacy
     * dialog is built fresh on every call.
     */
    fun GoToPrivacyPolicy(view: View) {
        ShowPrivacyDialog()
    }

    /**
     * Builds and shows a new privacy dialog each time, overwriting dialogPrivacy; the key and OK
     * listeners read that field when they fire, so they dismiss whichever dialog it references at
     * that moment.
     */
    private fun ShowPrivacyDialog() {
        dialogPrivacy = Dialog(this)
        // Window features have to be requested before setContentView is called further down, which
        // is why these calls come first.
        dialogPrivacy.requestWindowFeature(Window.FEATURE_LEFT_ICON)
        dialogPrivacy.setCancelable(false)
        dialogPrivacy.setTitle("MyTitle")
        dialogPrivacy.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // This later call overrides the false set above, so the dialog ends up cancelable.
        dialogPrivacy.setCancelable(true)
        dialogPrivacy.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(mdialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialogPrivacy.dismiss()
                }
                // Returning false leaves the key event unconsumed, so the dialog's own back
                // handling still runs after this dismiss.
                return false
            }
        })

        dialogPrivacy.setContentView(R.layout.dialog_privacy)
        // Touching outside the dialog also closes it, in addition to the back key and the OK text.
        dialogPrivacy.setCanceledOnTouchOutside(true)

        // set the custom dialog components - text and okButton
        val tvOk: TextView = dialogPrivacy.findViewById(R.id.tvOk)
        //set scroll on long text
        val privacyText: TextView = dialogPrivacy.findViewById(R.id.textView2)
        // ScrollingMovementMethod lets the TextView scroll its own text when it is longer than the
        // view, without an enclosing ScrollView.
        privacyText.setMovementMethod(ScrollingMovementMethod())
        // The OK text view is the in-dialog control for closing it.
        tvOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dialogPrivacy.dismiss()
            }

        })
        // show comes after setContentView and the listeners, so the dialog appears with its
        // content and handlers already in place.
        dialogPrivacy.show()

    }

    /**
     * Follows the same construction as ShowPrivacyDialog but inline, with the dialog_disclaimer
     * layout, only FEATURE_NO_TITLE requested and cancelable from the start; the view argument is
     * ignored.
     */
    fun Disclaimer(view: View) {
        dialogDisclaimer = Dialog(this)
        dialogDisclaimer.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogDisclaimer.setCancelable(true)
        // As in the privacy dialog, the listener dismisses on back and returns false so the event
        // is not consumed.
        dialogDisclaimer.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(mdialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialogDisclaimer.dismiss()
                }
                return false
            }
        })

        // The disclaimer layout is expected to contain views with ids tvOk and textView2, which
        // the lookups below depend on.
        dialogDisclaimer.setContentView(R.layout.dialog_disclaimer)
        dialogDisclaimer.setCanceledOnTouchOutside(true)

        // set the custom dialog components - text and okButton
        val tvOk: TextView = dialogDisclaimer.findViewById(R.id.tvOk)
        //set scroll on long text
        val privacyText: TextView = dialogDisclaimer.findViewById(R.id.textView2)
        privacyText.setMovementMethod(ScrollingMovementMethod())

        tvOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dialogDisclaimer.dismiss()
            }

        })

        // Each call creates a new Dialog and replaces the dialogDisclaimer reference, so the
        // listeners above act on the newest one.
        dialogDisclaimer.show()
    }

    /**
     * Scans the folders on a worker thread and then, back on the main thread, opens MainActivity.
     * The String result type carries nothing, since doInBackground returns null.
     */
    inner class getFiles : AsyncTask<Void, Void, String>() {

        /**
         * This override and the next three only call the superclass and add no behaviour;
         * onProgressUpdate never fires because publishProgress is not called.
         */
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun onProgressUpdate(vararg values: Void?) {
            super.onProgressUpdate(*values)
        }

        override fun onCancelled(result: String?) {
            super.onCancelled(result)
        }

        override fun onCancelled() {
            super.onCancelled()
        }

        /**
         * Runs on a worker thread and repeats one pattern for each of the eleven folders: reset
         * that folder's Utils list to a new empty ArrayList, then, if the folder exists and lists
         * at least one entry, walk its entries. A plain file is added unless its name ends with
         * .nomedia; a directory is opened and each direct child is added unless its path ends with
         * .nomedia. For example, a folder holding b.jpg, .nomedia and a subfolder Sent with a.jpg
         * and .nomedia yields two entries, b.jpg and Sent/a.jpg; Sent itself is not added.
         */
        override fun doInBackground(vararg params: Void?): String? {
            //Database
            Log.e("Databases", "Path: " + databaseFolder)
            // The local val shadows the String field only after this line, so the right-hand side
            // still reads the path set by getPathsAll.
            val databaseFolder = File(databaseFolder);
            // Assigning a new list rather than clearing the old one means a missing or empty
            // folder leaves an empty list instead of results from an earlier scan; code still
            // holding the previous list object keeps its old contents.
            Utils.arrayListDatabase = ArrayList()
            if (databaseFolder.exists()) {
                val files = databaseFolder.listFiles()
                // listFiles returns null when the path is not a directory or an I/O error occurs,
                // so this guard turns those cases, and an empty folder, into an empty result.
                if (files != null && files.size != 0) {
                    // The folder is listed again here, and this second array is the one walked
                    // below.
                    val listFile = databaseFolder.listFiles()
                    if (listFile != null && listFile.size > 0) {
                        Log.e("Status", "Size: " + listFile.size)
                        val n: Int = listFile.size
                        for (y in 0 until n) {
                            // Only one level of subfolders is expanded; a directory found inside a
                            // subfolder is added as an entry itself rather than scanned.
                            if (listFile[y].isDirectory()) {
                                val newFolder = File(listFile[y].path)
                                // The subfolder is wrapped in a new File with the same path and
                                // listed; the null and empty checks skip unreadable or empty
                                // subfolders without adding anything for them.
                                if (newFolder.exists() && newFolder.listFiles() != null) {
                                    val listData = newFolder.listFiles()
                                    if (listData != null && listData.isNotEmpty()) {
                                        val n1: Int = listData.size
                                        for (zz in 0 until n1) {
                                            // Inside subfolders the test is on the full path,
                                            // while for top-level entries it is on the name; both
                                            // match a trailing .nomedia, so either way the same
                                            // entries are skipped.
                                            if (!listData.get(zz).getPath().endsWith(".nomedia")) {
                                                // Each entry is wrapped with false as the second
                                                // FileModel argument; these writes happen on the
                                                // worker thread and finish before onPostExecute
                                                // starts MainActivity.
                                                Utils.arrayListDatabase.add(FileModel(listData.get(zz), false))
                                                Log.e("Voice Names", "" + listData.get(zz).getPath())
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Plain files sitting directly in the scanned folder are added
                                // here unless their name ends with .nomedia.
                                if (!listFile[y].getName().endsWith(".nomedia")) {
                                    Utils.arrayListDatabase.add(FileModel(listFile[y], false))
                                }
                            }
                        }
                    }
                }
            }
            //Status
            Log.e("Status", "Path: " + statusFolder)
            // Same scan as the database block, filling Utils.arrayListStatus from the .Statuses
            // folder path.
            val statusFolder = File(statusFolder);
            Utils.arrayListStatus = ArrayList()
            if (statusFolder.exists()) {
                val files = statusFolder.listFiles()
                if (files != null && files.size != 0) {
                    val listFile = statusFolder.listFiles()
                    if (listFile != null && listFile.size > 0) {
                        Log.e("Status", "Size: " + listFile.size)
                        val n: Int = listFile.size
                        for (y in 0 until n) {
                            if (listFile[y].isDirectory()) {
                                val newFolder = File(listFile[y].path)
                                if (newFolder.exists() && newFolder.listFiles() != null) {
                                    val listData = newFolder.listFiles()
                                    if (listData != null && listData.isNotEmpty()) {
                                        val n1: Int = listData.size
                                        for (zz in 0 until n1) {
                                            if (!listData.get(zz).getPath().endsWith(".nomedia")) {
                                                Utils.arrayListStatus.add(FileModel(listData.get(zz), false))
                                                Log.e("Voice Names", "" + listData.get(zz).getPath())
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!listFile[y].getName().endsWith(".nomedia")) {
                                    Utils.arrayListStatus.add(FileModel(listFile[y], false))
                                }
                            }
                        }
                    }
                }
            }

            //Wallpaper
            Log.e("Wallpaoer", "Path: " + wallPaperFolder)
            // Same scan, writing to Utils.arrayListWallpaper; the local name differs in case from
            // the wallPaperFolder field it reads, so no shadowing happens here.
            val wallpaperFolder = File(wallPaperFolder);
            Utils.arrayListWallpaper = ArrayList()
            if (wallpaperFolder.exists()) {
                val files = wallpaperFolder.listFiles()
                if (files != null && files.size != 0) {
                    val listFile = wallpaperFolder.listFiles()
                    if (listFile != null && listFile.size > 0) {
                        Log.e("Status", "Size: " + listFile.size)
                        val n: Int = listFile.size
                        for (y in 0 until n) {
                            if (listFile[y].isDirectory()) {
                                val newFolder = File(listFile[y].path)
                                if (newFolder.exists() && newFolder.listFiles() != null) {
                                    val listData = newFolder.listFiles()
                                    if (listData != null && listData.isNotEmpty()) {
                                        val n1: Int = listData.size
                                        for (zz in 0 until n1) {
                                            if (!listData.get(zz).getPath().endsWith(".nomedia")) {
                                                Utils.arrayListWallpaper.add(FileModel(listData.get(zz), false))
                                                Log.e("Voice Names", "" + listData.get(zz).getPath())
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!listFile[y].getName().endsWith(".nomedia")) {
                                    Utils.arrayListWallpaper.add(FileModel(listFile[y], false))
                                }
                            }
                        }
                    }
                }
            }


            //Animated
            Log.e("Animated", "Path: " + animatedFolder)
            // Same scan for the animated GIF folder into Utils.arrayListAnimated; like the others
            // it resets its list first, so the list reflects only this run.
            val animatedFolder = File(animatedFolder);
            Utils.arrayListAnimated = ArrayList()
            if (animatedFolder.exists()) {
                val files = animatedFolder.listFiles()
                if (files != null && files.size != 0) {
                    val listFile = animatedFolder.listFiles()
                    if (listFile != null && listFile.size > 0) {
                        Log.e("Status", "Size: " + listFile.size)
                        val n: Int = listFile.size
                        for (y in 0 until n) {
                            if (listFile[y].isDirectory()) {
                                val newFolder = File(listFile[y].path)
                                if (newFolder.exists() && newFolder.listFiles() != null) {
                                    val listData = newFolder.listFiles()
                                    if (listData != null && listData.isNotEmpty()) {
                                        val n1: Int = listData.size
                                        for (zz in 0 until n1) {
                                            if (!listData.get(zz).getPath().endsWith(".nomedia")) {
                                                Utils.arrayListAnimated.add(FileModel(listData.get(zz), false))
                                                Log.e("Voice Names", "" + listData.get(zz).getPath())
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!listFile[y].getName().endsWith(".nomedia")) {
                                    Utils.arrayListAnimated.add(FileModel(listFile[y], false))
                                }
                            }
                        }
                    }
                }
            }


            Log.e("Audio", "Path: " + audioFolder)
            // Same scan for the audio folder into Utils.arrayListAudio; the blocks are
            // independent, so one missing folder only leaves its own list empty.
            val audioFolder = File(audioFolder);
            Utils.arrayListAudio = ArrayList()
            if (audioFolder.exists()) {
                val files = audioFolder.listFiles()
                if (files != null && files.size != 0) {
                    val listFile = audioFolder.listFiles()
                    if (listFile != null && listFile.size > 0) {
                        Log.e("Status", "Size: " + listFile.size)
                        val n: Int = listFile.size
                        for (y in 0 until n) {
                            if (listFile[y].isDirectory()) {
                                val newFolder = File(listFile[y].path)
                                if (newFolder.exists() && newFolder.listFiles() != null) {
                                    val listData = newFolder.listFiles()
                                    if (listData != null && listData.isNotEmpty()) {
                                        val n1: Int = listData.size
                                        for (zz in 0 until n1) {
                                            if (!listData.get(zz).getPath().endsWith(".nomedia")) {
                                                Utils.arrayListAudio.add(FileModel(listData.get(zz), false))
                                                Log.e("Voice Names", "" + listData.get(zz).getPath())
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!listFile[y].getName().endsWith(".nomedia")) {
                                    Utils.arrayListAudio.add(FileModel(listFile[y], false))
                                }
                            }
                        }
                    }
                }
            }

            Log.e("Document", "Path: " + documentFolder)
            // Same scan for the documents folder into Utils.arrayListDocument.
            val documentFolder = File(documentFolder);
            Utils.arrayListDocument = ArrayList()
            if (documentFolder.exists()) {
                val files = documentFolder.listFiles()
                if (files != null && files.size != 0) {
                    val listFile = documentFolder.listFiles()
                    if (listFile != null && listFile.size > 0) {
                        Log.e("Status", "Size: " + listFile.size)
                        val n: Int = listFile.size
                        for (y in 0 until n) {
                            if (listFile[y].isDirectory()) {
                                val newFolder = File(listFile[y].path)
                                if (newFolder.exists() && newFolder.listFiles() != null) {
                                    val listData = newFolder.listFiles()
                                    if (listData != null && listData.isNotEmpty()) {
                                        val n1: Int = listData.size
                                        for (zz in 0 until n1) {
                                            if (!listData.get(zz).getPath().endsWith(".nomedia")) {
                                                Utils.arrayListDocument.add(FileModel(listData.get(zz), false))
                                                Log.e("Voice Names", "" + listData.get(zz).getPath())
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!listFile[y].getName().endsWith(".nomedia")) {
                                    Utils.arrayListDocument.add(FileModel(listFile[y], false))
                                }
                            }
                        }
                    }
                }
            }

            Log.e("Images", "Path: " + imageFolder)
            // Same scan for the images folder into Utils.arrayListImage; files from any subfolder
            // are flattened into this one list alongside the top-level files.
            val imageFolder = File(imageFolder);
            Utils.arrayListImage = ArrayList()
            if (imageFolder.exists()) {
                val files = imageFolder.listFiles()
                if (files != null && files.size != 0) {
                    val listFile = imageFolder.listFiles()
                    if (listFile != null && listFile.size > 0) {
                        Log.e("Status", "Size: " + listFile.size)
                        val n: Int = listFile.size
                        for (y in 0 until n) {
                            if (listFile[y].isDirectory()) {
                                val newFolder = File(listFile[y].path)
                                if (newFolder.exists() && newFolder.listFiles() != null) {
                                    val listData = newFolder.listFiles()
                                    if (listData != null && listData.isNotEmpty()) {
                                        val n1: Int = listData.size
                                        for (zz in 0 until n1) {
                                            if (!listData.get(zz).getPath().endsWith(".nomedia")) {
                                                Utils.arrayListImage.add(FileModel(listData.get(zz), false))
                                                Log.e("Voice Names", "" + listData.get(zz).getPath())
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!listFile[y].getName().endsWith(".nomedia")) {
                                    Utils.arrayListImage.add(FileModel(listFile[y], false))
                                }
                            }
                        }
                    }
                }
            }

            Log.e("Profile", "Path: " + profileFolder)
            // Same scan for the profile photos folder into Utils.arrayListProfile.
            val profileFolder = File(profileFolder);
            Utils.arrayListProfile = ArrayList()
            if (profileFolder.exists()) {
                val files = profileFolder.listFiles()
                if (files != null && files.size != 0) {
                    val listFile = profileFolder.listFiles()
                    if (listFile != null && listFile.size > 0) {
                        Log.e("Status", "Size: " + listFile.size)
                        val n: Int = listFile.size
                        for (y in 0 until n) {
                            if (listFile[y].isDirectory()) {
                                val newFolder = File(listFile[y].path)
                                if (newFolder.exists() && newFolder.listFiles() != null) {
                                    val listData = newFolder.listFiles()
                                    if (listData != null && listData.isNotEmpty()) {
                                        val n1: Int = listData.size
                                        for (zz in 0 until n1) {
                                            if (!listData.get(zz).getPath().endsWith(".nomedia")) {
                                                Utils.arrayListProfile.add(FileModel(listData.get(zz), false))
                                                Log.e("Voice Names", "" + listData.get(zz).getPath())
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!listFile[y].getName().endsWith(".nomedia")) {
                                    Utils.arrayListProfile.add(FileModel(listFile[y], false))
                                }
                            }
                        }
                    }
                }
            }

            Log.e("Sticker", "Path: " + stickerFolder)
            // Same scan for the stickers folder into Utils.arrayListSticker.
            val stickerFolder = File(stickerFolder);
            Utils.arrayListSticker = ArrayList()
            if (stickerFolder.exists()) {
                val files = stickerFolder.listFiles()
                if (files != null && files.size != 0) {
                    val listFile = stickerFolder.listFiles()
                    if (listFile != null && listFile.size > 0) {
                        Log.e("Status", "Size: " + listFile.size)
                        val n: Int = listFile.size
                        for (y in 0 until n) {
                            if (listFile[y].isDirectory()) {
                                val newFolder = File(listFile[y].path)
                                if (newFolder.exists() && newFolder.listFiles() != null) {
                                    val listData = newFolder.listFiles()
                                    if (listData != null && listData.isNotEmpty()) {
                                        val n1: Int = listData.size
                                        for (zz in 0 until n1) {
                                            if (!listData.get(zz).getPath().endsWith(".nomedia")) {
                                                Utils.arrayListSticker.add(FileModel(listData.get(zz), false))
                                                Log.e("Voice Names", "" + listData.get(zz).getPath())
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!listFile[y].getName().endsWith(".nomedia")) {
                                    Utils.arrayListSticker.add(FileModel(listFile[y], false))
                                }
                            }
                        }
                    }
                }
            }

            Log.e("Video", "Path: " + videoFolder)
            // Same scan for the video folder into Utils.arrayListVideo.
            val videoFolder = File(videoFolder);
            Utils.arrayListVideo = ArrayList()
            if (videoFolder.exists()) {
                val files = videoFolder.listFiles()
                if (files != null && files.size != 0) {
                    val listFile = videoFolder.listFiles()
                    if (listFile != null && listFile.size > 0) {
                        Log.e("Status", "Size: " + listFile.size)
                        val n: Int = listFile.size
                        for (y in 0 until n) {
                            if (listFile[y].isDirectory()) {
                                val newFolder = File(listFile[y].path)
                                if (newFolder.exists() && newFolder.listFiles() != null) {
                                    val listData = newFolder.listFiles()
                                    if (listData != null && listData.isNotEmpty()) {
                                        val n1: Int = listData.size
                                        for (zz in 0 until n1) {
                                            if (!listData.get(zz).getPath().endsWith(".nomedia")) {
                                                Utils.arrayListVideo.add(FileModel(listData.get(zz), false))
                                                Log.e("Voice Names", "" + listData.get(zz).getPath())
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!listFile[y].getName().endsWith(".nomedia")) {
                                    Utils.arrayListVideo.add(FileModel(listFile[y], false))
                                }
                            }
                        }
                    }
                }
            }

            Log.e("Voice", "Path: " + voiceFolder)
            // Same scan for the voice notes folder into Utils.arrayListVoice; only this block also
            // logs the finished list.
            val voiceFolder = File(voiceFolder);
            Utils.arrayListVoice = ArrayList()
            if (voiceFolder.exists()) {
                val files = voiceFolder.listFiles()
                if (files != null && files.size != 0) {
                    val listFile = voiceFolder.listFiles()
                    if (listFile != null && listFile.size > 0) {
                        Log.e("Status", "Size: " + listFile.size)
                        val n: Int = listFile.size
                        for (y in 0 until n) {
                            if (listFile[y].isDirectory()) {
                                val newFolder = File(listFile[y].path)
                                if (newFolder.exists() && newFolder.listFiles() != null) {
                                    val listData = newFolder.listFiles()
                                    if (listData != null && listData.isNotEmpty()) {
                                        val n1: Int = listData.size
                                        for (zz in 0 until n1) {
                                            if (!listData.get(zz).getPath().endsWith(".nomedia")) {
                                                Utils.arrayListVoice.add(FileModel(listData.get(zz), false))
                                                Log.e("Voice Names", "" + listData.get(zz).getPath())
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!listFile[y].getName().endsWith(".nomedia")) {
                                    Utils.arrayListVoice.add(FileModel(listFile[y], false))
                                }
                            }
                        }
                    }
                    // Runs only when the voice folder listed at least one entry, logging each
                    // collected path after the walk by reading mFile from every FileModel.
                    for (y in Utils.arrayListVoice) {
                        Log.e("Log", "Voice:" + y.mFile.path);
                    }
                }
            }

            // The null result is passed to onPostExecute, which ignores it; the lists assigned in
            // Utils are the task's real output.
            return null
        }

        /**
         * Runs on the main thread after doInBackground returns, so every Utils list has been
         * assigned by the time MainActivity starts; if the task is cancelled this is skipped and
         * onCancelled runs instead.
         */
        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            // The intent is built with the application context rather than the activity itself.
            startActivity(Intent(applicationContext, MainActivity::class.java))
            // Relies on the interstitial load begun in onCreate, and is requested right after
            // MainActivity is started.
            AdsManager.getInstance().ShowFacebookInterstitial(applicationContext)
        }
    }
}
