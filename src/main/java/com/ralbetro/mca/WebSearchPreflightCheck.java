/*
 * Immutable outcome of a web search preflight check, holding a success flag and a message that the
 * constructor stores without any check.
 */
package com.ralbetro.mca;

import lang.Checks;

public final class WebSearchPreflightCheck {
    public final boolean ok;
    public final String message;

    public WebSearchPreflightCheck(
            boolean ok,
            String message) {
        this.ok = ok;
        this.message = message;
    }

    @Override
    public boolean equals(Object any) {
        if (this == any) return true;
        if (!(any instanceof WebSearchPreflightCheck)) return false;
        WebSearchPreflightCheck other = (WebSearchPreflightCheck) any;
        if (ok != other.ok) return false;
        if (!Checks.areEqual(message, other.message)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the flag first, then folds in the message with the multiply-by-31 step, covering
        // the same two fields that equals compares.
        int result = Boolean.hashCode(ok);
        result = (31 * result) + message.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "WebSearchPreflightCheck(ok=" + ok + ", message=" + message + ")";
    }
}
