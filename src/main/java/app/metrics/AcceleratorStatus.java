package app.metrics;

/** Whether a GPU or NPU load reading could be taken: a reading, no sampler on this device, or a failed read. */
public enum AcceleratorStatus {
    AVAILABLE,
    UNAVAILABLE,
    ERROR
}
