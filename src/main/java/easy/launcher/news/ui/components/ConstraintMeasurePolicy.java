package easy.launcher.news.ui.components;

import androidx.compose.runtime.f0_2;
import androidx.compose.ui.layout.Q;
import androidx.compose.ui.layout.S_2;
import androidx.compose.ui.layout.T_2;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.compose.w_2;

import easy.launcher.workspace.components.negativeone.WeatherConditionsCardKt$WeatherConditionsCard$3$invoke$lambda$10$lambda$7$lambda$5$$inlined$ConstraintLayout$2$1;

import java.util.List;

/**
 * All three kinds measure the same way and differ only in which placement block is built for the
 * result.
 */
public final class ConstraintMeasurePolicy implements Q {
    public final int kind;
    public final f0_2 layoutState;
    public final w_2 constraintSet;
    public final androidx.constraintlayout.compose.q_2 constraintScope;
    public final f0_2 readyState;

    public ConstraintMeasurePolicy(f0_2 layoutState, w_2 constraintSet, androidx.constraintlayout.compose.q_2 constraintScope, f0_2 readyState, int kind) {
        this.kind = kind;
        this.layoutState = layoutState;
        this.constraintSet = constraintSet;
        this.constraintScope = constraintScope;
        this.readyState = readyState;
    }

    @Override
    public final S_2 b(T_2 measureScope, List list, long constraints) {
        switch (kind) {
            case 0: {
                // The returned value is discarded; the call is kept only for the read of
                // layoutState.
                layoutState.getValue();
                LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                long size = constraintSet.h(constraints, layoutDirection, constraintScope, list);
                // readyState is also read after measuring, and its value is discarded.
                readyState.getValue();
                // The packed size holds the width in the high and the height in the low 32 bits.
                int layoutWidth = (int) (size >> 32);
                // Masking keeps the low 32 bits. For example, size 0x0000019000000000C8 gives
                // width 400 and height 200.
                int layoutHeight = (int) (size & 4294967295L);
                // Width and height go straight into the layout, and nothing here clamps them to
                // the constraints.
                return T_2.A0(measureScope, layoutWidth, layoutHeight, new NewsArticleCardKt$NewsArticleCard$2$invoke$$inlined$ConstraintLayout$2$1(constraintSet, list));
            }
            case 1: {
                layoutState.getValue();
                LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                long size = constraintSet.h(constraints, layoutDirection, constraintScope, list);
                readyState.getValue();
                // This uses the same unpacking as kind 0.
                int layoutWidth2 = (int) (size >> 32);
                int layoutHeight2 = (int) (size & 4294967295L);
                return T_2.A0(measureScope, layoutWidth2, layoutHeight2, new NewsArticlePageKt$NewsArticlePage$1$invoke$$inlined$ConstraintLayout$2$1(constraintSet, list));
            }
            default: {
                layoutState.getValue();
                LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                long size = constraintSet.h(constraints, layoutDirection, constraintScope, list);
                readyState.getValue();
                int layoutWidth3 = (int) (size >> 32);
                int layoutHeight3 = (int) (size & 4294967295L);
                return T_2.A0(measureScope, layoutWidth3, layoutHeight3, new WeatherConditionsCardKt$WeatherConditionsCard$3$invoke$lambda$10$lambda$7$lambda$5$$inlined$ConstraintLayout$2$1(constraintSet, list));
            }
        }
    }
}
