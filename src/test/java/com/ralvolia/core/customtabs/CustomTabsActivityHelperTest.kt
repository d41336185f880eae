package com.ralvolia.core.customtabs

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomTabsActivityHelperTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun withoutCustomTabsBrowserTheFallbackOpensTheUri() {
        val opened = ArrayList<Uri>()
        val fallback = object : CustomTabsActivityHelper.CustomTabFallback {
            override fun openUri(context: Context, uri: Uri) {
                opened += uri
            }
        }
        val uri = Uri.parse("https://example.com/article")
        CustomTabsActivityHelper.openCustomTab(app, CustomTabsIntent.Builder().build(), uri, fallback)
        assertEquals(listOf(uri), opened)
    }

    @Test
    fun withoutConnectedClientNothingIsPrefetched() {
        assertFalse(CustomTabsActivityHelper().mayLaunchUrl("https://example.com"))
    }
}
