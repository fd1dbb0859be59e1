package adb;

/**
 * The approval a slot holds while it waits: the request (an ApprovalRequest) and the deferred
 * (a dh.s_2 CompletableDeferred) completed with the decision. Worked out from TimeoutGate.decideTimeout.
 */
public final class PendingApproval {
    public final Object request;
    public final Object deferred;

    public PendingApproval(Object request, Object deferred) {
        this.request = request;
        this.deferred = deferred;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingApproval)) {
            return false;
        }
        PendingApproval that = (PendingApproval) other;
        return java.util.Objects.equals(this.request, that.request) && java.util.Objects.equals(this.deferred, that.deferred);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.request) * 31 + java.util.Objects.hashCode(this.deferred);
    }

    @Override
    public String toString() {
        return "PendingApproval(request=" + this.request + ", deferred=" + this.deferred + ")";
    }
}
