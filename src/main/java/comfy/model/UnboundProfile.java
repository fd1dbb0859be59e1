/*
 * Holds a list of issues as a DoubleBits subclass, with equality, hashing and text taken from that
 * list.
 */
package comfy.model;

import java.util.ArrayList;

import app.dispatch.DoubleBits;

public final class UnboundProfile extends DoubleBits {
    public final ArrayList issues;

    public UnboundProfile(ArrayList issues) {
        this.issues = issues;
    }

    @Override
    public String toString() {
        return "Unbound(issues=" + this.issues + ")";
    }

    @Override
    public int hashCode() {
        return this.issues.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UnboundProfile)) {
            return false;
        } else {
            UnboundProfile unbound = (UnboundProfile)other;
            // List equality is order-sensitive, so the same issues in a different order make two
            // objects unequal.
            if (!this.issues.equals(unbound.issues)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
