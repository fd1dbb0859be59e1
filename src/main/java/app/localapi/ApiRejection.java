/*
 * Immutable value describing a rejected API call, holding an HTTP status fixed at 409, an error
 * code, a message, a retry delay in milliseconds and a JSON details string, with equality, hashing
 * and text built from all five fields.
 */
package app.localapi;

import pointer.icon.StringBuilderUtils;
import runtime.Intrinsics;
import util.HashUtils;

public final class ApiRejection implements Marker {
    public final int httpStatus;
    public final String code;
    public final String message;
    public final long retryAfterMs;
    public final String detailsJson;

    /**
     * httpStatus is not a parameter, so every instance carries 409. Only detailsJson is
     * null-checked; code and message are stored exactly as passed, null included.
     */
    public ApiRejection(long retryAfterMs, String code, String message, String detailsJson) {
        Intrinsics.checkNotNullParameter("detailsJson", detailsJson);
        this.httpStatus = 409;
        this.code = code;
        this.message = message;
        this.retryAfterMs = retryAfterMs;
        this.detailsJson = detailsJson;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ApiRejection)) {
                return false;
            }
            ApiRejection rejected2 = (ApiRejection) obj;
            if (!(this.httpStatus == rejected2.httpStatus && Intrinsics.areEqual(this.code, rejected2.code) && Intrinsics.areEqual(this.message, rejected2.message) && this.retryAfterMs == rejected2.retryAfterMs && Intrinsics.areEqual(this.detailsJson, rejected2.detailsJson))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // detailsJson.hashCode() can be called directly because the constructor rejects a null
        // detailsJson. It is the last field folded in, added without a further multiply.
        return this.detailsJson.hashCode() + HashUtils.hashLong(this.retryAfterMs, HashUtils.hashString(HashUtils.hashString(Integer.hashCode(this.httpStatus) * 31, 31, this.code), 31, this.message), 31);
    }

    @Override
    public String toString() {
        // Produces text such as Rejected(httpStatus=409, code=..., message=..., retryAfterMs=...,
        // detailsJson=...). The label is Rejected, not the class name.
        StringBuilder builder = StringBuilderUtils.startWithInt(this.httpStatus, "Rejected(httpStatus=", ", code=", this.code, ", message=");
        builder.append(this.message);
        builder.append(", retryAfterMs=");
        builder.append(this.retryAfterMs);
        builder.append(", detailsJson=");
        builder.append(this.detailsJson);
        builder.append(")");
        return builder.toString();
    }
}
