/*
 * Immutable description of one MCP HTTP POST. Only url is required; body, session id, protocol
 * version and bearer token may each be null. withBodyJson yields a copy with a new body, and
 * toString hides the token value.
 */
package mcp;

import java.util.Objects;

/**
 * The inputs of one MCP HTTP POST: target url, JSON body, session id, protocol version, bearer
 * token and whether cleartext is allowed.
 */
public final class McpHttpPost {
    public final String url;
    public final String bodyJson;
    public final String sessionId;
    public final String protocolVersion;
    public final String bearerToken;
    public final boolean allowCleartext;

    public McpHttpPost(String url, String bodyJson, String sessionId,
                       String protocolVersion, String bearerToken, boolean allowCleartext) {
        // A null url fails here with NullPointerException("url"), which lets equals and hashCode
        // call url directly.
        if (url == null) {
            throw new NullPointerException("url");
        }
        this.url = url;
        this.bodyJson = bodyJson;
        this.sessionId = sessionId;
        this.protocolVersion = protocolVersion;
        this.bearerToken = bearerToken;
        this.allowCleartext = allowCleartext;
    }

    /** A copy of {@code post} with a different body. */
    public static McpHttpPost withBodyJson(McpHttpPost post, String newBodyJson) {
        // Every field except the body is carried over unchanged, the token and cleartext flag
        // included; the result is a new object and post is left as it is.
        return new McpHttpPost(post.url, newBodyJson, post.sessionId, post.protocolVersion,
            post.bearerToken, post.allowCleartext);
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof McpHttpPost)) {
            return false;
        }
        McpHttpPost that = (McpHttpPost) o;
        // Two posts are equal only when all six fields match; the nullable fields go through
        // Objects.equals.
        return url.equals(that.url)
            && Objects.equals(bodyJson, that.bodyJson)
            && Objects.equals(sessionId, that.sessionId)
            && Objects.equals(protocolVersion, that.protocolVersion)
            && Objects.equals(bearerToken, that.bearerToken)
            && allowCleartext == that.allowCleartext;
    }

    @Override public int hashCode() {
        int result = url.hashCode();
        result = 31 * result + Objects.hashCode(bodyJson);
        result = 31 * result + Objects.hashCode(sessionId);
        result = 31 * result + Objects.hashCode(protocolVersion);
        result = 31 * result + Objects.hashCode(bearerToken);
        result = 31 * result + Boolean.hashCode(allowCleartext);
        return result;
    }

    @Override public String toString() {
        // The bearer token prints as "<redacted>" when set and as null when absent, so output
        // shows whether a token exists without its value; url, body and session id appear in full.
        return "McpHttpPost(url=" + url + ", bodyJson=" + bodyJson + ", sessionId=" + sessionId
            + ", protocolVersion=" + protocolVersion
            + ", bearerToken=" + (bearerToken == null ? "null" : "<redacted>")
            + ", allowCleartext=" + allowCleartext + ")";
    }
}
