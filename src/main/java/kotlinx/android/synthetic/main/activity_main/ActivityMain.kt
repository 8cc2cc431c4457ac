// The view accessors that the retired Kotlin Android Extensions plugin generated from
// res/layout/activity_main.xml, for `import kotlinx.android.synthetic.main.activity_main.*`.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.zennorel.development.whatsappcleaner.R

import lecho.lib.hellocharts.view.PieChartView

val Activity.btnDeleteAll: Button get() = findViewById(R.id.btnDeleteAll)
val Activity.chart: PieChartView get() = findViewById(R.id.chart)
val Activity.rvFiles: RecyclerView get() = findViewById(R.id.rvFiles)
