/*
 * Maps each MruMode ordinal to a 1-based case number for switch dispatch: 1 for MOST_RECENTLY_USED
 * and 2 for MOST_LAUNCHED.
 */
package easy.launcher.data.mru;

public abstract class MruModeIndexes {
    public static final int[] $SwitchMap$easy$launcher$data$mru$MruMode;

    static {
        // Sized to cover every MruMode constant; any ordinal left unmapped stays 0.
        int[] switchMap = new int[MruMode.values().length];
        // A constant missing at runtime is skipped.
        try {
            switchMap[MruMode.MOST_RECENTLY_USED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[MruMode.MOST_LAUNCHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$easy$launcher$data$mru$MruMode = switchMap;
    }
}
