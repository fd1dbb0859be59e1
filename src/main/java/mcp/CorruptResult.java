/*
 * A StoreState variant that carries only a reason code and compares by that code alone.
 */
package mcp;

import intrinsics.Intrinsics;
import app.runtime3.StringFormatter;

public final class CorruptResult implements StoreState {
    

    public final String reasonCode;

    public CorruptResult(String str) {
        this.reasonCode = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CorruptResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.reasonCode, ((CorruptResult) obj).reasonCode);
    }

    public final int hashCode() {
        // reasonCode is dereferenced here, so it must never be null.
        return this.reasonCode.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("Corrupt(reasonCode=", this.reasonCode, ")");
    }
}
