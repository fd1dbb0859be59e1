/*
 * Immutable error record pairing a request id with an error code and message, compared field by
 * field.
 */
package com.ralbetro.mca;

public final class RequestError2 {
    public final String requestId;

    public final String code;

    public final String message;

    /**
     * No argument is checked here, yet hashCode calls hashCode on all three fields, so hashing an
     * instance with a null field throws NullPointerException.
     */
    public RequestError2(String requestId, String code, String message) {
        this.requestId = requestId;
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        RequestError2 requestError2;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestError2)) {
            return false;
        }
        requestError2 = (RequestError2) obj;
        if (!ee.l_2.e(this.requestId, requestError2.requestId)) {
            return false;
        }
        if (!ee.l_2.e(this.code, requestError2.code)) {
            return false;
        }
        if (!ee.l_2.e(this.message, requestError2.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int requestIdHash = this.requestId.hashCode() * 31;
        int codeHash = this.code.hashCode();
        // Combines as (requestId * 31 + code) * 31 + message.
        return ((requestIdHash + codeHash) * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is Error, not the class name.
        return "Error(requestId=" + this.requestId + ", code=" + this.code + ", message=" + this.message + ")";
    }
}
