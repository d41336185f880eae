/*
 * A stateless preferences event: every instance equals every other, hashes to the constant 1 and
 * prints the same fixed text, so instances are interchangeable.
 */
package com.ralvolia.kmp.games.foundation.ui.screens.preferences;

public final class OnSpinGranted extends PreferencesEvent {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof OnSpinGranted;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }

    @Override
    public final String toString() {
        return "OnSpinGranted(amount=1)";
    }
}
