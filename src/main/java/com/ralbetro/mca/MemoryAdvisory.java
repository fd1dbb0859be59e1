package com.ralbetro.mca;

/** How the memory the worker could still take compares with what a generation of this size needs; warning is null when it fits. */
public final class MemoryAdvisory {
    public final int availableMb;
    public final int requiredMb;
    public final String warning;

    public MemoryAdvisory(int availableMb, int requiredMb, String warning) {
        this.availableMb = availableMb;
        this.requiredMb = requiredMb;
        this.warning = warning;
    }

    @Override
    public final String toString() {
        return "MemoryAdvisory(availableMb=" + this.availableMb + ", requiredMb=" + this.requiredMb + ", warning=" + this.warning + ")";
    }
}
