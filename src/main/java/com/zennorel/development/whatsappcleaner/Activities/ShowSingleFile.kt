/*
 * Displays one image full-size: loads a banner ad, reads the "path" extra that FilesAdapter sets
 * and has Glide draw that file into ivImageShow.
 */
package com.zennorel.development.whatsappcleaner.Activities

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.zennorel.development.whatsappcleaner.AdManager.AdsManager
import com.zennorel.development.whatsappcleaner.R
import com.bumptech.glide.Glide

class ShowSingleFile : AppCompatActivity() {

    lateinit var path : String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_single_file)

        AdsManager.getInstance()
            .LoadAdmobBanner(this, findViewById(R.id.adLayoutShowSingleFile));

        // A missing "path" key yields the text "null", which the check below turns into the app
        // icon; the !! throws if the intent carries no extras at all.
        path = intent.extras!!.getString("path","null")

        if(path.equals("null")){
            Glide.with(applicationContext).load(R.mipmap.icon).into(findViewById<ImageView>(R.id.ivImageShow));
        }else{
            Glide.with(applicationContext).load(path).into(findViewById<ImageView>(R.id.ivImageShow));
        }
    }
}
