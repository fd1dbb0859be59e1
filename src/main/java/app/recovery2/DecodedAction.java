/*
 * Immutable value wrapping a RunToken as the decoded action. Equality and hashCode depend on that
 * token alone, and toString prints it in the form "Decoded(action=...)".
 */
package app.recovery2;

import ee.l_2;

public final class DecodedAction {
    public final RunToken action;

    public final String toString() {
        return "Decoded(action=" + this.action + ")";
    }

    public final int hashCode() {
        return this.action.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodedAction)) {
            return false;
        }
        if (!l_2.e(this.action, ((DecodedAction) obj).action)) {
            return false;
        }
        return true;
    }

    public DecodedAction(RunToken runToken) {
        this.action = runToken;
    }
}
