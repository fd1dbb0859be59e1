/*
 * A SensorResult telling why a read was refused: an ErrorCode reason, a detail text, and an
 * optional hint about settings.
 */
package app.sensor;

import l.HashUtils;

import app.metadata.MetadataUtils;

import ee.Intrinsics;

public final class RefusedResult implements SensorResult {
    public final ErrorCode reason;
    public final String detail;
    // nullable
    public final String settingsHint;

    public RefusedResult(ErrorCode reason, String detail, String settingsHint) {
        // detail is checked on construction, while settingsHint is left free to be null.
        Intrinsics.i("detail", detail);
        this.reason = reason;
        this.detail = detail;
        this.settingsHint = settingsHint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefusedResult)) {
            return false;
        }
        RefusedResult other = (RefusedResult) o;
        if (reason != other.reason) {
            return false;
        }
        if (!Intrinsics.areEqual(detail, other.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(settingsHint, other.settingsHint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int d = HashUtils.hashString(reason.hashCode() * 31, 31, detail);
        String settingsHint = this.settingsHint;
        // A missing settingsHint adds 0 to the hash, so two refusals differing only by null and
        // absent hints cannot occur; both are the same null.
        return d + (settingsHint == null ? 0 : settingsHint.hashCode());
    }

    @Override
    public final String toString() {
        return MetadataUtils.appendAndBuild(new StringBuilder("Refused(reason=").append(reason).append(", detail=").append(detail)
                .append(", settingsHint="), settingsHint, ")");
    }
}
