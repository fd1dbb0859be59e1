package agent.approval;

/**
 * A ParsedArguments variant that carries the AgentSecurityError explaining a rejected parse.
 * Equality and hash depend only on that error, and it prints as Rejected(error=...).
 */
public final class RejectedParse implements ParsedArguments {

    public final AgentSecurityError error;

    public RejectedParse(final AgentSecurityError error) {
        this.error = error;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RejectedParse)) {
            return false;
        }
        final RejectedParse other = (RejectedParse) o;
        return runtime.Intrinsics.areEqual(this.error, other.error);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on error directly, so a null error throws NullPointerException here.
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "Rejected(error=" + this.error + ")";
    }
}
