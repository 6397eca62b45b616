/*
 * Holds a recording limit of 2, a mutable recording counter and a yearly subscription product id.
 */
package com.galvenex.developer.audiorecorder.helper

class Constants {
    companion object
    {
        const val maxRecording            = 2
        // The counter is held only in memory and starts again at 0 whenever the process restarts.
        var counterMaxRecording           = 0
        const val ITEM_SKU_YEAR           = "pro_year"

    }
}
