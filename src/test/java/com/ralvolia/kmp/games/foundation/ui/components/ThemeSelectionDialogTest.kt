package com.ralvolia.kmp.games.foundation.ui.components

import android.content.ContentProvider
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import easy.launcher.LauncherApplication
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.find
import testsupport.findRoot
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import testsupport.initTestFirebase
import testsupport.startMiniGames

@RunWith(RobolectricTestRunner::class)
class ThemeSelectionDialogTest {

    @OptIn(InternalResourceApi::class)
    private val image = DrawableResource(
        "drawable:theme", setOf(ResourceItem(emptySet(), "composeResources/gamesfoundation/theme.png", -1, -1)),
    )

    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    /** The clickable nodes, each with the text inside it. */
    private fun SemanticsNode.choices(): Map<String, SemanticsNode> {
        fun SemanticsNode.texts(): List<String> =
            config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        val own = if (config.getOrNull(SemanticsActions.OnClick) != null) mapOf(texts().joinToString() to this) else emptyMap()
        return own + children.flatMap { it.choices().entries }.associate { it.key to it.value }
    }

    @Test
    fun choosingDarkHandsDarkToTheCallerAndTheDialogStaysUntilDismissed() {
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
        val chosen = mutableListOf<ThemeLabel>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ThemeSelectionDialog(
                lightColorScheme = lightColorScheme(),
                darkColorScheme = darkColorScheme(),
                currentTheme = ThemeLabel.Light,
                lightThemeImage = image,
                darkThemeImage = image,
                onThemeSelected = { chosen += it },
                onDismiss = {},
            )
        }
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        val choices = dialog.window!!.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode.choices()
        assertEquals(setOf("Light", "Dark"), choices.keys)
        choices.getValue("Dark").config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(ThemeLabel.Dark), chosen)
        assertEquals(true, dialog.isShowing)
    }

    @Test
    fun theThemeDialogsRestartRedrawsTheChoicesAndHandsTheChosenThemeOn() {
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
        val chosen = mutableListOf<ThemeLabel>()
        // The four colours (parameters 4 to 7) are masked, so the dialog takes its own defaults.
        val restart = ThemeChipInvoker(
            Modifier, lightColorScheme(), darkColorScheme(), ThemeLabel.Dark, 0L, 0L, 0L, 0L, image, image,
            { label: ThemeLabel -> chosen += label }, {}, 0, 0, 0b11110000,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { restart.invoke(currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()

        val choices = ShadowDialog.getLatestDialog().window!!.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode.choices()
        assertEquals(setOf("Light", "Dark"), choices.keys)
        choices.getValue("Light").config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(ThemeLabel.Light), chosen)
    }

    /**
     * The dashboard's theme action as the program shows it (EetMiniGamesActivity's screen on the
     * program's own Koin): Dark chosen in its dialog is kept, and a new preferences view model
     * reads it back.
     */
    @Test
    @Config(application = LauncherApplication::class)
    fun aThemeChosenOnTheDashboardIsKeptAndReadBack() {
        freshUiDispatcher()
        val context = ApplicationProvider.getApplicationContext<Context>()
        initTestFirebase(context)
        val controller = startMiniGames(context, "[\"Sudoku\"]")
        val decor = controller.get().window.decorView
        fun themeAction() = find(findRoot(decor)!!.semanticsOwner.unmergedRootSemanticsNode) { it.config.getOrNull(SemanticsProperties.TestTag) == "theme_dialog" }
        fun themeChoices() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode.choices() }.firstOrNull { "Dark" in it }
        try {
            idleFramesUntil(10_000, listOf(decor)) { themeAction() != null }
            themeAction()!!.config[SemanticsActions.OnClick].action!!.invoke()
            idleFramesUntil(10_000, listOf(decor)) { themeChoices() != null }
            themeChoices()!!.getValue("Dark").config[SemanticsActions.OnClick].action!!.invoke()

            val readBack = GlobalContext.get().get<PreferencesViewModel>()
            idleFramesUntil(10_000, listOf(decor)) { readBack.state.value.theme == "Dark" }
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
            stopKoin()
        }
    }
}
