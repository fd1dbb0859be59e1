/*
 * Host status holding a hash and a tool list. The hash goes through l_2.i and the list does not.
 */
package agent.runtime;

import ee.l_2;
import java.util.List;

public final class Recorded implements HostStatus {
    public final String hash;
    public final List tools;

    public Recorded(String hash, List tools) {
        l_2.i("hash", hash);
        this.hash = hash;
        this.tools = tools;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Recorded)) {
            return false;
        }
        Recorded recorded = (Recorded) obj;
        if (!l_2.e(this.hash, recorded.hash)) {
            return false;
        }
        if (!l_2.e(this.tools, recorded.tools)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The list's own hashCode is used, so the same hash with equal lists in the same order
        // hashes alike; tools is dereferenced directly.
        return this.tools.hashCode() + (this.hash.hashCode() * 31);
    }

    public final String toString() {
        return "Recorded(hash=" + this.hash + ", tools=" + this.tools + ")";
    }
}
