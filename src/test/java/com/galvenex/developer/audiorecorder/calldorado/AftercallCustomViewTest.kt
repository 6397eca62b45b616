/*
 * Opens the after-call CallerIdActivity over two recordings and checks three things: the list uses
 * CustomFileViewerAdapter, a file deleted on disk leaves the list, and the record button hands off
 * to MainActivity and closes the screen. The recordings and rowsTopDown helpers from
 * RecordingListTest write the files and read the rows back in screen order.
 */
package com.galvenex.developer.audiorecorder.calldorado

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.calldorado.ui.aftercall.CallerIdActivity
import com.galvenex.developer.audiorecorder.R
import com.galvenex.developer.audiorecorder.activities.MainActivity
import com.galvenex.developer.audiorecorder.fragments.recordings
import com.galvenex.developer.audiorecorder.fragments.rowsTopDown
import com.galvenex.developer.audiorecorder.idleUntil
import com.galvenex.developer.audiorecorder.resetSingletons
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AftercallCustomViewTest {

    @Before
    fun setUp() = resetSingletons()

    @Test
    fun afterCallScreenListsTheRecordingsFollowsADeleteAndItsRecordButtonOpensTheRecorder() {
        // call.mp3 is written first, so it gets the older time and sits below memo.mp3; its 90_000
        // ms shows as 1:30.
        val (call) = recordings("call.mp3" to 90_000, "memo.mp3" to 30_000)
        // The screen opens with IS_CALLDORADO_SCREEN set, and the record button must clear it
        // again.
        CalldoradoPermissions.IS_CALLDORADO_SCREEN = true
        val screen = Robolectric.buildActivity(CallerIdActivity::class.java).setup().get()

        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(list.adapter is CustomFileViewerAdapter)
        assertEquals(listOf(Triple("memo.mp3", "0:30", true), Triple("call.mp3", "1:30", true)), rowsTopDown(list))

        assertTrue(call.delete())
        // Nothing refreshes the list by hand, so the test idles until the adapter itself notices
        // the deleted file.
        idleUntil { list.adapter!!.itemCount < 2 }
        assertEquals(listOf("memo.mp3"), rowsTopDown(list).map { it.first })

        screen.findViewById<ImageView>(R.id.btnRecord).performClick()
        assertEquals(MainActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        assertFalse(CalldoradoPermissions.IS_CALLDORADO_SCREEN)
        assertTrue(screen.isFinishing)
    }
}
