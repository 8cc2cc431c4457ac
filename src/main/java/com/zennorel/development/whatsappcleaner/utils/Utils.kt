/*
 * Keeps eleven process-wide lists of FileModel entries in a companion object, so any code can read
 * or change them without an instance.
 */
package com.zennorel.development.whatsappcleaner.utils

import com.zennorel.development.whatsappcleaner.ModelClasses.FileModel

class Utils {
    companion object {
        /**
         * Each list starts empty and is a var, so assigning a new list swaps it for later readers,
         * while code holding the old reference keeps seeing the old list.
         */
        var arrayListDatabase: ArrayList<FileModel> = ArrayList()
        var arrayListStatus: ArrayList<FileModel> = ArrayList()
        var arrayListWallpaper: ArrayList<FileModel> = ArrayList()
        var arrayListAnimated: ArrayList<FileModel> = ArrayList()
        var arrayListAudio: ArrayList<FileModel> = ArrayList()
        var arrayListDocument: ArrayList<FileModel> = ArrayList()
        var arrayListImage: ArrayList<FileModel> = ArrayList()
        var arrayListProfile: ArrayList<FileModel> = ArrayList()
        var arrayListSticker: ArrayList<FileModel> = ArrayList()
        var arrayListVideo: ArrayList<FileModel> = ArrayList()
        var arrayListVoice: ArrayList<FileModel> = ArrayList()
    }
}
