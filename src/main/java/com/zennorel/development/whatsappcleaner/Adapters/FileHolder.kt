/*
 * Holds one file row's size text, checkbox and thumbnail, and toggles selection on a tap. The
 * click reads the checkbox, flips mChecked on the model at adapterPosition in allFiles, mirrors it
 * on the checkbox and only then calls checkUnCheck, so the callback sees the model already
 * updated.
 */
package com.zennorel.development.whatsappcleaner.Adapters

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennorel.development.whatsappcleaner.Interfaces.fileClickUnClick
import com.zennorel.development.whatsappcleaner.ModelClasses.FileModel
import com.zennorel.development.whatsappcleaner.R

import java.util.ArrayList

class FileHolder(
    itemView: View,
    context: Context,
    var allFiles: ArrayList<FileModel>,
    mInterface: fileClickUnClick
) : RecyclerView.ViewHolder(itemView) {

    var tvSize: TextView = itemView.findViewById(R.id.tvSizeFile)
    var checkBox: CheckBox = itemView.findViewById(R.id.checkBox)
    var ivImage: ImageView = itemView.findViewById(R.id.imageView)

    init {
        // Tapping the row toggles the selection state
        itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // The shown checkbox decides the direction; it matches the model because each bind
                // copies mChecked into it.
                if(checkBox.isChecked){
                    this@FileHolder.allFiles[adapterPosition].mChecked = false
                    checkBox.isChecked = false
                    mInterface.checkUnCheck(adapterPosition,false)
                }else{
                    this@FileHolder.allFiles[adapterPosition].mChecked = true
                    checkBox.isChecked = true
                    mInterface.checkUnCheck(adapterPosition,true)
                }
            }
        })
    }
}
