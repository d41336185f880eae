/*
 * Checks that invoking RemeasureRequestAction switches its state holder from false to true and
 * marks the inline-DSL constraint set as dirty. The file-level suppression lets the test reach
 * internal members of the ConstraintLayout compose library, such as ConstraintSetForInlineDsl and
 * knownDirty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package easy.launcher.workspace.components.negativeone

import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemeasureRequestActionTest {

    @Test
    fun aHelperChangeFlipsTheRequesterAndMarksTheSetDirty() {
        // Typed as Any? and started at false, so the assertion shows that the action stored true
        // rather than keeping the prior value.
        val requester = mutableStateOf<Any?>(false)
        val constraintSet = ConstraintSetForInlineDsl(ConstraintLayoutScope())

        RemeasureRequestAction(requester, constraintSet).invoke()

        assertEquals(true, requester.value)
        assertTrue(constraintSet.knownDirty)
    }
}
