/*
 * Base for a labelled operation that holds a read-only step list and an enabled flag; subclasses
 * compute a result from a list of inputs in apply.
 */
package media;

import java.util.Collections;
import java.util.List;

public abstract class Operation {
    public final String label;
    public final List steps;
    public final boolean enabled;

    public Operation(String label, List steps, boolean enabled) {
        this.label = label;
        // The unmodifiable view blocks changes made through this field, but it still reflects
        // later changes to the list the caller passed in.
        this.steps = Collections.unmodifiableList(steps);
        this.enabled = enabled;
    }

    public abstract Object apply(List inputs);
}
