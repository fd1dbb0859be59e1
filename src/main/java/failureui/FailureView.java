package failureui;

import hostfailure.FailureKind;

/**
 * What the DSH host failure screen shows: the kind, a title and message, whether a retry is
 * offered, the action's label and whether the runtime process exited.
 */
public final class FailureView {
    public final FailureKind kind;
    public final String title;
    public final String message;
    public final boolean retryable;
    public final String actionLabel;
    public final boolean exited;

    public FailureView(FailureKind kind, String title, String message, boolean retryable, String actionLabel, boolean exited) {
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.retryable = retryable;
        this.actionLabel = actionLabel;
        this.exited = exited;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureView)) {
            return false;
        }
        FailureView other = (FailureView) obj;
        return this.kind == other.kind && this.title.equals(other.title) && this.message.equals(other.message)
                && this.retryable == other.retryable && this.actionLabel.equals(other.actionLabel) && this.exited == other.exited;
    }

    @Override
    public int hashCode() {
        int result = this.kind.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.message.hashCode();
        result = result * 31 + Boolean.hashCode(this.retryable);
        result = result * 31 + this.actionLabel.hashCode();
        return result * 31 + Boolean.hashCode(this.exited);
    }

    @Override
    public String toString() {
        return "FailureView(kind=" + this.kind + ", title=" + this.title + ", message=" + this.message + ", retryable="
                + this.retryable + ", actionLabel=" + this.actionLabel + ", exited=" + this.exited + ")";
    }
}
