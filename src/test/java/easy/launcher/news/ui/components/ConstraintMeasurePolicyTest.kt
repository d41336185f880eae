@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")

package easy.launcher.news.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.showCompose

@RunWith(RobolectricTestRunner::class)
class ConstraintMeasurePolicyTest {

    // As ConstraintLayout's inline body builds it: the measurer sizes the layout from the scope's
    // constraints and places each child where they say.
    @Test
    fun placesAChildAtTheParentsEndAndBottom() {
        var placed: Offset? = null
        var expected = 0f
        showCompose {
            val density = LocalDensity.current
            expected = with(density) { 90.dp.toPx() }
            val measurer = remember { Measurer(density) }
            val scope = remember { ConstraintLayoutScope() }
            val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
            val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
            val remeasure = remember { mutableStateOf(false) }
            MultiMeasureLayout(
                modifier = Modifier.size(100.dp),
                content = {
                    scope.reset()
                    with(scope) {
                        val box = createRef()
                        Box(Modifier.size(10.dp).constrainAs(box) {
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        }.onPlaced { placed = it.positionInParent() })
                    }
                    contentTracker.value = Unit
                },
                measurePolicy = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasure, 0),
            )
        }
        assertEquals(Offset(expected, expected), placed)
    }
}
