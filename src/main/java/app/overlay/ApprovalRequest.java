package app.overlay;

/**
 * A command waiting for the user's approval in the overlay: the command, how long the approval
 * window is (timeoutMs) and when it closes (expiresAt, epoch ms); the card shows the share left.
 */
public final class ApprovalRequest {
    public final String command;
    public final long timeoutMs;
    public final long expiresAt;

    public ApprovalRequest(String command, long timeoutMs, long expiresAt) {
        ee.l_2.i("command", command);
        this.command = command;
        this.timeoutMs = timeoutMs;
        this.expiresAt = expiresAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApprovalRequest)) {
            return false;
        }
        ApprovalRequest that = (ApprovalRequest) other;
        return this.command.equals(that.command) && this.timeoutMs == that.timeoutMs && this.expiresAt == that.expiresAt;
    }

    @Override
    public int hashCode() {
        int hash = this.command.hashCode();
        hash = hash * 31 + Long.hashCode(this.timeoutMs);
        return hash * 31 + Long.hashCode(this.expiresAt);
    }

    @Override
    public String toString() {
        return "ApprovalRequest(command=" + this.command + ", timeoutMs=" + this.timeoutMs + ", expiresAt=" + this.expiresAt + ")";
    }
}
