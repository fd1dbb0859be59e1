/*
 * Admission result carrying a candidate id and a fingerprint. Two results are equal exactly when
 * both strings match, and the hash is built from the same two strings.
 */
package app.recovery;

import a7.e_2;
import ee.l_2;

public final class CommittedOutcome implements AdmissionResult {
    public final String candidateId;
    public final String fingerprint;

    public CommittedOutcome(String candidateId, String fingerprint) {
        l_2.i("candidateId", candidateId);
        l_2.i("fingerprint", fingerprint);
        this.candidateId = candidateId;
        this.fingerprint = fingerprint;
    }

    @Override
    public final boolean equals(Object o) {
        // Nested form of the usual equals. The same instance falls through to true at the end. A
        // different object is equal only if it is a CommittedOutcome whose two fields both match.
        if (this != o) {
            if (o instanceof CommittedOutcome) {
                CommittedOutcome other = (CommittedOutcome) o;
                if (l_2.e(candidateId, other.candidateId) && l_2.e(fingerprint, other.fingerprint)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: candidateId "a" and fingerprint "b" hash to 97*31 + 98 = 3105.
        int result = candidateId.hashCode() * 31;
        return fingerprint.hashCode() + result;
    }

    @Override
    public final String toString() {
        return e_2.l("Committed(transactionId=, candidateId=", candidateId, ", fingerprint=", fingerprint, ")");
    }
}
