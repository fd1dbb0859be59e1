/*
 * Reports that a run was accepted, naming it by run id. Equality, hash and text form depend only
 * on that id, so two acceptances of one run are equal.
 */
package video.model;

import ee.l_2;
import app.runtime3.StringFormatter;

public final class RunAccepted extends BooleanSchema {
    public final String runId;

    public RunAccepted(String str) {
        l_2.i("runId", str);
        this.runId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunAccepted)) {
            return false;
        }
        if (!l_2.e(this.runId, ((RunAccepted) obj).runId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing calls runId.hashCode() directly, so the result needs a non-null id.
        return this.runId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Accepted(runId=", this.runId, ")");
    }
}
