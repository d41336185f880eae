/*
 * Checks how UncachedInputMethodManagerUtils judges enablement and current selection, using
 * Robolectric's InputMethodManager shadow and the secure settings. isThisImeEnabled must be true
 * only when an enabled input method belongs to the app's own package. isThisImeCurrent also needs
 * the DEFAULT_INPUT_METHOD setting to hold that input method's id.
 */
package com.android.inputmethod.latin.utils

import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UncachedInputMethodManagerUtilsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val imm = context.getSystemService(InputMethodManager::class.java)
    /**
     * Built with the test app's own package, so it counts as this IME; other uses a foreign
     * package.
     */
    private val ours = InputMethodInfo(context.packageName, "Keyboard", "ours", null)
    private val other = InputMethodInfo("com.example.other", "Keyboard", "other", null)

    @Test
    fun enabledOnlyWhenOneOfTheEnabledKeyboardsIsOurs() {
        // Only a foreign IME is enabled.
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(other))
        assertFalse(UncachedInputMethodManagerUtils.isThisImeEnabled(context, imm))
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(other, ours))
        assertTrue(UncachedInputMethodManagerUtils.isThisImeEnabled(context, imm))
    }

    @Test
    fun currentOnlyWhenTheDefaultKeyboardIsOurs() {
        shadowOf(imm).setInputMethodInfoList(listOf(other, ours))
        // With no default input method set, nothing is current even though ours is installed.
        assertFalse(UncachedInputMethodManagerUtils.isThisImeCurrent(context, imm))
        Settings.Secure.putString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, other.id)
        // A default that names another package's IME does not count.
        assertFalse(UncachedInputMethodManagerUtils.isThisImeCurrent(context, imm))
        Settings.Secure.putString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, ours.id)
        // Current once the setting holds the id of our InputMethodInfo.
        assertTrue(UncachedInputMethodManagerUtils.isThisImeCurrent(context, imm))
    }
}
