/*
 * Creates three a_2 values once, when the class is initialized, and keeps them in static final
 * fields so every reader shares the same instances. Each one pairs its own int with a different
 * ToolbarIconContent constant and false.
 */
package app.ui.toolbar;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposableSingletons {
    public static final a_2 firstContent;
    public static final a_2 secondContent;
    public static final a_2 thirdContent;

    static {
        ToolbarIconContent firstIcon = ToolbarIconContent.FIRST;
        firstContent = new a_2(-1033467530, firstIcon, false);
        ToolbarIconContent secondIcon = ToolbarIconContent.SECOND;
        secondContent = new a_2(1256008887, secondIcon, false);
        ToolbarIconContent thirdIcon = ToolbarIconContent.THIRD;
        thirdContent = new a_2(2123724784, thirdIcon, false);
    }
}
