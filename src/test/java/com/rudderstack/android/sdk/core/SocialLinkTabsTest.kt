/*
 * Creates the input tabs from an H_2 source on a themed activity, fills their fields and checks
 * the link that getTabTitle returns. A number and a message become a link with a text query. An
 * empty field gives null and an error on that field; once the field is filled, the link comes
 * back.
 */
package com.rudderstack.android.sdk.core

import androidx.fragment.app.FragmentActivity
import easy.launcher.R
import easy.launcher.qrscanner.view.ContentInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SocialLinkTabsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .apply { setTheme(R.style.Theme_EasyLauncher) }

    @Suppress("UNCHECKED_CAST")
    private fun inputs(source: H_2) = ArrayList(source.createTabs(activity) as List<ContentInputLayout>)

    @Test
    fun theWhatsAppLinkCarriesTheNumberAndTheMessage() {
        val source = H_2(7)
        val layouts = inputs(source)
        layouts[0].text = "4915112345678"
        layouts[1].text = "hi"

        assertEquals("https://wa.me/4915112345678?text=hi", source.getTabTitle(activity, layouts))
    }

    @Test
    fun anEmptyFieldGivesNoLinkAndIsMarkedRequired() {
        val source = H_2(6)
        val layouts = inputs(source)

        assertNull(source.getTabTitle(activity, layouts))
        assertNotNull(layouts[0].error)
        layouts[0].text = "someone"
        assertEquals("https://t.me/someone", source.getTabTitle(activity, layouts))
    }
}
