package com.zennorel.development.whatsappcleaner

import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennorel.development.whatsappcleaner.ModelClasses.FileModel
import com.zennorel.development.whatsappcleaner.utils.Utils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration
import java.util.Base64
import java.util.concurrent.Executor

/**
 * Runs each AsyncTask's doInBackground inline, starts every test with empty Utils lists (they live
 * for the whole run) and makes files under the external storage that Robolectric gives each test.
 * The screen is tall enough for the dashboard's eleven cards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
abstract class AppTestBase {
    @Before
    fun resetLists() {
        ShadowPausedAsyncTask.overrideExecutor(Executor { it.run() })
        Utils.arrayListDatabase = ArrayList(); Utils.arrayListStatus = ArrayList()
        Utils.arrayListWallpaper = ArrayList(); Utils.arrayListAnimated = ArrayList()
        Utils.arrayListAudio = ArrayList(); Utils.arrayListDocument = ArrayList()
        Utils.arrayListImage = ArrayList(); Utils.arrayListProfile = ArrayList()
        Utils.arrayListSticker = ArrayList(); Utils.arrayListVideo = ArrayList()
        Utils.arrayListVoice = ArrayList()
    }

    @After
    fun resetExecutor() = ShadowPausedAsyncTask.reset()

    /** A file of [size] bytes (sparse, so a gigabyte costs nothing) at [path] under the storage root. */
    fun file(path: String, size: Long = 10): File {
        val f = File(Environment.getExternalStorageDirectory(), path)
        f.parentFile!!.mkdirs()
        RandomAccessFile(f, "rw").use { it.setLength(size) }
        return f
    }

    fun listed(vararg files: File) = ArrayList(files.map { FileModel(it, false) })

    /** Runs what the main looper has due, the next frame's layout included. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Polls the main looper until [done], for work that other threads hand back (Glide's loads). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(10)
        }
    }

    /** A finger's tap on the middle of [view], dispatched from the top of its window as a touch would be. */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val root = view.rootView
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    fun RecyclerView.cells(): List<View> = (0 until childCount).map { getChildAt(it) }

    fun ViewGroup.texts(): List<String> = (0 until childCount).map { getChildAt(it) }
        .flatMap { if (it is TextView) listOf(it.text.toString()) else if (it is ViewGroup) it.texts() else listOf() }

    /** A real 1x1 PNG at [path], for the screens that show a file's picture. */
    fun picture(path: String): File = file(path, 0).also { it.writeBytes(Base64.getDecoder().decode(PNG)) }

    companion object {
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGP4z8DwHwAFAAH/iZk9HQAAAABJRU5ErkJggg=="
        const val MEDIA = "Whatsapp/Media/"
        const val MIB = 1024L * 1024
    }
}
