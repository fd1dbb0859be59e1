/*
 * Value holder for an accepted POST result, pairing an HTTP status code with a session id that may
 * be null; two instances are equal when both fields match.
 */
package mcp;

import java.util.Objects;

/** An accepted POST result: its status code and session id. */
public final class Accepted implements PostResult {
    public final int statusCode;
    public final String sessionId;

    public Accepted(int statusCode, String sessionId) {
        this.statusCode = statusCode;
        this.sessionId = sessionId;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Accepted)) {
            return false;
        }
        Accepted that = (Accepted) o;
        // sessionId goes through Objects.equals, so two results that both lack a session id still
        // compare equal.
        return this.statusCode == that.statusCode
            && Objects.equals(this.sessionId, that.sessionId);
    }

    @Override public int hashCode() {
        int result = Integer.hashCode(statusCode);
        result = 31 * result + Objects.hashCode(sessionId);
        return result;
    }

    @Override public String toString() {
        return "Accepted(statusCode=" + statusCode + ", sessionId=" + sessionId + ")";
    }
}
