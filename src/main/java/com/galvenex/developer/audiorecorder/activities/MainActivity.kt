package com.galvenex.developer.audiorecorder.activities

import android.os.Bundle
import com.galvenex.developer.audiorecorder.fragments.RecordingListFragment

class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, RecordingListFragment.newInstance(0))
                .commit()
        }
    }
}
