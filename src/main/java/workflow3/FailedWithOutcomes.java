/*
 * Records a failed workflow result as an error code, a message and the outcomes gathered so far,
 * all three passed to l_2.i in the constructor. Equality and hashing cover every field, and
 * toString labels the value Failed rather than using the class name.
 */
package workflow3;

import java.util.List;

import app.localapi.Utils;
import common.HashUtils;
import ee.l_2;

public final class FailedWithOutcomes implements WorkflowResult {
    public final String errorCode;
    public final String safeMessage;
    public final List outcomes;

    public FailedWithOutcomes(String errorCode, String safeMessage, List outcomes) { l_2.i("errorCode",errorCode); l_2.i("safeMessage",safeMessage); l_2.i("outcomes",outcomes);
        this.errorCode = errorCode; this.safeMessage = safeMessage; this.outcomes = outcomes; }
    public final boolean equals(final Object object) {
        if (this==object) { return true; }
        if ((object instanceof FailedWithOutcomes) == false) { return false; }
        final FailedWithOutcomes other = (FailedWithOutcomes) object;
        if (l_2.e(errorCode, other.errorCode) == false) {
            return false;
        }
        if (l_2.e(safeMessage, other.safeMessage) == false) {
            return false;
        }
        if (l_2.e(outcomes, other.outcomes) == false) {
            return false;
        }
        return true;
    }
    /**
     * The errorCode hash is scaled by 31 and combined with safeMessage through HashUtils.addHash
     * with multiplier 31, then the outcomes hash is added, covering the same three fields that
     * equals compares.
     */
    public final int hashCode() { return outcomes.hashCode() + HashUtils.addHash(errorCode.hashCode() * 31, 31, safeMessage); }
    public final String toString() {
        return Utils.appendList(HashUtils.startBuilder("Failed(errorCode=", errorCode, ", safeMessage=", safeMessage, ", outcomes="), outcomes, ")");
    }
}
