package errors;

import app.metrics.AcceleratorLoad;
import app.metrics.AcceleratorStatus;

/** Accelerator loads HostStatusWorker reports without a counter to read. */
public final class NodeRegistry {
    private NodeRegistry() {
    }

    /** A load with no utilization, UNAVAILABLE, its source naming why. */
    public static AcceleratorLoad unavailable(String reason) {
        return new AcceleratorLoad(null, reason, AcceleratorStatus.UNAVAILABLE);
    }
}
