/*
 * Holds the result of checking trial sessions: a verified flag, a session count, a detail string
 * and a storeReady flag, with equality, the hash and toString covering all four.
 */
package app.trial;

import app.chat3.ComposeUtilsKt;
import common.BooleanLabelAppender;
import hashing.HashUtils;
import runtime.Intrinsics;

public final class TrialSessionProof {

    public final boolean verified;

    public final int sessions;

    public final String detail;

    public final boolean storeReady;

    /**
     * The parameters come in the order sessions, detail, verified, storeReady, unlike the field
     * order, so positional callers must follow this list; only detail is checked through
     * Intrinsics.
     */
    public TrialSessionProof(int sessions, String detail, boolean verified, boolean storeReady) {
        Intrinsics.checkNotNullParameter("detail", detail);
        this.verified = verified;
        this.sessions = sessions;
        this.detail = detail;
        this.storeReady = storeReady;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TrialSessionProof) {
                TrialSessionProof o = (TrialSessionProof) other;
                if ((this.verified == o.verified) && (this.sessions == o.sessions) && (Intrinsics.areEqual(this.detail, o.detail)) && (this.storeReady == o.storeReady)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from Boolean.hashCode(verified) times 31, which for true is 1231 * 31 =
        // 38161, then takes sessions, detail and storeReady in turn.
        int i = Boolean.hashCode(this.verified) * 31;
        int hashCombine = ComposeUtilsKt.hashCombine(this.sessions, i, 31);
        int hashString = HashUtils.hashString((hashCombine), 31, this.detail);
        return Boolean.hashCode(this.storeReady) + (hashString);
    }

    @Override
    public final String toString() {
        StringBuilder sb =  new StringBuilder("DshTrialSessionProof(verified=").append(this.verified).append(", sessions=")
                .append(this.sessions).append(", detail=");
        // BooleanLabelAppender.appendLabeled appends detail, the storeReady label and value and
        // the closing text, then returns the string.
        return BooleanLabelAppender.appendLabeled(this.detail, ", storeReady=", ")", sb, this.storeReady);
    }

}
