/*
 * Value wrapping a PopupKind; two requests are equal exactly when they hold the same kind, the
 * hash is the kind's hash, and toString prints Handoff(kind=...).
 */
package app.download;

import app.console.PopupKind;

public final class HandoffRequest {

    public final PopupKind kind;

    public HandoffRequest(PopupKind popupKind) {
        this.kind = popupKind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandoffRequest)) {
            return false;
        }
        return this.kind == ((HandoffRequest) obj).kind;
    }

    public final int hashCode() {
        return this.kind.hashCode();
    }

    public final String toString() {
        return "Handoff(kind=" + this.kind + ")";
    }
}
