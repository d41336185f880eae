package app.games.challenge

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextStyle
import com.ralvolia.kmp.core.ui.models.ComponentColors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScaffoldContentTest {

    private val heard = ArrayList<String>()

    private val sink = object : analytics2.AnalyticsTracker {
        override fun logError(argsName: String, params: Map<String, Any>?) = Unit
        override fun logEvent(argsName: String, params: Map<String, Any>?) = Unit
        override fun logScreen(argsName: String, params: Map<String, Any>?) = Unit
        override fun trackEvent(argsName: String, params: Map<String, Any>?) {
            heard += "event:$argsName"
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun theTopBarShowsTheTitleAndTheActionsAndItsChevronGoesBack() {
        startKoin { modules(module { single<analytics2.AnalyticsTracker> { sink } }) }
        val colors = ComponentColors(Color.Blue, Color.Red, Color.White, Color.Gray, Color.LightGray, Color.Gray)
        // The actions slot as the lowered caller hands it: a plain Function3 of scope, composer and flags.
        val actions: (RowScope, Composer, Int) -> Unit = { _, composer, _ -> TextLabelContent("Share", colors, TextStyle.Default, 0).invoke(composer, 0) }
        val bar = ScaffoldContent(actions, "Daily challenge", colors, TextStyle.Default, { heard += "back" }, Color.Red.value.toLong())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { bar.invoke(currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = activity.window.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode.all()
        assertEquals(listOf("Daily challenge", "Share"), nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } })
        val back = nodes.single { SemanticsActions.OnClick in it.config }
        assertEquals(listOf("left_chevron"), back.config.getOrNull(SemanticsProperties.ContentDescription))
        back.config[SemanticsActions.OnClick].action!!.invoke()
        // The tap is reported first (to whichever tracker the process resolved first), then goes back.
        assertEquals("back", heard.last())
    }
}
