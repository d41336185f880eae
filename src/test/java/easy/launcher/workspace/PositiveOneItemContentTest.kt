/*
 * Sets up one quick-setting tile from PositiveOneItemContent in a plain ComponentActivity's grid,
 * then invokes its click action from the semantics tree and checks that the click callback got
 * that tile's setting.
 */
package easy.launcher.workspace

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import easy.launcher.R
import easy.launcher.workspace.model.QuickSetting
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sh.calvin.reorderable.rememberReorderableLazyGridState
import testsupport.findRoot
import testsupport.find

@RunWith(RobolectricTestRunner::class)
class PositiveOneItemContentTest {

    /**
     * A minimal QuickSetting with an empty intent that always reports itself available, so the
     * tile shows the same way in any sandbox.
     */
    private class CameraSetting : QuickSetting("camera", R.drawable.ic_baseline_camera_24, R.string.camera) {
        override fun createIntent(context: Context) = Intent()
        override fun isAvailable(context: Context) = true
    }

    @Test
    fun aTapOnATileHandsOverItsSetting() {
        val setting = CameraSetting()
        val clicked = mutableListOf<QuickSetting>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val gridState = rememberLazyGridState()
            // The reorder callback does nothing, since this test only taps and never drags.
            val reorderState = rememberReorderableLazyGridState(gridState) { _, _ -> }
            val content = PositiveOneItemContent(
                listOf(setting), reorderState, activity.window.decorView, {}, { clicked += it },
                mutableStateOf(listOf<QuickSetting>(setting))
            )
            LazyVerticalGrid(GridCells.Fixed(3), state = gridState) {
                // There is a single item, keyed by the setting's name, and the content gets the
                // grid's item scope and index 0.
                items(1, key = { setting.name }) { content(this, it) }
            }
        }
        // Composition and layout run on the main looper, so it is idled before the semantics tree
        // is searched.
        shadowOf(Looper.getMainLooper()).idle()

        val root = findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        // The first node with a click action is invoked directly, with no touch events.
        find(root) { it.config.getOrNull(SemanticsActions.OnClick) != null }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        // One invocation must give exactly one entry, the tile's own setting.
        assertEquals(listOf<QuickSetting>(setting), clicked)
    }
}
