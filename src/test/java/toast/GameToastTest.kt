package toast

import android.content.ContentProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeType
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameToastTest {

    /** The string "Game saved", in the test's composeResources file (the resource plugin's form). */
    @OptIn(InternalResourceApi::class)
    private val saved = StringResource(
        "string:notice_saved", "notice_saved",
        setOf(ResourceItem(emptySet(), "composeResources/gamesfoundation/strings.commonMain.cvr", 0, 36)),
    )

    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    @Test
    fun aNoticeIsShownWithItsTextAndIsNotDismissedAtOnce() {
        // Android creates the manifest's provider at the app's start; Robolectric is asked to.
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
        var dismissed = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { GameToast(Modifier, NoticeData(saved, NoticeType.SUCCESS), { dismissed++ }) }
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView.composeRoot()!!
        assertEquals(listOf("Game saved"), root.semanticsOwner.rootSemanticsNode.texts())
        assertEquals(0, dismissed)
    }
}
