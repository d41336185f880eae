/*
 * Checks the Custom Tabs helper with no Custom Tabs browser installed in the test environment.
 * Opening falls back to a plain view intent. A fallback that cannot start shows a toast.
 * Prefetching with no connected client reports false. The last test builds a tab intent with the
 * search bar and reads back the remote views, the clickable view ids and the pending intent the
 * tab would fire.
 */
package com.ralvolia.core.customtabs

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import android.app.PendingIntent
import android.widget.RemoteViews
import com.ralvolia.core.customtabs.ext.withSearchBar
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CustomTabsActivityHelperTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun withoutCustomTabsBrowserTheFallbackOpensTheUri() {
        // A real activity built through setup lets its shadow record the fallback's startActivity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val uri = Uri.parse("https://example.com/article")
        CustomTabsActivityHelper.openCustomTab(activity, CustomTabsIntent.Builder().build(), uri, CustomTabsActionViewFallback())
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(uri, started.data)
    }

    @Test
    fun aFallbackThatCannotStartShowsAToast() {
        // The application context cannot start an activity without a new task, so the view fails.
        CustomTabsActionViewFallback().openUri(app, Uri.parse("https://example.com"))
        // This is the exact toast text from the fallback's failure path.
        assertEquals("No app found to open this", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutConnectedClientNothingIsPrefetched() {
        // A fresh helper has no client, so mayLaunchUrl answers false.
        assertFalse(CustomTabsActivityHelper().mayLaunchUrl("https://example.com"))
    }

    @Test
    fun theSearchBarOpensSearchFromTheTab() {
        // withSearchBar puts remote views on the built intent, and "news" ends up as the search
        // intent's start_from extra.
        val intent = CustomTabsIntent.Builder().build().withSearchBar(app, "news").intent
        @Suppress("DEPRECATION")
        val views = intent.getParcelableExtra<RemoteViews>("android.support.customtabs.extra.EXTRA_REMOTEVIEWS")!!
        assertEquals(R.layout.cct_search_bar, views.layoutId)
        assertArrayEquals(intArrayOf(R.id.search_text), intent.getIntArrayExtra("android.support.customtabs.extra.EXTRA_REMOTEVIEWS_VIEW_IDS"))
        @Suppress("DEPRECATION")
        val search = intent.getParcelableExtra<PendingIntent>("android.support.customtabs.extra.EXTRA_REMOTEVIEWS_PENDINGINTENT")!!
        // savedIntent is the intent the pending intent was made from.
        val searchIntent = shadowOf(search).savedIntent
        assertEquals(Intent.ACTION_SEARCH, searchIntent.action)
        assertEquals("news", searchIntent.getStringExtra("start_from"))
    }
}
