/*
 * Contract for reporting a position together with its new checked state.
 */
package com.zennorel.development.whatsappcleaner.Interfaces

interface fileClickUnClick {
    fun checkUnCheck(pos : Int, isChecked : Boolean)

}
