/*
 * Wraps the argument list that starts a node process, together with the ExecStrategy used to run
 * it. The constructor checks the list as soon as the fields are set and refuses an empty list or
 * any element that q_2.J0 flags. Only a list that passes those checks yields an object.
 */
package app.process2;

import ah.q_2;
import ee.l_2;
import java.util.Iterator;
import java.util.List;

public final class DshNodeExecutable {
    public final List argvPrefix;
    public final ExecStrategy strategy;

    public DshNodeExecutable(List list, ExecStrategy executionStrategy) {
        this.argvPrefix = list;
        this.strategy = executionStrategy;
        // The fields are assigned before this check, but the exception stops construction, so no
        // instance with an empty prefix ever reaches a caller. For example, an empty list throws
        // here, while a one-element list such as ["node"] goes on to the per-element check.
        if (list.isEmpty()) {
            throw new IllegalArgumentException("dsh: node argv prefix must not be empty");
        }
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Each element is cast to String, so a non-String element fails with
                // ClassCastException instead of the message below.
                if (q_2.J0((String) it.next())) {
                    throw new IllegalArgumentException("dsh: node argv prefix contains a blank argument");
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DshNodeExecutable)) {
            return false;
        }
        DshNodeExecutable dshNodeExecutable = (DshNodeExecutable) obj;
        if (!l_2.e(this.argvPrefix, dshNodeExecutable.argvPrefix)) {
            return false;
        }
        // The strategy is compared by reference, after the prefix lists have matched.
        if (this.strategy == dshNodeExecutable.strategy) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.strategy.hashCode() + (this.argvPrefix.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DshNodeExecutable(argvPrefix=" + this.argvPrefix + ", strategy=" + this.strategy + ")";
    }
}
