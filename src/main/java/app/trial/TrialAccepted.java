/*
 * Groups the five File locations returned when a trial is accepted: the trial root, home,
 * workspace, tmp and candidate paths. It is a plain value type whose equals, hashCode and toString
 * cover all five fields in declaration order, and AcceptedOutcome wraps it.
 */
package app.trial;

import java.io.File;

import common.BooleanLabelAppender;
import runtime.Intrinsics;

public final class TrialAccepted {
    public final File trialRoot;

    public final File home;

    public final File workspace;

    public final File tmp;

    public final File candidate;

    /**
     * The Files are stored without null checks; trialRoot and candidate must be non-null for
     * hashCode, which calls their hashCode directly.
     */
    public TrialAccepted(File trialRoot, File home, File workspace, File tmp, File candidate) {
        this.trialRoot = trialRoot;
        this.home = home;
        this.workspace = workspace;
        this.tmp = tmp;
        this.candidate = candidate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TrialAccepted)) {
                return false;
            }
            TrialAccepted o = (TrialAccepted) other;
            // Each File is compared with Intrinsics.areEqual, and the first mismatch returns false
            // without checking the later fields.
            if (!Intrinsics.areEqual(this.trialRoot, o.trialRoot)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.home, o.home)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.workspace, o.workspace)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tmp, o.tmp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.candidate, o.candidate)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // home, workspace and tmp pass through BooleanLabelAppender.hashObject with the running
        // value and 31, while candidate is added last without a further multiplication.
        int i = this.trialRoot.hashCode() * 31;
        int i2 = BooleanLabelAppender.hashObject(this.home, (i), 31);
        int i3 = BooleanLabelAppender.hashObject(this.workspace, (i2), 31);
        int i4 = BooleanLabelAppender.hashObject(this.tmp, (i3), 31);
        return this.candidate.hashCode() + ((i4));
    }

    @Override
    public final String toString() {
        // The output lists every field in order, for example Accepted(trialRoot=/t, home=/t/h,
        // ...), with each File printed by its toString.
        StringBuilder sb = new StringBuilder("Accepted(trialRoot=");
        sb.append(this.trialRoot);
        sb.append(", home=");
        sb.append(this.home);
        sb.append(", workspace=");
        sb.append(this.workspace);
        sb.append(", tmp=");
        sb.append(this.tmp);
        sb.append(", candidate=");
        sb.append(this.candidate);
        sb.append(")");
        String string = sb.toString();
        return string;
    }
}
