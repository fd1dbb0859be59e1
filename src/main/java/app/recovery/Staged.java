/*
 * Value that names one staged candidate by id; equality, hash and text use that id alone.
 */
package app.recovery;

import ee.l_2;
import app.runtime3.StringFormatter;

public final class Staged {
    public final String candidateId;

    public Staged(String candidateId) {
        // candidateId is stored without a check, and hashCode calls its hashCode(), so a null id
        // makes hashing throw.
        this.candidateId = candidateId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Staged)) {
            return false;
        }
        Staged staged = (Staged) other;
        if (!l_2.e(this.candidateId, staged.candidateId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.candidateId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Staged(candidateId=", this.candidateId, ")");
    }
}
