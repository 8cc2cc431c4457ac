/*
 * Binds FileModel rows to FileHolder views: each row shows the file's size, a checkbox restored
 * from mChecked and an image chosen by the type string. "custom" rows load the file itself and
 * open it in ShowSingleFile when the thumbnail is tapped; docs, database, voice and audio show a
 * fixed icon; any other type sets no image. updateFiles swaps the list and rebinds every row.
 */
package com.zennorel.development.whatsappcleaner.Adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zennorel.development.whatsappcleaner.Activities.ShowSingleFile
import com.zennorel.development.whatsappcleaner.Interfaces.fileClickUnClick
import com.zennorel.development.whatsappcleaner.ModelClasses.FileModel
import com.zennorel.development.whatsappcleaner.R
import com.bumptech.glide.Glide

import java.util.ArrayList

class FilesAdapter(
    var context: Context,
    var activity: Activity,
    var allFiles: ArrayList<FileModel>,
    var type : String,
    var param: fileClickUnClick
) : RecyclerView.Adapter<FileHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_file, parent, false)
        // The holder gets the list now, but onBindViewHolder replaces it on each bind so it never
        // lags behind updateFiles.
        return FileHolder(view, context, allFiles,param)
    }


    override fun getItemCount(): Int {
        return if (allFiles.isNullOrEmpty()) {
            0
        } else {
            allFiles.size
        }
    }

    override fun onBindViewHolder(holder: FileHolder, position: Int) {
        // A tap on the row marks the model in the list the adapter holds now, even after updateFiles.
        holder.allFiles = allFiles
        // Positions outside the list leave the recycled views as they were.
        if (!allFiles.isNullOrEmpty() && position >= 0 && position < allFiles.size) {

            val length = allFiles[position].mFile.length()
            val lengthMb = length / 1024 / 1024
            val lengthGb = lengthMb /1024

            // Sizes are truncated by integer division, e.g. 3,500,000,000 bytes gives 3337 MB and
            // "3Gb"; 5,000,000 bytes gives "4Mb"; below 1,048,576 bytes it falls to kilobytes, so
            // 500,000 bytes shows "488KB".
            if (lengthGb>0){
                holder.tvSize.text = "${lengthGb}Gb"
            }else if (lengthMb>0){
                holder.tvSize.text = "${lengthMb}Mb"
            }else{
                if(length/1048576>0) {
                    holder.tvSize.text = "${length / 1048576}Kb"
                }else{
                    holder.tvSize.text = "${length / 1024}KB"
                }
            }
            // A recycled holder keeps the previous row's tick, so it is set from the model on each
            // bind.
            holder.checkBox.isChecked = allFiles[position].mChecked

             if(type == "custom"){
                 Glide.with(context).load(allFiles[position].mFile).into(holder.ivImage)
                 // The thumbnail opens the file full-size; the rest of the cell toggles the check.
                 val path = allFiles[position].mFile.path
                 holder.ivImage.setOnClickListener {
                     activity.startActivity(Intent(activity, ShowSingleFile::class.java).putExtra("path", path))
                 }
             }else if (type == "docs"){
                 Glide.with(context).load(R.drawable.document_icon).into(holder.ivImage)
             }else if(type == "database"){
                 Glide.with(context).load(R.drawable.database_icon).into(holder.ivImage)
             }else if(type == "voice"){
                 Glide.with(context).load(R.drawable.voice_icon).into(holder.ivImage)
             }else if(type == "audio"){
                 Glide.with(context).load(R.drawable.audio_icon).into(holder.ivImage)
             }
        }
    }

    /**
     * Keeps the given list itself, not a copy; notifyDataSetChanged rebinds all rows, which also
     * points every holder at it.
     */
    fun updateFiles(files: ArrayList<FileModel>){
        allFiles = files
        notifyDataSetChanged()
    }
}
