/*
 * Inflates each listed view binding into a fresh LinearLayout with attachToParent true and checks
 * that the root ended up in that parent, under AppTheme. It then inflates ActivityStartBinding
 * without a parent to pin which view id each field is bound to.
 */
package com.galvenex.developer.audiorecorder.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.galvenex.developer.audiorecorder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun eachBindingInflatesAndBindsItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Set before the inflater is taken, so the layouts' theme attributes resolve against
        // AppTheme.
        activity.setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(activity)
        val bindings = listOf<(LayoutInflater, ViewGroup?, Boolean) -> ViewBinding>(
            ActivityPreferencesBinding::inflate, ActivityStartBinding::inflate, ActivitySubscriptionBinding::inflate,
            ActivityWelcomeBinding::inflate, AftercallCardViewBinding::inflate, CardViewBinding::inflate,
            DialogRenameFileBinding::inflate, NativeAdLayoutBinding::inflate, PremiumItemWithImageBinding::inflate,
            RateUsPopupBinding::inflate, ToolbarBinding::inflate
        )
        for (inflate in bindings) {
            val parent = LinearLayout(activity)
            // A new parent on each pass, so one binding's root is never checked against another's
            // parent.
            val binding = inflate(inflater, parent, true)
            assertSame(parent, binding.root.parent)
        }
        val start = ActivityStartBinding.inflate(inflater)
        assertEquals(R.id.start_btn, start.startBtn.id)
        // The layout has both an ad_layout and an adLayout id, which give the fields adLayout and
        // adLayout1; these checks fix which id each field gets.
        assertEquals(R.id.ad_layout, start.adLayout.id)
        assertEquals(R.id.adLayout, start.adLayout1.id)
    }
}
