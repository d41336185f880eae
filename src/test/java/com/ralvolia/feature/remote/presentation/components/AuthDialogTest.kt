package com.ralvolia.feature.remote.presentation.components

import android.content.ContentProvider
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.network.utils.DeviceType
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AuthDialogTest {

    @Test
    fun theConfirmedPinGoesToThePairingHandler() {
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
        val tv = Device(ip = "127.0.0.1", friendlyName = "Stand-in LG", udns = listOf("uuid:stand-in-lg"), deviceType = DeviceType.LG, isEnterPin = true)
        var sent: String? = null
        AuthRegistry.callbackHandler = { pin -> sent = pin }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AuthDialog(getSelectedDevice = { tv }, getSelectedService = { String::class }, getIsHapticsEnabled = { false }, onCancel = {})
        }

        val field = nodeWhen { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("4711"))
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        val confirm = nodeWhen { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Confirm" } && SemanticsActions.OnClick in node.config }
        confirm.config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals("4711", sent)
    }

    /** The first node of the dialog window that [match] accepts, once it is on screen. */
    private fun nodeWhen(match: (SemanticsNode) -> Boolean): SemanticsNode {
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            val node = ShadowDialog.getShownDialogs().filter { it.isShowing }
                .flatMap { roots(it.window!!.decorView) }
                .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
                .firstOrNull(match)
            if (node != null || System.currentTimeMillis() > end) return node!!
            Thread.sleep(20)
        }
    }
}
