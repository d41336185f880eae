/*
 * Measures and places the children of a constraint-based layout. Each measure pass reads two
 * states and asks ConstraintLayoutBridge to measure the children against the incoming constraints,
 * using the stored Measurer and ConstraintSet. It then unpacks the resulting width and height and
 * reports a layout whose placement step is a ConstraintMeasureAction. That action is handed the
 * same Measurer object and children list that measuring used.
 */
package easy.launcher.news.ui.components;

import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.compose.ConstraintSet;
import androidx.constraintlayout.compose.Measurer;

import java.util.List;

import kotlin.collections.MapsKt;

/**
 * ConstraintLayout's inline measure policy, as three composables build it (kind 0 the news card,
 * 1 the news page, 2 the weather conditions card): all three measure and place the same way.
 */
public final class ConstraintMeasurePolicy extends PackedMeasurePolicy {
    /**
     * Chooses the branch in measure; any value other than 0 or 1 takes the default branch.
     */
    public final int kind;
    public final State layoutState;
    public final Measurer constraintSet;
    public final ConstraintSet constraintScope;
    public final State readyState;

    public ConstraintMeasurePolicy(State layoutState, Measurer constraintSet, ConstraintSet constraintScope, State readyState, int kind) {
        this.kind = kind;
        this.layoutState = layoutState;
        this.constraintSet = constraintSet;
        this.constraintScope = constraintScope;
        this.readyState = readyState;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        switch (kind) {
            case 0: {
                // The value is discarded: reading it inside measure makes Compose re-run this
                // measurement when the state changes.
                layoutState.getValue();
                LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                long size = ConstraintLayoutBridge.performMeasure(constraintSet, constraints, layoutDirection, constraintScope, list);
                // Read after measuring for the same reason, so a change to this state also
                // triggers a new measure pass.
                readyState.getValue();
                // The packed size holds the width in the high and the height in the low 32 bits.
                int layoutWidth = (int) (size >> 32);
                // Example: a packed size of (320L << 32) | 200 gives width 320 and height 200.
                int layoutHeight = (int) (size & 4294967295L);
                // No alignment lines are reported, and positioning the children is left to
                // ConstraintMeasureAction, which runs in the placement phase.
                return measureScope.layout(layoutWidth, layoutHeight, MapsKt.emptyMap(), new ConstraintMeasureAction(constraintSet, list));
            }
            case 1: {
                layoutState.getValue();
                LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                long size = ConstraintLayoutBridge.performMeasure(constraintSet, constraints, layoutDirection, constraintScope, list);
                readyState.getValue();
                int layoutWidth2 = (int) (size >> 32);
                int layoutHeight2 = (int) (size & 4294967295L);
                return measureScope.layout(layoutWidth2, layoutHeight2, MapsKt.emptyMap(), new ConstraintMeasureAction(constraintSet, list));
            }
            default: {
                layoutState.getValue();
                LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                long size = ConstraintLayoutBridge.performMeasure(constraintSet, constraints, layoutDirection, constraintScope, list);
                readyState.getValue();
                int layoutWidth3 = (int) (size >> 32);
                int layoutHeight3 = (int) (size & 4294967295L);
                return measureScope.layout(layoutWidth3, layoutHeight3, MapsKt.emptyMap(), new ConstraintMeasureAction(constraintSet, list));
            }
        }
    }
}
