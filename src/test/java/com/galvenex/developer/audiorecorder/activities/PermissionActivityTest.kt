package com.galvenex.developer.audiorecorder.activities

import android.content.pm.PackageManager
import com.galvenex.developer.audiorecorder.resetSingletons
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetSingletons()

    private fun answer(granted: Boolean): PermissionActivity {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(BaseActivity.STORAGE_PERMISSIONS, request.requestedPermissions)
        if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        return activity
    }

    /** The activities started, the system's permission dialog aside. */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }
        .mapNotNull { it.component?.className }.filter { it.startsWith(app.packageName) }.toList()

    @Test
    fun grantingTheStoragePermissionsOpensTheRecordings() {
        val activity = answer(granted = true)
        assertTrue(activity.hasReadWritePermissions())
        assertEquals(listOf(MainActivity::class.java.name), started())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun denyingThemClosesTheScreenWithoutOpeningTheRecordings() {
        val activity = answer(granted = false)
        assertEquals(emptyList<String>(), started())
        assertTrue(activity.isFinishing)
    }
}
