/*
 * Contract for a listener that receives the position of a clicked item.
 */
package com.zennorel.development.whatsappcleaner.Interfaces

interface ItemClickInterface {

    fun onItemClick(pos: Int)

}
