/*
 * Declares an empty marker interface with no methods.
 */
package com.ralvolia.kmp.games.foundation.data.repository.preferences;

public interface PreferenceMarker {
}
