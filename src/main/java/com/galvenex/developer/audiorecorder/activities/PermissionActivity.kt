package com.galvenex.developer.audiorecorder.activities

import android.content.Intent
import android.os.Bundle

/**
 * Asks for the storage permissions; once they are granted, opens MainActivity. Either way it
 * finishes when the answer comes.
 */
class PermissionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestPermissions(STORAGE_PERMISSIONS, REQUEST_STORAGE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (hasReadWritePermissions()) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    companion object {
        private const val REQUEST_STORAGE = 1
    }
}
