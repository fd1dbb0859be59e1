/*
 * Wraps a NodeSuspension together with the outcomes list as a WorkflowResult; only suspension is
 * passed to l_2.i in the constructor.
 */
package workflow3;

import java.util.List;

import ee.l_2;

public final class Suspended implements WorkflowResult {
    public final NodeSuspension suspension;
    public final List outcomes;
    public Suspended(NodeSuspension suspension, List outcomes) { l_2.i("suspension",suspension);
        this.suspension = suspension; this.outcomes = outcomes; }
    public final boolean equals(final Object object) {
        if (this==object) { return true; }
        if ((object instanceof Suspended) == false) { return false; }
        final Suspended other = (Suspended) object;
        if (l_2.e(suspension, other.suspension) == false) {
            return false;
        }
        if (l_2.e(outcomes, other.outcomes) == false) {
            return false;
        }
        return true;
    }
    /**
     * The suspension hash is scaled by 31 and the outcomes hash is added, covering the same two
     * fields that equals compares.
     */
    public final int hashCode() { return outcomes.hashCode() + (suspension.hashCode() * 31); }
    public final String toString() { return "Suspended(suspension=" + suspension + ", outcomes=" + outcomes + ")"; }
}
