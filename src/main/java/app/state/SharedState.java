/*
 * Keeps one process-wide, insertion-ordered set in a static field.
 */
package app.state;

import java.util.LinkedHashSet;

public abstract class SharedState {

	public static final LinkedHashSet entries = new LinkedHashSet<>();
}
