package shell;

import java.util.Objects;

/** The terminal session was closed: why, and how the close went. */
public final class EofEvent implements PtyEvent {
    public final CloseReason reason;
    public final CloseResult closeResult;

    public EofEvent(CloseReason reason, CloseResult closeResult) {
        this.reason = reason;
        this.closeResult = closeResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EofEvent)) {
            return false;
        }
        EofEvent that = (EofEvent) other;
        return this.reason == that.reason && Objects.equals(this.closeResult, that.closeResult);
    }

    @Override
    public final int hashCode() {
        return (this.reason.hashCode() * 31) + Objects.hashCode(this.closeResult);
    }

    @Override
    public final String toString() {
        return "EofEvent(reason=" + this.reason + ", closeResult=" + this.closeResult + ")";
    }
}
