package app.models;

/**
 * How much memory pressure a QAIRT graph's KV cache inputs put on the device, from low to high;
 * UNKNOWN when the graph metadata could not be read. Worked out from QairtGraphMemoryProfile, which
 * carries it as its risk level beside the estimated KV input tensors and bytes.
 */
public enum MemoryRiskLevel {
    UNKNOWN,
    LOW,
    MEDIUM,
    HIGH
}
