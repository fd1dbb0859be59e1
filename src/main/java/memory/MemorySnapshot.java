package memory;

/**
 * The device memory a local model's load is weighed against (SupportUtils.assessMemory), in bytes:
 * what the system reports available and whether it is low, the physical RAM, and the budget the
 * user set for models (0 or less for none).
 */
public final class MemorySnapshot {
    public final long availableBytes;
    public final boolean lowMemory;
    public final long physicalBytes;
    public final long budgetBytes;

    public MemorySnapshot(long availableBytes, boolean lowMemory, long physicalBytes, long budgetBytes) {
        this.availableBytes = availableBytes;
        this.lowMemory = lowMemory;
        this.physicalBytes = physicalBytes;
        this.budgetBytes = budgetBytes;
    }

    /** The device's total memory: the physical RAM. */
    public long totalBytes() {
        return physicalBytes;
    }

    @Override
    public String toString() {
        return "MemorySnapshot(availableBytes=" + availableBytes + ", lowMemory=" + lowMemory + ", physicalBytes="
                + physicalBytes + ", budgetBytes=" + budgetBytes + ")";
    }
}
