/*
 * Immutable refusal carrying an error code, a message and an optional detail. equals compares all
 * three, the code by reference and the two strings through the shared equality helper.
 */
package app.recovery;

import app.metadata.MetadataUtils;
import ee.l_2;
import util.HashUtils;

/** A refused request: its [code], [message] and an optional [detail]. */
public final class Refused {
    public final MaintenanceErrorCode code;
    public final String message;
    public final String detail;

    /**
     * No argument checks run here, so any of the three values is stored as passed, null included.
     */
    public Refused(MaintenanceErrorCode code, String message, String detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Refused _o) || code != _o.code || !l_2.e(message, _o.message)) return false;
        return l_2.e(detail, _o.detail);
    }

    @Override
    public int hashCode() {
        int _t = HashUtils.combineString(code.hashCode() * 31, 31, message);
        // A null detail contributes 0, so refusals without detail hash by code and message alone.
        return _t + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public String toString() {
        return MetadataUtils.appendTwo(
            new StringBuilder("Refused(code=").append(code).append(", message=").append(message).append(", detail="),
            detail, ")");
    }
}
