/*
 * Value holder for a POST result that carried a JSON body as text, plus its status code and an
 * optional session id.
 */
package mcp;

import java.util.Objects;

/** A POST result with a JSON body. */
public final class Json implements PostResult {
    public final int statusCode;
    public final String body;
    public final String sessionId;

    public Json(int statusCode, String body, String sessionId) {
        this.statusCode = statusCode;
        this.body = body;
        this.sessionId = sessionId;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Json)) {
            return false;
        }
        Json that = (Json) o;
        // body must be non-null because equals and hashCode dereference it, while sessionId may be
        // null and is compared with Objects.equals.
        return this.statusCode == that.statusCode
            && this.body.equals(that.body)
            && Objects.equals(this.sessionId, that.sessionId);
    }

    @Override public int hashCode() {
        // Combines the three field hashes with the usual multiply-by-31 step, in the same field
        // order that equals checks.
        int result = Integer.hashCode(statusCode);
        result = 31 * result + body.hashCode();
        result = 31 * result + Objects.hashCode(sessionId);
        return result;
    }

    @Override public String toString() {
        return "Json(statusCode=" + statusCode + ", body=" + body + ", sessionId=" + sessionId
            + ")";
    }
}
