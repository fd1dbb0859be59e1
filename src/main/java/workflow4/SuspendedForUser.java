/*
 * A ChatEvent holding a Wait and a list of outcomes. Both fields decide equals, and hashCode is 31
 * times the wait's hash plus the list's hash.
 */
package workflow4;

import java.util.List;
import workflow3.Wait;

public final class SuspendedForUser implements ChatEvent {
    public final Wait wait;
    public final List outcomes;

    public SuspendedForUser(Wait wait, List list) {
        ee.l_2.i("wait", wait);
        this.wait = wait;
        // The list is stored as given, not copied, so later changes made through the caller's
        // reference show up in equals, hashCode and toString.
        this.outcomes = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuspendedForUser)) {
            return false;
        }
        SuspendedForUser suspendedForUser = (SuspendedForUser) obj;
        if (!ee.l_2.e(this.wait, suspendedForUser.wait)) {
            return false;
        }
        if (!ee.l_2.e(this.outcomes, suspendedForUser.outcomes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.wait.hashCode();
        return this.outcomes.hashCode() + (hashCode * 31);
    }

    public final String toString() {
        return "SuspendedForUser(wait=" + this.wait + ", outcomes=" + this.outcomes + ")";
    }
}
