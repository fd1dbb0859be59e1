package hostfailure;

/** A host failure as the failure view gets it: its kind (null reads as INTERNAL) and whether a retry may help. */
public final class FailureInfo {
    public final FailureKind kind;
    public final boolean retryable;

    public FailureInfo(FailureKind kind, boolean retryable) {
        this.kind = kind;
        this.retryable = retryable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureInfo)) {
            return false;
        }
        FailureInfo other = (FailureInfo) obj;
        return this.kind == other.kind && this.retryable == other.retryable;
    }

    @Override
    public int hashCode() {
        return (this.kind == null ? 0 : this.kind.hashCode()) * 31 + Boolean.hashCode(this.retryable);
    }

    @Override
    public String toString() {
        return "FailureInfo(kind=" + this.kind + ", retryable=" + this.retryable + ")";
    }
}
