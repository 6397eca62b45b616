/*
 * Shared helpers plus tests for the recordings list on MainActivity. recordings writes files into
 * the app folder with spaced modification times and registers each duration with Robolectric's
 * ShadowMediaMetadataRetriever. rowsTopDown forces a layout pass and reads each row's text in
 * screen order. The tests check newest-first order and minute:second lengths, and that the adapter
 * drops a file deleted on disk but ignores a path it never listed.
 */
package com.galvenex.developer.audiorecorder.fragments

import android.media.MediaMetadataRetriever
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvenex.developer.audiorecorder.R
import com.galvenex.developer.audiorecorder.activities.MainActivity
import com.galvenex.developer.audiorecorder.adapters.FileViewerAdapter
import com.galvenex.developer.audiorecorder.helper.Utility
import com.galvenex.developer.audiorecorder.idle
import com.galvenex.developer.audiorecorder.idleUntil
import com.galvenex.developer.audiorecorder.resetSingletons
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

/** Writes recordings into the app's folder, oldest first, each with its duration in ms. */
fun recordings(vararg durations: Pair<String, Long>): List<File> {
    val folder = Utility.getStorageDirectory(RuntimeEnvironment.getApplication())
    return durations.mapIndexed { i, (name, ms) ->
        File(folder, name).apply {
            writeText("audio")
            // A fixed base plus one minute per index makes every later argument newer; for three
            // files the third is two minutes after the first.
            setLastModified(1_700_000_000_000 + i * 60_000L)
            // The duration the app reads back for this path is the one registered here, as a
            // millisecond string.
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, ms.toString())
        }
    }
}

/** Each row's name, length and whether it shows a date, from the top of the screen down. */
fun rowsTopDown(list: RecyclerView): List<Triple<String, String, Boolean>> {
    // A measure and layout pass at a fixed 1080 by 1920 size makes the RecyclerView create and
    // place its rows before they are read.
    list.measure(0, 0)
    list.layout(0, 0, 1080, 1920)
    // Sorting by top edge makes the result follow the screen from top down rather than child index
    // order.
    return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }.map {
        Triple(it.findViewById<TextView>(R.id.file_name_text).text.toString(),
            it.findViewById<TextView>(R.id.file_length_text).text.toString(),
            it.findViewById<TextView>(R.id.file_date_added_text).text.isNotEmpty())
    }
}

@RunWith(RobolectricTestRunner::class)
class RecordingListTest {

    @Before
    fun setUp() = resetSingletons()

    private fun showList(): RecyclerView {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity.findViewById(R.id.recyclerView)
    }

    @Test
    fun mainActivityListsTheRecordingsNewestOnTopWithNameLengthAndDate() {
        // 65_000 ms shows as 1:05, 5_000 as 0:05 and 600_000 as 10:00; third.mp3 has the latest
        // time, so it comes first.
        recordings("first.mp3" to 65_000, "second.mp3" to 5_000, "third.mp3" to 600_000)
        val rows = rowsTopDown(showList())
        assertEquals(
            listOf(Triple("third.mp3", "10:00", true), Triple("second.mp3", "0:05", true), Triple("first.mp3", "1:05", true)),
            rows
        )
    }

    @Test
    fun aFileDeletedOutsideTheAppLeavesTheListAndAnUnknownPathChangesNothing() {
        val (first, second) = recordings("first.mp3" to 1_000, "second.mp3" to 2_000)
        val list = showList()
        val adapter = list.adapter as FileViewerAdapter
        val folder = Utility.getStorageDirectory(RuntimeEnvironment.getApplication()).path

        // other.mp3 is in the same folder but was never written or listed, so both rows must stay.
        adapter.removeOutOfApp("$folder/other.mp3")
        idle()
        assertEquals(2, adapter.itemCount)

        assertTrue(first.delete())
        // Deleting the file on disk is enough; the adapter's count drops without any further call
        // from the test.
        idleUntil { adapter.itemCount < 2 }
        assertEquals(listOf(second.name), rowsTopDown(list).map { it.first })
    }
}
