/*
 * Records whether a session header was verified, with a detail text and a version number; two
 * shared constants cover unverified cases, each named by its detail text.
 */
package app.recovery;

import app.format.BooleanLabelAppender;
import app.localapi.Utils;
import app.support.HashUtils;
import ee.l_2;

/**
 * Proof of a session-log header: whether it was verified, a detail text and the
 * header version.
 */
public final class SessionHeaderProof {
    public static final SessionHeaderProof CODEC_NOT_WIRED;
    public static final SessionHeaderProof NO_SESSION_LOG;
    public final boolean verified;
    public final String detail;
    public final int version;

    static {
        new SessionHeaderProof(false, "no session header was read", 0);
        // Both constants are unverified with version 0 and differ only in detail; since equals
        // compares detail, the two are never equal to each other.
        CODEC_NOT_WIRED = new SessionHeaderProof(false, "official session codec is not wired in this build", 0);
        NO_SESSION_LOG = new SessionHeaderProof(false, "no session log exists yet", 0);
    }

    /**
     * Only detail goes through l_2.i; version accepts any int with no range check.
     */
    public SessionHeaderProof(boolean verified, String detail, int version) {
        l_2.i("detail", detail);
        this.verified = verified;
        this.detail = detail;
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionHeaderProof)) {
            return false;
        }
        SessionHeaderProof sessionHeaderProof = (SessionHeaderProof) other;
        if (this.verified != sessionHeaderProof.verified) {
            return false;
        }
        if (!l_2.e(this.detail, sessionHeaderProof.detail)) {
            return false;
        }
        if (this.version != sessionHeaderProof.version) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash of verified times 31 is folded with detail by HashUtils.hashString, and then
        // the hash of version is added without another multiply.
        int result = HashUtils.hashString(Boolean.hashCode(this.verified) * 31, 31, this.detail);
        return Integer.hashCode(this.version) + result;
    }

    @Override
    public final String toString() {
        // The output lists verified, detail and version in that order and closes with a
        // parenthesis.
        StringBuilder sb = Utils.buildBoolFirst("DshSessionHeaderProof(verified=", this.verified, ", detail=", this.detail, ", version=");
        return BooleanLabelAppender.appendIntTail(this.version, ")", sb);
    }
}
