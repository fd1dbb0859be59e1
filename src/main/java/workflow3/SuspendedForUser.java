/*
 * Workflow result for a run paused on a wait for the user, holding that wait and a list of
 * outcomes; equality and hash cover both fields.
 */
package workflow3;

import java.util.List;
import runtime.Checks;

public final class SuspendedForUser implements WorkflowResult {

    public final Wait wait;

    public final List outcomes;

    public SuspendedForUser(Wait wait, List list) {
        Checks.checkNotNull("wait", wait);
        this.wait = wait;
        this.outcomes = list;
    }

    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof SuspendedForUser)) {
            return false;
        }
        SuspendedForUser suspendedForUser = (SuspendedForUser)obj;
        if(!Checks.areEqual(this.wait, suspendedForUser.wait)) {
            return false;
        }
        return Checks.areEqual(this.outcomes, suspendedForUser.outcomes);
    }

    public final int hashCode() {
        // The hash is wait's hash times 31 plus outcomes' hash. outcomes is dereferenced here, so
        // it must be non-null even though only wait is checked in the constructor.
        return this.outcomes.hashCode() + (this.wait.hashCode() * 31);
    }

    public final String toString() {
        return "SuspendedForUser(wait=" + this.wait + ", outcomes=" + this.outcomes + ")";
    }
}
