/*
 * Declares four callbacks, each taking one boolean, for the hidden, loaded, shown and dismissed
 * states of an app-open ad.
 */
package com.galvenex.developer.audiorecorder.helper

interface AppOpenCallback {
    fun isHidden(isShow: Boolean)
    fun isAdLoad(isLoad: Boolean)
    fun isAdShown(isShow: Boolean)
    fun isAdDismiss(isShow: Boolean)
}
