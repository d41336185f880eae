/*
 * Builds at class load a lookup from AllowState ordinals to 1, 2 and 3 for ALLOWED, BLOCKED and
 * FOLLOWED; other constants keep 0.
 */
package easy.launcher.news.data;

import easy.launcher.news.data.entity.AllowState;

public abstract class AllowStateSwitchMap {
    // Maps AllowState ordinals to the case numbers used in switch statements.
    public static final int[] $SwitchMap$easy$launcher$news$data$entity$AllowState = new int[AllowState.values().length];

    static {
        // Each store has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only its slot at 0.
        try {
            $SwitchMap$easy$launcher$news$data$entity$AllowState[AllowState.ALLOWED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$easy$launcher$news$data$entity$AllowState[AllowState.BLOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$easy$launcher$news$data$entity$AllowState[AllowState.FOLLOWED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
