/*
 * Holds a name, a Long size and an Int image value, all mutable.
 */
package com.zennorel.development.whatsappcleaner.ModelClasses

class MainModel(var mName: String, var mSize: Long, var imageMain: Int) {
}
