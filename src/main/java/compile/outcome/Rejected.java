/*
 * Outcome variant carrying a list of issues; equality delegates to the lists' own equals, so the
 * same elements in a different order make the two unequal.
 */
package compile.outcome;

import app.work.CursorUtil;

import runtime.Intrinsics;

import app.metadata.MetadataUtils;

import java.util.List;

public final class Rejected extends CursorUtil {
    public final List issues;

    public Rejected(List list) {
        this.issues = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rejected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issues, ((Rejected) obj).issues)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences issues directly, so this expects a non-null list.
        return this.issues.hashCode();
    }

    @Override
    public final String toString() {
        return MetadataUtils.concatList("Rejected(issues=", ")", this.issues);
    }
}
