/*
 * Wraps one private SharedPreferences file named private-prefs with static typed read and write
 * helpers. The file is opened lazily through MyAplication.mInstance and then cached. A missing key
 * reads as 0, as an empty string or as false.
 */
package com.galvenex.developer.audiorecorder.helper

import android.content.Context
import android.content.SharedPreferences
import com.galvenex.developer.audiorecorder.activities.MyAplication

class SharePrefHelper{

    companion object {
        private var preferences: SharedPreferences? = null
           private   val MODE = Context.MODE_PRIVATE
        var ISCONSENT = "isconsent"
        private fun getPreferences(): SharedPreferences {
            if (preferences == null) {
                preferences = MyAplication.mInstance?.getSharedPreferences("private-prefs", MODE)
            }
            // If MyAplication.mInstance is still null, preferences stays null, this line throws,
            // and a later call tries again.
            return preferences!!
        }
        /**
         * Each access to this property creates a new Editor, so every write below is its own edit.
         */
        private val editor: SharedPreferences.Editor
            get() = getPreferences().edit()

        @JvmStatic
        fun writeInteger(key: String?, value: Int) {
            // apply updates memory at once and writes to disk in the background, so a read right
            // after it already sees the new value.
            editor.putInt(key, value).apply()
        }

        @JvmStatic
        fun readInteger(key: String?): Int {
            return getPreferences().getInt(key, 0)
        }


        @JvmStatic
        fun writeString(key: String?, value: String?) {
            editor.putString(key, value).apply()
        }

        @JvmStatic
        fun readString(key: String?): String? {
            return getPreferences().getString(key, "")
        }

        @JvmStatic
        fun writeBoolean(key: String?, value: Boolean) {
            getPreferences().edit().putBoolean(key, value).apply()
        }

        @JvmStatic
        fun readBoolean(key: String?): Boolean {
            return getPreferences().getBoolean(key, false)
        }

        @JvmStatic
        fun clearAll() {
            // commit writes synchronously and blocks until the file is saved, unlike apply in the
            // writers above.
            editor.clear().commit()
        }

    }
}
