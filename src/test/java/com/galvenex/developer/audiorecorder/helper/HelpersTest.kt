/*
 * Tests the small helpers: SharePrefHelper's typed reads and writes, Utility's storage folder,
 * toast and service check, and AlertDialogUtil's two-button dialog. Each test starts after
 * resetSingletons, and Robolectric shadows let the test read the latest toast, set the running
 * services and fetch the shown dialog.
 */
package com.galvenex.developer.audiorecorder.helper

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import com.galvenex.developer.audiorecorder.R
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetSingletons()

    @Test
    fun preferencesKeepEachTypeUntilCleared() {
        // Unset keys read as 0 and as an empty string rather than failing.
        assertEquals(0, SharePrefHelper.readInteger("count"))
        assertEquals("", SharePrefHelper.readString("name"))
        SharePrefHelper.writeInteger("count", 3)
        SharePrefHelper.writeString("name", "memo")
        SharePrefHelper.writeBoolean("flag", true)
        assertEquals(3, SharePrefHelper.readInteger("count"))
        assertEquals("memo", SharePrefHelper.readString("name"))
        assertTrue(SharePrefHelper.readBoolean("flag"))

        // clearAll removes values of every type, so reads fall back to 0 and false.
        SharePrefHelper.clearAll()
        assertEquals(0, SharePrefHelper.readInteger("count"))
        assertFalse(SharePrefHelper.readBoolean("flag"))
    }

    @Test
    fun utilityMakesTheStorageFolderShowsToastsAndFindsRunningServices() {
        val folder = Utility.getStorageDirectory(app)
        // The folder is the app_folder_name string under filesDir, and getStorageDirectory creates
        // it.
        assertEquals(File(app.filesDir, app.getString(R.string.app_folder_name)).path, folder.path)
        assertTrue(folder.isDirectory)

        Utility.Toast(app, "Saved")
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())

        // A local Service subclass that is never started, so only the service list set below can
        // make the check true.
        class Recorder : Service() { override fun onBind(intent: android.content.Intent?) = null }
        assertFalse(Utility.isServiceRunning(app, Recorder::class.java))
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, Recorder::class.java) }
        // The shadowed ActivityManager now reports this one component as running, and
        // isServiceRunning must find it by its class.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(listOf(running))
        assertTrue(Utility.isServiceRunning(app, Recorder::class.java))
    }

    @Test
    fun alertDialogCallsTheListenerOfThePressedButton() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pressed = mutableListOf<String>()
        val listener = object : AlertDialogUtil.AlertDialogListener {
            override fun onPositiveButtonClick() { pressed += "yes" }
            override fun onNegativeButtonClick() { pressed += "no" }
        }
        // Each pass opens a fresh dialog and presses one button, so the listener must get only the
        // matching call, and the dialog must close.
        for (button in listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)) {
            AlertDialogUtil.showAlertDialog(activity, "Delete", "Delete this file?", "Yes", "No", listener)
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            dialog.getButton(button).performClick()
            // Idling the main looper lets work queued by the click run before isShowing is read.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertFalse(dialog.isShowing)
        }
        assertEquals(listOf("yes", "no"), pressed)
    }
}
