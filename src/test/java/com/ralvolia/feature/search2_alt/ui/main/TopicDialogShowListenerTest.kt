/*
 * Builds an AlertDialog with a TopicDialogShowListener as its show listener, shows it, and checks
 * that the positive button's text turns red while the negative button's text does not. The
 * AppCompat theme wrapper is needed because the AppCompat AlertDialog throws without an AppCompat
 * theme.
 */
package com.ralvolia.feature.search2_alt.ui.main

import android.content.DialogInterface
import android.graphics.Color
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TopicDialogShowListenerTest {

    @Test
    fun showingTheDialogTurnsItsPositiveButtonRed() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)
        val dialog = AlertDialog.Builder(context)
            .setMessage("Discard your topic changes?")
            .setPositiveButton("Discard", null)
            .setNegativeButton("Keep", null)
            .create()
        // The listener is given the same dialog it listens to, so it can reach that dialog's
        // buttons.
        dialog.setOnShowListener(TopicDialogShowListener(dialog))

        dialog.show()
        // Dialog.show() delivers the show callback through a queued message, so the looper is
        // idled before the colours are read.
        ShadowLooper.idleMainLooper()

        assertEquals(Color.RED, dialog.getButton(DialogInterface.BUTTON_POSITIVE).currentTextColor)
        // This check fails if the listener colours every button rather than only the positive one.
        assertNotEquals(Color.RED, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).currentTextColor)
    }
}
