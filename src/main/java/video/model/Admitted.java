/*
 * Immutable value for an admission result that carries the run id and the attempt id; equality,
 * hashing and the text form all use both fields.
 */
package video.model;

import app.tasks.Formatter;

public final class Admitted extends AdmissionResult {
    public final String attemptId;
    public final String runId;

    /**
     * The first argument is the run id and the second is the attempt id, so swapping them yields
     * an unequal value.
     */
    public Admitted(String str, String str2) {
        super();
        ee.l_2.i("runId", str);
        ee.l_2.i("attemptId", str2);
        this.runId = str;
        this.attemptId = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Admitted)) {
            return false;
        }
        Admitted admitted = (Admitted) obj;
        return ee.l_2.e(this.runId, admitted.runId) && ee.l_2.e(this.attemptId, admitted.attemptId);
    }

    public final int hashCode() {
        return this.attemptId.hashCode() + (this.runId.hashCode() * 31);
    }

    public final String toString() {
        return Formatter.concat("Admitted(runId=", this.runId, ", attemptId=", this.attemptId, ")");
    }
}
