/*
 * Value describing a rejected request: an int status, a type, a code and a message, with an
 * optional param that may be null. Equality compares all five fields, and hashCode and toString
 * are built from them as well.
 */
package app.chat2;

import app.hashing.HashUtils;
import app.metadata.MetadataUtils;

import ee.l_2;

import pointer.icon.StringBuilderUtils;

public final class RejectedError {
    public final int status;
    public final String type;
    public final String code;
    public final String message;
    public final String param;

    public RejectedError(int status, String type, String code, String message, String param) {
        l_2.i("type", type);
        l_2.i("code", code);
        l_2.i("message", message);
        this.status = status;
        this.type = type;
        this.code = code;
        this.message = message;
        this.param = param;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedError)) {
            return false;
        }
        RejectedError rejectedError = (RejectedError) other;
        return this.status == rejectedError.status && l_2.e(this.type, rejectedError.type) && l_2.e(this.code, rejectedError.code) && l_2.e(this.message, rejectedError.message) && l_2.e(this.param, rejectedError.param);
    }

    public final int hashCode() {
        // Folds status, type, code and message through HashUtils.combine with multiplier 31, then
        // adds param's hash. A null param adds 0, so two errors differing only by null versus an
        // empty-hash param collide.
        int result = HashUtils.combine(HashUtils.combine(HashUtils.combine(Integer.hashCode(this.status) * 31, 31, this.type), 31, this.code), 31, this.message);
        String param = this.param;
        return result + (param == null ? 0 : param.hashCode());
    }

    public final String toString() {
        // Output reads Rejected(status=..., type=..., code=..., message=..., param=...), built by
        // one builder and three helpers appending in that order.
        StringBuilder builder = StringBuilderUtils.builderOf(this.status, "Rejected(status=", ", type=", this.type, ", code=");
        StringBuilderUtils.appendAll(builder, this.code, ", message=", this.message, ", param=");
        return MetadataUtils.appendTwo(builder, this.param, ")");
    }
}
