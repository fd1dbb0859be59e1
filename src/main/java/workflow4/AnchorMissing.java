/*
 * An EntryResult that carries only a command id. Equality, hash and printed form depend on
 * commandId alone, so two instances built from equal ids are interchangeable as map or set keys.
 */
package workflow4;

import app.runtime3.StringFormatter;

public final class AnchorMissing implements EntryResult {
    public final String commandId;

    public AnchorMissing(String str) {
        ee.l_2.i("commandId", str);
        this.commandId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorMissing)) {
            return false;
        }
        AnchorMissing anchorMissing = (AnchorMissing) obj;
        if (!ee.l_2.e(this.commandId, anchorMissing.commandId)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is the id's own String hash, which keeps it in step with equals, since equals
     * compares nothing else.
     */
    public final int hashCode() {
        return this.commandId.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("AnchorMissing(commandId=", this.commandId, ")");
    }
}
