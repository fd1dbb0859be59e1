/*
 * Immutable ActionCallback value that wraps an ArrayList of calls and is compared, hashed and
 * printed by that list alone.
 */
package app.dsh2;

import java.util.ArrayList;

import app.util.HashUtils;

public final class Calls implements ActionCallback {
    public final ArrayList calls;

    public Calls(ArrayList calls) {
        this.calls = calls;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // ArrayList.equals compares elements in order, so the same calls in a different order make
        // two instances unequal.
        if (!(other instanceof Calls) || !this.calls.equals(((Calls) other).calls)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.calls.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.wrapList("Calls(calls=", ")", this.calls);
    }
}
