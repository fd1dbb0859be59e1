/*
 * Wraps a set of ActiveProbeRequest values in a public final field; the constructor stores the
 * given set reference as is.
 */
package app.device2;

import java.util.Arrays;
import java.util.Set;

import app.task.SetOperations;

public final class CapabilitySet {
    public final Set<ActiveProbeRequest> values;

    static {
        // The built set is not kept.
        SetOperations.setOf(Arrays.copyOf(new ActiveProbeRequest[]{ActiveProbeRequest.CPU}, 1));
    }

    public CapabilitySet(Set<ActiveProbeRequest> values) {
        this.values = values;
    }
}
