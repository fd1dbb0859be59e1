/*
 * Reports the outcome of applying local API settings: whether it is running, whether REST is
 * enabled, and the failure if one occurred. errorMessage is derived once in the constructor from
 * failure, and equals, hashCode and toString leave it out, as it carries nothing beyond failure.
 */
package com.ralbetro.mca;

public final class LocalApiApplyResult
{
    public final boolean running;
    public final boolean restEnabled;
    public final Throwable failure;
    /** The failure's message (its text when it has none); null when applying succeeded. */
    public final String errorMessage;

    public LocalApiApplyResult(final boolean running, final boolean restEnabled, final Throwable failure) {
        this.running = running;
        this.restEnabled = restEnabled;
        this.failure = failure;
        // E.g. a new IllegalStateException() has no message, so errorMessage becomes
        // "java.lang.IllegalStateException"; one built with "port busy" gives just "port busy".
        this.errorMessage = failure == null ? null : failure.getMessage() != null ? failure.getMessage() : failure.toString();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalApiApplyResult)) {
            return false;
        }
        final LocalApiApplyResult localApiApplyResult = (LocalApiApplyResult)o;
        return this.running == localApiApplyResult.running && this.restEnabled == localApiApplyResult.restEnabled && ee.l_2.e(this.failure, localApiApplyResult.failure);
    }

    @Override
    public final int hashCode() {
        // Chains running then restEnabled by 31, then adds the failure's hash, or 0 when there is
        // no failure.
        final int n = (Boolean.hashCode(this.running) * 31 + Boolean.hashCode(this.restEnabled)) * 31;
        final Throwable failure = this.failure;
        int hashCode;
        if (failure == null) {
            hashCode = 0;
        }
        else {
            hashCode = failure.hashCode();
        }
        return n + hashCode;
    }

    @Override
    public final String toString() {
        final StringBuilder m = new StringBuilder("LocalApiApplyResult(running=");
        m.append(this.running);
        m.append(", restEnabled=");
        m.append(this.restEnabled);
        m.append(", failure=");
        m.append(this.failure);
        m.append(")");
        return m.toString();
    }
}
