package app.metrics;

/**
 * The state HostStatusWorker kind 3 samples the system load with: the probe that reads /proc and the GPU and
 * memory counters (an app.dispatch.ToolHelper), the process clock and the wall clock (ValueSuppliers), the core
 * count, and the previous sample's counters, which the next sample takes its deltas from (all null before the
 * first sample).
 */
public final class SystemLoadSampler {
    public final Object probe;
    public final Object clockSource;
    public final Object timeSource;
    public final int cpuCount;
    public Object lastProcessTicks;
    public Object lastClockTicks;
    public Object lastHostSample;
    public Object lastCpuSample;

    public SystemLoadSampler(Object probe, Object clockSource, Object timeSource, int cpuCount) {
        this.probe = probe;
        this.clockSource = clockSource;
        this.timeSource = timeSource;
        this.cpuCount = cpuCount;
    }
}
