/*
 * Carries a completed workflow's outputs map and outcomes list as a WorkflowResult, with equals,
 * hashCode and toString each built from both fields.
 */
package workflow3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import ee.l_2;

public final class Completed implements WorkflowResult {
    public final LinkedHashMap outputs;
    public final List outcomes;
    /**
     * The parameter is an ArrayList while the field is declared as List, so readers get only the
     * List view.
     */
    public Completed(LinkedHashMap outputs, ArrayList outcomes) { l_2.i("outcomes",outcomes);
        this.outputs = outputs; this.outcomes = outcomes; }
    public final boolean equals(final Object object) { if (this==object) { return true; } if ((object instanceof Completed) == false) { return false; } final Completed other = (Completed) object; if (outputs.equals(other.outputs) == false) { return false; } if (l_2.e(outcomes, other.outcomes) == false) { return false; } return true; }
    /**
     * The outputs hash is scaled by 31 before the outcomes hash is added, so swapping the two
     * collections changes the hash.
     */
    public final int hashCode() { return outcomes.hashCode() + (outputs.hashCode() * 31); }
    public final String toString() { return "Completed(outputs=" + outputs + ", outcomes=" + outcomes + ")"; }
}
