/*
 * Lists the main categories: each row shows a MainModel's image, name and total size, and a tap
 * forwards the row's adapter position to ItemClickInterface.onItemClick. Position 11 is drawn as
 * an action row with "Delete" and "Confirm" in place of a size and "Explore". Every position uses
 * the same item_main layout and MainHolder.
 */
package com.zennorel.development.whatsappcleaner.Adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennorel.development.whatsappcleaner.Interfaces.ItemClickInterface
import com.zennorel.development.whatsappcleaner.ModelClasses.MainModel
import com.zennorel.development.whatsappcleaner.R
import com.bumptech.glide.Glide

import java.util.ArrayList

class MainAdapter(
    val activity : Activity,
    val context: Context,
    var allFiles : ArrayList<MainModel>,
    var itemClickInterface: ItemClickInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    val shouldShowAd = false
    val AdType = 0
    val PostType = 2


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_main, parent, false)

        // Returned for any viewType, so both values from getItemViewType get identical holders.
        return MainHolder(
            view,
            allFiles,
            context,
            activity,itemClickInterface
        )

    }




    override fun getItemCount(): Int {
        return if (allFiles.isNullOrEmpty()) {
            0
        } else {
            allFiles.size
        }
    }

    override fun onBindViewHolder(holderDefault: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates nothing but MainHolder.
        val holder = holderDefault as MainHolder
        if (!allFiles.isNullOrEmpty() && position >= 0 && position < allFiles.size) {
            if (position == 11) {
                Glide.with(context).load(allFiles[position].imageMain).into(holder.ivImage)
                holder.tvName.text = allFiles[position].mName
                holder.tvSize.text = "Delete"
                holder.tvExplore.text = "Confirm"
            } else {
                Glide.with(context).load(allFiles[position].imageMain).into(holder.ivImage)
                // Set on every normal row since a recycled holder may still show "Confirm" from
                // position 11.
                holder.tvExplore.text = "Explore"
                val lengthMb = allFiles[position].mSize / 1024 / 1024
                // Gigabytes appear only from 1024 MB up, e.g. mSize 2,684,354,560 gives 2560 MB
                // and "2Gb"; 800,000 bytes gives 0 MB and falls through to "781Kb".
                val lengthGb = if (lengthMb >= 1024) {
                    lengthMb / 1024
                } else {
                    0L
                }

                holder.tvName.text = allFiles[position].mName
                if (lengthGb > 0) {
                    holder.tvSize.text = "${lengthGb}Gb"
                } else if (lengthMb > 0) {
                    holder.tvSize.text = "${lengthMb}Mb"
                } else {
                    holder.tvSize.text = "${allFiles[position].mSize / 1024}Kb"
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 10 gets type 0; since onCreateViewHolder ignores viewType, this just keeps
        // that row's holders in a separate recycle pool.
        return if (position == 10) {
            0
        } else {
            1
        }
    }

    inner class MainHolder(
        itemView: View,
        allFiles: ArrayList<MainModel>,
        context: Context,
        activity: Activity,
        itemClickInterface: ItemClickInterface

    ) : RecyclerView.ViewHolder(itemView) {

        val tvName: TextView = itemView.findViewById(R.id.tvSizeFile)
        val tvSize: TextView = itemView.findViewById(R.id.tvSize)
        val ivImage: ImageView = itemView.findViewById(R.id.imageView)
        val tvExplore: TextView = itemView.findViewById(R.id.tvExplore)

        init {

            itemView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    // Only the adapter position is passed, not the model.
                    itemClickInterface.onItemClick(adapterPosition)

                }
            })



        }


    }
}
