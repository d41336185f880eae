/*
 * Command whose value is always "number" and which carries an int. Equality, hash and toString use
 * only that int.
 */
package com.ralvolia.feature.remote.domain.utils;

public final class NumberCommand extends RemoteCommand {
    public final int number;

    public NumberCommand(int i) {
        super("number");
        this.number = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberCommand)) {
            return false;
        }
        // For example, two NumberCommand(5) objects are equal, share the hash of 5 and print as
        // Number(number=5).
        return this.number == ((NumberCommand) obj).number;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.number);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Number(number=");
        return sb.append(this.number).append(")").toString();
    }
}
