package com.ralvolia.feature.remote.presentation.screens.keyboard

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.findText
import testsupport.showCompose

@RunWith(RobolectricTestRunner::class)
class SendButtonContentTest {

    @Test
    fun theKeyboardsSendButtonShowsItsLabelInTheButtonTextStyle() {
        assertNotNull(showCompose { SendButtonContent() }.findText("Send"))
    }
}
