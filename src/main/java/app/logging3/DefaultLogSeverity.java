/*
 * Provides Verbose, the first level in the severity order, as the default.
 */
package app.logging3;

import co.touchlab.kermit.Severity;

public abstract class DefaultLogSeverity {
    public static final Severity severity = Severity.Verbose;
}
