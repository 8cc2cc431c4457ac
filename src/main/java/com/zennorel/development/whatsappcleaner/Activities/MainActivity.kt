/*
 * Shows storage totals and a pie chart of file counts for eleven category lists kept in Utils, and
 * can delete every file those lists hold. Each onResume starts GetFilesSize, which sums file
 * lengths into arrayListTypes on a background thread. Its onPostExecute then builds a MainAdapter
 * and a two-column grid for rvFiles and redraws the chart from the current list sizes.
 * DeleteAllFilesWhatsApp, started by btnDeleteAll or by tapping position 11, deletes files,
 * removes their entries, rebuilds arrayListTypes the same way and refreshes the same views. Both
 * tasks replace arrayListTypes and mainAdapter wholesale, so these fields hold whatever the last
 * finished task produced.
 */
package com.zennorel.development.whatsappcleaner.Activities

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zennorel.development.whatsappcleaner.AdManager.AdsManager
import com.zennorel.development.whatsappcleaner.Adapters.MainAdapter
import com.zennorel.development.whatsappcleaner.Interfaces.ItemClickInterface
import com.zennorel.development.whatsappcleaner.ModelClasses.FileModel
import com.zennorel.development.whatsappcleaner.ModelClasses.MainModel
import com.zennorel.development.whatsappcleaner.R
import com.zennorel.development.whatsappcleaner.utils.Utils

import java.io.File
import java.io.IOException
import java.util.Objects

import kotlinx.android.synthetic.main.activity_main.*

import lecho.lib.hellocharts.model.PieChartData
import lecho.lib.hellocharts.model.SliceValue

class MainActivity : AppCompatActivity() {
    /**
     * One MainModel per category in a fixed order, from Images to Database. Each task assigns a
     * fresh list before filling it, and that order sets the card positions that onItemClick
     * receives.
     */
    var arrayListTypes = ArrayList<MainModel>()
    /**
     * Assigned anew on every ShowExitDialog call; the key listener and the button handlers read
     * this field, not a local, so they act on the dialog of the latest call.
     */
    private lateinit var dialog_exit: Dialog
    /**
     * Set only in the tasks' onPostExecute, before rvFiles gets its layout manager, so the span
     * lookup that reads it at layout time finds it initialised.
     */
    lateinit var mainAdapter: MainAdapter
    /**
     * Only hides the action bar and loads the banner here; the list and chart are filled in
     * onResume, which always follows onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if(supportActionBar != null)
            supportActionBar!!.hide()
        AdsManager.getInstance().LoadAdmobBanner(this, findViewById<LinearLayout>(R.id.adLayoutMain))
        // A new task object is created per click because an AsyncTask instance can be executed
        // only once.
        btnDeleteAll.setOnClickListener { DeleteAllFilesWhatsApp().execute() }
    }

    /**
     * Adds File.length() for each entry's mFile; length() is 0 for a file that does not exist, and
     * an empty list gives 0. Example: files of 1,000, 2,500 and 0 bytes sum to 3,500. Both tasks
     * call this from doInBackground, so the disk reads stay off the main thread.
     */
    private fun getFilesSizeSimple(files: ArrayList<FileModel>): Long {
        var length: Long = 0
        for (p in files) {
            length += p.mFile.length()
        }
        return length
    }

    /**
     * Slices are weighted by the number of entries per list, not by bytes as in arrayListTypes.
     * Example: 4 videos and 12 images give slices of 4 and 12, drawn as 25% and 75%. This touches
     * the chart view, so it runs only from onPostExecute on the main thread.
     */
    fun setPieChart() {
        chart.invalidate()
        chart.clearFocus()

        val values = ArrayList<SliceValue>()
        val mPieChartData = PieChartData(values)
        mPieChartData.setHasLabels(true).setValueLabelTextSize(12)
        chart.isChartRotationEnabled = true
        mPieChartData.setHasCenterCircle(true).setCenterText1("WhatsApp Data")
            .setCenterText1FontSize(8)
        mPieChartData.setCenterText1Color(ContextCompat.getColor(applicationContext,R.color.colorPrimary))
        // Each of the eleven blocks below adds a slice only for a non-empty list, so a category
        // with no files never shows a zero-width slice. The labels here are the chart's own,
        // separate from the MainModel titles.
        if (Utils.arrayListVideo.size != 0) {
            val sliceValue = SliceValue(Utils.arrayListVideo.size.toFloat(), ContextCompat.getColor(applicationContext, R.color.appVideo))
            sliceValue.setLabel("Videos")
            values.add(sliceValue)
        }
        if (Utils.arrayListAudio.size != 0) {
            val sliceValue = SliceValue(Utils.arrayListAudio.size.toFloat(), ContextCompat.getColor(applicationContext, R.color.appAudio))
            sliceValue.setLabel("Audios")
            values.add(sliceValue)
        }
        if (Utils.arrayListImage.size != 0) {
            val sliceValue = SliceValue(Utils.arrayListImage.size.toFloat(), ContextCompat.getColor(applicationContext, R.color.appImage))
            sliceValue.setLabel("Images")
            values.add(sliceValue)
        }
        if (Utils.arrayListSticker.size != 0) {
            val sliceValue = SliceValue(Utils.arrayListSticker.size.toFloat(), ContextCompat.getColor(applicationContext, R.color.appSticker))
            sliceValue.setLabel("Stickers")
            values.add(sliceValue)
        }
        if (Utils.arrayListAnimated.size != 0) {
            val sliceValue = SliceValue(Utils.arrayListAnimated.size.toFloat(), ContextCompat.getColor(applicationContext, R.color.appAnimated))
            sliceValue.setLabel("Gifs")
            values.add(sliceValue)
        }
        if (Utils.arrayListWallpaper.size != 0) {
            val sliceValue = SliceValue(Utils.arrayListWallpaper.size.toFloat(), ContextCompat.getColor(applicationContext, R.color.appWallpaper))
            sliceValue.setLabel("Wallpapers")
            values.add(sliceValue)
        }
        if (Utils.arrayListProfile.size != 0) {
            val sliceValue = SliceValue(
                Utils.arrayListProfile.size.toFloat(),
                ContextCompat.getColor(applicationContext,  R.color.appProfile)
            )
            sliceValue.setLabel("Profile Images")
            values.add(sliceValue)
        }
        if (Utils.arrayListStatus.size != 0) {
            val sliceValue = SliceValue(Utils.arrayListStatus.size.toFloat(), ContextCompat.getColor(applicationContext, R.color.appStatus))
            sliceValue.setLabel("Statuses")
            values.add(sliceValue)
        }
        if (Utils.arrayListDocument.size != 0) {
            val sliceValue = SliceValue(Utils.arrayListDocument.size.toFloat(), ContextCompat.getColor(applicationContext, R.color.appDocument))
            sliceValue.setLabel("Documents")
            values.add(sliceValue)
        }
        if (Utils.arrayListDatabase.size != 0) {
            val sliceValue = SliceValue(Utils.arrayListDatabase.size.toFloat(), ContextCompat.getColor(applicationContext, R.color.appDatabase))
            sliceValue.setLabel("Databases")
            values.add(sliceValue)
        }
        if (Utils.arrayListVoice.size != 0) {
            val sliceValue = SliceValue(Utils.arrayListVoice.size.toFloat(), ContextCompat.getColor(applicationContext, R.color.appVoice))
            sliceValue.setLabel("Voice Notes")
            values.add(sliceValue)
        }

        // Placeholder slice when there is nothing to show
        if (Utils.arrayListImage.size == 0 && Utils.arrayListVoice.size == 0 && Utils.arrayListDatabase.size == 0 &&
            Utils.arrayListDocument.size == 0 && Utils.arrayListStatus.size == 0 && Utils.arrayListProfile.size == 0 && Utils.arrayListWallpaper.size == 0 && Utils.arrayListAnimated.size == 0 &&
            Utils.arrayListSticker.size == 0 && Utils.arrayListAudio.size == 0 && Utils.arrayListVideo.size == 0) {
            // The weight 100 is arbitrary: as the only slice it fills the whole circle whatever
            // its value.
            val sliceValue = SliceValue(100F, ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            sliceValue.setLabel("Empty")
            values.add(sliceValue)
        }
        if (Utils.arrayListImage.size != 0 || Utils.arrayListVoice.size != 0 || Utils.arrayListDatabase.size != 0 ||
            Utils.arrayListDocument.size != 0 || Utils.arrayListStatus.size != 0 || Utils.arrayListProfile.size != 0 || Utils.arrayListWallpaper.size != 0 ||
            Utils.arrayListAnimated.size != 0 || Utils.arrayListSticker.size != 0 || Utils.arrayListAudio.size != 0 || Utils.arrayListVideo.size != 0) {
        }
        // Replaces any earlier data, so after a deletion the categories whose lists were emptied
        // drop out of the chart.
        chart.pieChartData = mPieChartData
        chart.invalidate()
        chart.clearFocus()
    }

    /**
     * Recomputes each time the activity returns to the front, so the totals follow any change made
     * to the Utils lists while another screen was on top.
     */
    override fun onResume() {
        super.onResume()
        GetFilesSize().execute()
    }

    /**
     * Inner class so it can reach the activity's fields and getFilesSizeSimple; its String result
     * is always "" and is not used.
     */
    inner class GetFilesSize : AsyncTask<Void, Void, String>() {
        override fun doInBackground(vararg params: Void?): String {
            // A fresh list keeps repeated onResume calls from appending a second set of eleven
            // cards.
            arrayListTypes = ArrayList()
            // Logs the voice count and its size in whole megabytes; the integer division
            // truncates, e.g. 3,500,000 bytes / 1024 / 1024 = 3.
            Log.e("TAGLast",
                Utils.arrayListVoice.size.toString() + "Size" + getFilesSizeSimple(
                    Utils.arrayListVoice
                ) / 1024 / 1024
            )
            // The order of these eleven adds decides the grid positions passed to onItemClick.
            // DeleteAllFilesWhatsApp adds the same order, so a position names the same category
            // after either task.
            arrayListTypes.add(
                MainModel(
                    "Images",
                    getFilesSizeSimple(Utils.arrayListImage),
                    R.drawable.image_background
                )
            )
            arrayListTypes.add(
                MainModel(
                    "Audio",
                    getFilesSizeSimple(Utils.arrayListAudio),
                    R.drawable.audio_background
                )
            )
            arrayListTypes.add(
                MainModel(
                    "Video",
                    getFilesSizeSimple(Utils.arrayListVideo),
                    R.drawable.video_background
                )
            )
            arrayListTypes.add(
                MainModel(
                    "Document",
                    getFilesSizeSimple(Utils.arrayListDocument),
                    R.drawable.docs_background
                )
            )
            arrayListTypes.add(
                MainModel(
                    "WallPaper",
                    getFilesSizeSimple(Utils.arrayListWallpaper),
                    R.drawable.wallpaper_background
                )
            )
            arrayListTypes.add(
                MainModel(
                    "Profile",
                    getFilesSizeSimple(Utils.arrayListProfile),
                    R.drawable.profile_background
                )
            )
            arrayListTypes.add(
                MainModel(
                    "Status",
                    getFilesSizeSimple(Utils.arrayListStatus),
                    R.drawable.status_background
                )
            )
            arrayListTypes.add(
                MainModel(
                    "Gifs",
                    getFilesSizeSimple(Utils.arrayListAnimated),
                    R.drawable.gif_background
                )
            )
            arrayListTypes.add(
                MainModel(
                    "Sticker",
                    getFilesSizeSimple(Utils.arrayListSticker),
                    R.drawable.stickers_background
                )
            )
            arrayListTypes.add(
                MainModel(
                    "Voice",
                    getFilesSizeSimple(Utils.arrayListVoice),
                    R.drawable.voice_background
                )
            )
            arrayListTypes.add(
                MainModel(
                    "Database",
                    getFilesSizeSimple(Utils.arrayListDatabase),
                    R.drawable.database_background
                )
            )
            return ""
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            // Position 11 starts the delete-all task. Any other position opens ShowFilesList with
            // the tapped position in the "appNumber" extra and then shows an interstitial.
            mainAdapter = MainAdapter(this@MainActivity, applicationContext, arrayListTypes,object : ItemClickInterface{
                override fun onItemClick(pos: Int) {
                    if(pos == 11){
                        DeleteAllFilesWhatsApp().execute()
                    }else{
                        val intent = Intent(applicationContext,ShowFilesList::class.java)
                        intent.putExtra("appNumber",pos)
                        startActivity(intent)
                        AdsManager.getInstance().ShowFacebookInterstitial(applicationContext)
                    }
                }

            })
            rvFiles.adapter = mainAdapter
            // Two spans per row; the lookup below decides which items take one span and which take
            // both.
            val gridLayoutManager = GridLayoutManager(applicationContext, 2)
            gridLayoutManager.orientation = RecyclerView.VERTICAL
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Called per position at layout time. The span comes from the adapter's view type,
                // and any view type other than 0 or 1 falls through to -1.
                override fun getSpanSize(position: Int): Int {
                    // View type 0 spans both columns, view type 1 a single one
                    if (mainAdapter != null) {
                        when (mainAdapter.getItemViewType(position)) {
                            0 -> {
                                return 2
                            }
                            1 -> {
                                return 1
                            }
                        }
                    }
                    return -1
                }
            }
            // The adapter is set first, so the lookup can ask it for view types as soon as layout
            // starts.
            rvFiles.layoutManager = gridLayoutManager
            // Redraws the chart only after the grid is set up, from the same Utils lists the sizes
            // were summed from.
            setPieChart()
        }

    }
    /**
     * Does not call super, so the back key never closes the activity directly; leaving goes
     * through the dialog's exit button.
     */
    override fun onBackPressed() {
        ShowExitDialog()
    }

    /**
     * A new Dialog is built on each call. With setCancelable(false) and
     * setCanceledOnTouchOutside(false), only the buttons and the key listener below can dismiss
     * it.
     */
    private fun ShowExitDialog(){
        dialog_exit = Dialog(this)
        dialog_exit.requestWindowFeature(Window.FEATURE_LEFT_ICON)
        dialog_exit.setCancelable(false)
        dialog_exit.setTitle("MyTitle")
        dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog_exit.setCancelable(false)
        // Because the dialog is not cancelable, this listener is what lets back close it. It
        // returns false, so the key event is not consumed.
        dialog_exit.setOnKeyListener(DialogInterface.OnKeyListener { dialogInterface, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog_exit.dismiss()
            }
            false
        })
        // The transparent window background lets the layout's own shape show; the block runs only
        // on KITKAT and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { Objects.requireNonNull(dialog_exit.window)?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog_exit.setContentView(R.layout.dialog_layout_exit)
        dialog_exit.setCanceledOnTouchOutside(false)
        // The view with id btn_enable_wifi serves as the exit button in this dialog.
        val btnExit: TextView = dialog_exit.findViewById(R.id.btn_enable_wifi)
        val btn_cancel: TextView = dialog_exit.findViewById(R.id.btn_cancel)
        val btnRateus: TextView = dialog_exit.findViewById(R.id.btn_rateus)
        btnRateus.setOnClickListener {
            // Builds a store details-page address from the app's own package name and hands it to
            // ShowLink.
            ShowLink("https://play.google.com/store/apps/details?id=" + applicationContext.packageName)
        }
        btnExit.setOnClickListener {

            dialog_exit.dismiss()
            // finishAffinity closes this activity and every activity below it in the task that
            // shares its affinity, not just this screen.
            finishAffinity()
        }
        btn_cancel.setOnClickListener {
            dialog_exit.dismiss()
        }
        dialog_exit.show()
        // The interstitial is requested right after the dialog is shown, whatever button is
        // pressed later.
        AdsManager.getInstance().ShowFacebookInterstitial(applicationContext)
    }
    /**
     * Sends an ACTION_VIEW intent with CATEGORY_BROWSABLE, so only apps that accept browsable
     * links are offered.
     */
    fun ShowLink(mUrl: String?) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(mUrl)
        startActivity(intent)
    }

    /**
     * Deletes every file in all eleven Utils lists and then rebuilds arrayListTypes from the
     * lists. Each list is walked from its last index down to 0, so removeAt(i) never shifts an
     * entry that has not been visited yet. An entry leaves its list only once its file is gone.
     */
    inner class DeleteAllFilesWhatsApp : AsyncTask<Void, Void, String>() {
        /**
         * Works through the eleven lists one at a time, each fully before the next, then rebuilds
         * the size cards from what is left.
         */
        override fun doInBackground(vararg params: Void?): String {
            // Cleared before deleting, so the rebuild at the end starts from an empty card list.
            arrayListTypes = ArrayList()
            run {
                var i = Utils.arrayListImage.size - 1
                while (i >= 0) {
                    // A new File is made from the entry's path, so the existence checks below
                    // query the disk rather than any state held in the model.
                    val temp = File((Utils.arrayListImage[i]).mFile.path)
                    // The boolean from delete() is ignored; exists() is checked instead to decide
                    // whether to retry.
                    temp.delete()
                    if (temp.exists()) {
                        try {
                            // The canonical path resolves links and relative segments, so this
                            // second try deletes the resolved target. An IOException while
                            // resolving is printed and the loop goes on.
                            temp.canonicalFile.delete()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        if (temp.exists()) {
                            // Context.deleteFile takes only the file name and deletes a file of
                            // that name in the app's private files directory, not the path used
                            // above.
                            deleteFile(temp.name)
                        }
                    }
                    // The entry is removed only when the file is gone. A file that survives all
                    // three attempts keeps its entry, so its size still counts in the totals
                    // below.
                    if (!temp.exists()) Utils.arrayListImage.removeAt(i)
                    i--
                }
            }
            // Same three-step delete as the image block, applied to the audio list.
            run {
                var i = Utils.arrayListAudio.size - 1
                while (i >= 0) {
                    val temp = File((Utils.arrayListAudio[i]).mFile.path)
                    temp.delete()
                    if (temp.exists()) {
                        try {
                            temp.canonicalFile.delete()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        if (temp.exists()) {
                            deleteFile(temp.name)
                        }
                    }
                    if (!temp.exists()) Utils.arrayListAudio.removeAt(i)
                    i--
                }
            }
            // Same sequence for the video list; the index again runs from the last entry down to
            // 0.
            run {
                var i = Utils.arrayListVideo.size - 1
                while (i >= 0) {
                    val temp = File((Utils.arrayListVideo[i]).mFile.path)
                    temp.delete()
                    if (temp.exists()) {
                        try {
                            temp.canonicalFile.delete()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        if (temp.exists()) {
                            deleteFile(temp.name)
                        }
                    }
                    if (!temp.exists()) Utils.arrayListVideo.removeAt(i)
                    i--
                }
            }
            run {
                var i = Utils.arrayListDocument.size - 1
                while (i >= 0) {
                    val temp = File((Utils.arrayListDocument[i]).mFile.path)
                    temp.delete()
                    if (temp.exists()) {
                        try {
                            temp.canonicalFile.delete()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        if (temp.exists()) {
                            deleteFile(temp.name)
                        }
                    }
                    if (!temp.exists()) Utils.arrayListDocument.removeAt(i)
                    i--
                }
            }
            // Same sequence for the wallpaper list.
            run {
                var i = Utils.arrayListWallpaper.size - 1
                while (i >= 0) {
                    val temp = File((Utils.arrayListWallpaper[i]).mFile.path)
                    temp.delete()
                    if (temp.exists()) {
                        try {
                            temp.canonicalFile.delete()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        if (temp.exists()) {
                            deleteFile(temp.name)
                        }
                    }
                    if (!temp.exists()) Utils.arrayListWallpaper.removeAt(i)
                    i--
                }
            }
            run {
                var i = Utils.arrayListProfile.size - 1
                while (i >= 0) {
                    val temp = File((Utils.arrayListProfile[i]).mFile.path)
                    temp.delete()
                    if (temp.exists()) {
                        try {
                            temp.canonicalFile.delete()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        if (temp.exists()) {
                            deleteFile(temp.name)
                        }
                    }
                    if (!temp.exists()) Utils.arrayListProfile.removeAt(i)
                    i--
                }
            }
            run {
                var i = Utils.arrayListStatus.size - 1
                while (i >= 0) {
                    val temp = File((Utils.arrayListStatus[i]).mFile.path)
                    temp.delete()
                    if (temp.exists()) {
                        try {
                            temp.canonicalFile.delete()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        if (temp.exists()) {
                            deleteFile(temp.name)
                        }
                    }
                    if (!temp.exists()) Utils.arrayListStatus.removeAt(i)
                    i--
                }
            }
            // Same sequence for the animated list, whose card and slice are titled Gifs.
            run {
                var i = Utils.arrayListAnimated.size - 1
                while (i >= 0) {
                    val temp = File((Utils.arrayListAnimated[i]).mFile.path)
                    temp.delete()
                    if (temp.exists()) {
                        try {
                            temp.canonicalFile.delete()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        if (temp.exists()) {
                            deleteFile(temp.name)
                        }
                    }
                    if (!temp.exists()) Utils.arrayListAnimated.removeAt(i)
                    i--
                }
            }
            run {
                var i = Utils.arrayListSticker.size - 1
                while (i >= 0) {
                    val temp = File((Utils.arrayListSticker[i]).mFile.path)
                    temp.delete()
                    if (temp.exists()) {
                        try {
                            temp.canonicalFile.delete()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        if (temp.exists()) {
                            deleteFile(temp.name)
                        }
                    }
                    if (!temp.exists()) Utils.arrayListSticker.removeAt(i)
                    i--
                }
            }
            run {
                var i = Utils.arrayListVoice.size - 1
                while (i >= 0) {
                    val temp = File((Utils.arrayListVoice[i]).mFile.path)
                    temp.delete()
                    if (temp.exists()) {
                        try {
                            temp.canonicalFile.delete()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        if (temp.exists()) {
                            deleteFile(temp.name)
                        }
                    }
                    if (!temp.exists()) Utils.arrayListVoice.removeAt(i)
                    i--
                }
            }
            // Last list handled; after this block every list holds only entries whose files still
            // exist.
            run {
                var i = Utils.arrayListDatabase.size - 1
                while (i >= 0) {
                    val temp = File((Utils.arrayListDatabase[i]).mFile.path)
                    temp.delete()
                    if (temp.exists()) {
                        try {
                            temp.canonicalFile.delete()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        if (temp.exists()) {
                            deleteFile(temp.name)
                        }
                    }
                    if (!temp.exists()) Utils.arrayListDatabase.removeAt(i)
                    i--
                }
            }
            // Only files that could not be deleted are left above, so most sums here are 0.
            arrayListTypes.add(
                MainModel(
                    "Images",
                    getFilesSizeSimple(Utils.arrayListImage),
                    R.drawable.image_background
                )
            )
            // Same order as in GetFilesSize, so positions map to the same categories after a
            // deletion.
            arrayListTypes.add(
                MainModel(
                    "Audio",
                    getFilesSizeSimple(Utils.arrayListAudio),
                    R.drawable.audio_background
                )
            )
            arrayListTypes.add(
                MainModel(
                    "Video",
                    getFilesSizeSimple(Utils.arrayListVideo),
                    R.drawable.video_background
                )
            )
            arrayListTypes.add(
                MainModel(
                    "Document",
                    getFilesSizeSimple(Utils.arrayListDocument),
                    R.drawable.docs_background
                )
            )
            arrayListTypes.add(
                MainModel(
                    "WallPaper",
                    getFilesSizeSimple(Utils.arrayListWallpaper),
                    R.drawable.wallpaper_background
                )
            )
            arrayListTypes.add(
                MainModel(
                    "Profile",
                    getFilesSizeSimple(Utils.arrayListProfile),
                    R.drawable.profile_background
                )
            )
            arrayListTypes.add(
                MainModel(
                    "Status",
                    getFilesSizeSimple(Utils.arrayListStatus),
                    R.drawable.status_background
                )
            )
            arrayListTypes.add(
                MainModel(
                    "Gifs",
                    getFilesSizeSimple(Utils.arrayListAnimated),
                    R.drawable.gif_background
                )
            )
            arrayListTypes.add(
                MainModel(
                    "Sticker",
                    getFilesSizeSimple(Utils.arrayListSticker),
                    R.drawable.stickers_background
                )
            )
            arrayListTypes.add(
                MainModel(
                    "Voice",
                    getFilesSizeSimple(Utils.arrayListVoice),
                    R.drawable.voice_background
                )
            )
            arrayListTypes.add(
                MainModel(
                    "Database",
                    getFilesSizeSimple(Utils.arrayListDatabase),
                    R.drawable.database_background
                )
            )
            // The returned string is not used by onPostExecute.
            return ""
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)

            // A copy of the click handler in GetFilesSize; a change to the position rules must be
            // made in both. Tapping position 11 here starts another deletion pass.
            mainAdapter = MainAdapter(this@MainActivity, applicationContext, arrayListTypes,object : ItemClickInterface{
                override fun onItemClick(pos: Int) {
                    if(pos == 11){
                        DeleteAllFilesWhatsApp().execute()
                    }else{
                        val intent = Intent(applicationContext,ShowFilesList::class.java)
                        intent.putExtra("appNumber",pos)
                        startActivity(intent)
                        AdsManager.getInstance().ShowFacebookInterstitial(applicationContext)
                    }
                }

            })
            rvFiles.adapter = mainAdapter
            // A new layout manager is built on every run rather than reusing the one already on
            // rvFiles.
            val gridLayoutManager = GridLayoutManager(applicationContext, 2)
            gridLayoutManager.orientation = RecyclerView.VERTICAL
            // GetFilesSize's span lookup, read through mainAdapter, keeps the last card on both columns.
            (rvFiles.layoutManager as? GridLayoutManager)?.let { gridLayoutManager.spanSizeLookup = it.spanSizeLookup }
            // Installed after the copy, because replacing the manager first would drop the lookup
            // being copied.
            rvFiles.layoutManager = gridLayoutManager
            // Redraws from the pruned lists, so if every file was deleted the chart shows only the
            // Empty slice.
            setPieChart()
        }

    }
}
