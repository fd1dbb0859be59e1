/*
 * Navigation decision that refuses navigation for a UrlBlockReason. equals compares reasons by
 * reference, and hashCode and toString read only the reason.
 */
package app.browser;

public final class BlockDecision implements NavigationDecision {
    public final UrlBlockReason reason;

    public BlockDecision(UrlBlockReason reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockDecision)) {
            return false;
        }
        BlockDecision other = (BlockDecision)obj;
        return this.reason == other.reason;
    }

    @Override
    public int hashCode() {
        // Dereferences reason, so a BlockDecision must hold a non-null reason to be hashed.
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return "Block(reason=" + this.reason + ")";
    }
}
