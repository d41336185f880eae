/*
 * Builds a table from each Severity ordinal to a fixed case number, 1 for Verbose through 6 for
 * Assert, for switches over severity.
 */
package app.logging3;

import co.touchlab.kermit.Severity;

// Maps Severity ordinals to switch case indices.
public abstract class SeverityOrdinals {
    public static final int[] $SwitchMap$co$touchlab$kermit$Severity;

    static {
        int[] is = new int[Severity.values().length];
        // Separate guards let a constant that is absent at run time be skipped while the rest are
        // still filled; unfilled slots stay 0.
        try {
            is[Severity.Verbose.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Severity.Debug.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Severity.Info.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Severity.Warn.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Severity.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Severity.Assert.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$co$touchlab$kermit$Severity = is;
    }
}
