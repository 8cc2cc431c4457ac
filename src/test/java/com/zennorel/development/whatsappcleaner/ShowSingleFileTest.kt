/*
 * Starts ShowSingleFile with or without a "path" extra. Each test passes once the ImageView holds
 * a drawable: the picture at the path, or the app icon when no path is given.
 */
package com.zennorel.development.whatsappcleaner

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.zennorel.development.whatsappcleaner.Activities.ShowSingleFile
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class ShowSingleFileTest : AppTestBase() {

    private fun show(extras: Bundle) {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShowSingleFile::class.java).putExtras(extras)
        val single = Robolectric.buildActivity(ShowSingleFile::class.java, intent).setup().get()
        // waitFor is the only check, and it fails after ten seconds without a drawable.
        waitFor { single.findViewById<ImageView>(R.id.ivImageShow).drawable != null }
    }

    @Test
    fun showsTheFileAtPath() = show(Bundle().apply { putString("path", picture("p/a.png").path) })

    @Test
    fun showsTheAppIconWithoutPath() = show(Bundle())
}
