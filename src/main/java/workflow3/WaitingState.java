/*
 * Signals that evaluation is paused on a Wait value; it is the EvaluationResult counterpart of
 * SuspendedState, compared and hashed only through that value and printed under the label
 * WaitingUser.
 */
package workflow3;

import ee.l_2;

public final class WaitingState implements EvaluationResult {
    public final Wait wait;

    public WaitingState(Wait wait) {
        l_2.i("wait", wait);
        this.wait = wait;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaitingState)) {
            return false;
        }
        return l_2.e(this.wait, ((WaitingState) obj).wait);
    }

    public final int hashCode() {
        return this.wait.hashCode();
    }

    public final String toString() {
        return "WaitingUser(wait=" + this.wait + ")";
    }
}
