/*
 * Pairs a file with a checked flag; both can be reassigned after construction.
 */
package com.zennorel.development.whatsappcleaner.ModelClasses

import java.io.File

class FileModel(var mFile: File, var mChecked: Boolean) {
}
