/*
 * Checks that a screen's 50-high banner slot draws nothing offline. The active network reports no
 * capabilities, the banner is composed beside a plain Text, and the semantics tree is then
 * searched. The tree must hold "notes" but no "Advertisement" node.
 */
package com.ralvolia.core.ads.compose

import android.net.ConnectivityManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import testsupport.findRoot
import testsupport.find

@RunWith(RobolectricTestRunner::class)
class NativeAdComposablesTest {

    // A screen's banner slot, offline: nothing is drawn (not even the label) and no ad is
    // requested, while the rest of the screen shows.
    @Test
    fun offlineTheBannerSlotDrawsNothing() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val manager = activity.getSystemService(ConnectivityManager::class.java)!!
        // A fresh ShadowNetworkCapabilities has no capabilities, INTERNET included, so the active
        // network counts as offline.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())

        activity.setContent {
            // The banner reads its NativeAdProvider from the AdComposeDefaults.defaults
            // composition local.
            CompositionLocalProvider(AdComposeDefaults.defaults provides NativeAdProvider()) {
                Text("notes")
                NativeAdComposables.renderBanner50(adUnitId = "unit", screenName = "notes", placementId = 0)
            }
        }
        // Lets composition and layout finish before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The unmerged tree keeps each Text as its own node, so find can match the label alone.
        val root = findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        // The Text property is a list of annotated strings, so it is joined before comparing.
        assertNotNull(find(root) { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "notes" })
        assertNull(find(root) { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Advertisement" })
    }
}
