/*
 * Immutable pair of debug flags, infinite power and reset all. Two instances are equal, and hash
 * alike, only when both flags match.
 */
package com.ralvolia.kmp.games.foundation.data.repository.debug;

public final class DebugModeState {
    public final boolean infinitePower;
    public final boolean resetAll;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DebugModeState)) {
            return false;
        }
        DebugModeState debugModeState = (DebugModeState) other;
        return this.infinitePower == debugModeState.infinitePower && this.resetAll == debugModeState.resetAll;
    }

    @Override
    public final int hashCode() {
        // Combines the two flags as hash(infinitePower) * 31 + hash(resetAll). Boolean.hashCode
        // gives 1231 for true and 1237 for false, so (true, false) yields 1231 * 31 + 1237 =
        // 39398, while (false, true) yields 1237 * 31 + 1231 = 39578.
        return (Boolean.hashCode(this.infinitePower) * 31) + Boolean.hashCode(this.resetAll);
    }

    @Override
    public final String toString() {
        boolean infinitePower = this.infinitePower;
        return "DebugModeState(infinitePower=" + infinitePower + ", resetAll=" + this.resetAll + ")";
    }

    public DebugModeState(boolean infinitePower, boolean resetAll) {
        this.infinitePower = infinitePower;
        this.resetAll = resetAll;
    }
}
