/*
 * Error reply for a request: request id, error code and message, compared on all three. toString
 * labels it "Error(" rather than with the class name. hashCode calls hashCode on requestId and
 * message directly, so hashing needs both to be non-null, while the constructor stores whatever it
 * receives.
 */
package com.ralbetro.mca;

import app.metadata.MetadataUtils;
import util.HashUtils;

public final class RequestError {
    public final String requestId;
    public final String code;
    public final String message;

    public RequestError(String requestId, String code, String message) {
        this.requestId = requestId;
        this.code = code;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestError)) {
            return false;
        }
        RequestError requestError = (RequestError) obj;
        if (!ee.l_2.e(this.requestId, requestError.requestId)) {
            return false;
        }
        if (!ee.l_2.e(this.code, requestError.code)) {
            return false;
        }
        if (!ee.l_2.e(this.message, requestError.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds requestId then code with multiplier 31, then adds the message hash.
        return this.message.hashCode() + HashUtils.combineString(this.requestId.hashCode() * 31, 31, this.code);
    }

    public final String toString() {
        StringBuilder sb = HashUtils.builderOfStrings("Error(requestId=", this.requestId, ", code=", this.code, ", message=");
        return MetadataUtils.appendTwo(sb, this.message, ")");
    }
}
