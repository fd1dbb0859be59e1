/*
 * A RefResult that carries a BrowserNode, beside RejectedOutcome, which carries a failure. equals
 * compares node through l_2.e, and hashCode is the node's own hash, so node must be set before an
 * instance is hashed.
 */
package app.browser;

import ee.l_2;

public final class ValidOutcome implements RefResult {
    public final BrowserNode node;

    public ValidOutcome(BrowserNode node) {
        this.node = node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidOutcome)) {
            return false;
        }
        ValidOutcome that = (ValidOutcome) other;
        if (!l_2.e(node, that.node)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return node.hashCode();
    }

    @Override
    public final String toString() {
        return "Valid(node=" + node + ")";
    }
}
