package com.ralvolia.feature.remote.presentation.screens.keyboard

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.domain.services.roku.RokuService
import com.ralvolia.feature.remote.network.utils.DeviceType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.find
import testsupport.findText
import testsupport.idleMainUntil
import testsupport.showCompose
import tvremote.StandInRokuTv

@RunWith(RobolectricTestRunner::class)
class KeyboardScreenTest {
    private val tv = StandInRokuTv.start()

    @After
    fun stopTv() = tv.stop()

    @Test
    fun aTypedLetterGoesToTheRokuAsItIsTypedAndSendPressesItsSearchKey() {
        val roku = RokuService(tv.host)
        // The service the remote holds for a chosen Roku, with HTTP control allowed.
        runBlocking { roku.initialize() }
        val device = Device(ip = tv.host, udns = listOf(StandInRokuTv.UDN), deviceType = DeviceType.Roku, isEnterPin = false)
        val root = showCompose { KeyboardScreenContent({ device }, { roku }, {}, { false }) }

        find(root) { it.config.getOrNull(SemanticsActions.SetText) != null }!!
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("a"))
        find(root) { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.findText("Send") != null }!!
            .config[SemanticsActions.OnClick].action!!.invoke()

        idleMainUntil(20_000) { tv.requests.count { it.startsWith("POST /keypress/") } >= 2 }
        // Each send runs on the service's own coroutine, so the two may arrive in either order.
        assertEquals(listOf("POST /keypress/Lit_a", "POST /keypress/Search"), tv.requests.filter { it.startsWith("POST /keypress/") }.sorted())
    }
}
