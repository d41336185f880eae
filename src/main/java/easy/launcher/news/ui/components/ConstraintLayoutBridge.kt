@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("ConstraintLayoutBridge")

package easy.launcher.news.ui.components

// Java cannot override MeasurePolicy's measure nor call Measurer.performMeasure: both take
// Constraints, a value class, so their JVM names are mangled (measure-3p2s80s,
// performMeasure-2eBlSMk). ConstraintMeasurePolicy, the measure policy that ConstraintLayout's
// inline body builds, reaches them through this file, with the constraints and the size as their
// packed Longs.

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.core.widgets.Optimizer

/** A MeasurePolicy whose measure Java writes: [measure] takes the constraints packed. */
abstract class PackedMeasurePolicy : MeasurePolicy {
    abstract fun measure(measureScope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    final override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints.value)
}

/**
 * [measurer]'s performMeasure at ConstraintLayout's default optimization level; the layout's size
 * packed as an IntSize (width in the high, height in the low 32 bits).
 */
fun performMeasure(
    measurer: Measurer,
    constraints: Long,
    layoutDirection: LayoutDirection,
    constraintSet: ConstraintSet,
    measurables: List<Measurable>,
): Long = measurer.performMeasure(
    Constraints(constraints), layoutDirection, constraintSet, measurables, Optimizer.OPTIMIZATION_STANDARD
).packedValue
