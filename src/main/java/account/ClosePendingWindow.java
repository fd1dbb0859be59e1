/*
 * Effect asking the caller to close the popup with the given handle id. fail and expire emit it
 * only while a handle is bound and place it before the cancel effect. Equality and hash use the
 * handle id alone.
 */
package account;

import app.runtime3.StringFormatter;

import runtime.Intrinsics;

public final class ClosePendingWindow {
    public final String handleId;

    public ClosePendingWindow(String str) {
        Intrinsics.checkNotNullParameter("handleId", str);
        this.handleId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClosePendingWindow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.handleId, ((ClosePendingWindow) obj).handleId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.handleId.hashCode();
    }

    public final String toString() {
        return StringFormatter.format("ClosePendingWindow(handleId=", this.handleId, ")");
    }
}
