/*
 * Reports a run id that is not known. Equality, hash and text form depend only on that id.
 */
package video.model;

import ee.l_2;
import app.runtime3.StringFormatter;

public final class RunUnknown extends BooleanSchema {
    public final String runId;

    public RunUnknown(String str) {
        // The id is stored as given, with no l_2.i step.
        this.runId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunUnknown)) {
            return false;
        }
        if (!l_2.e(this.runId, ((RunUnknown) obj).runId)) {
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
        return StringFormatter.concat("UnknownRun(runId=", this.runId, ")");
    }
}
