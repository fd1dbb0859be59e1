package com.ralbetro.mca;

public abstract class ProcessStatusSwitchMap {
    public static final /* synthetic */ int[] mapping;

    // Maps WorkerStrategy ordinals to switch case labels (5 strategies; 4 and 3 are the ones
    // ArtifactValidationKt.hasQnnHtpShapes also singles out).
    static {
        // Entries other than index 4 (label 1) and index 3 (label 2) stay 0.
        int[] ordinals = new int[WorkerStrategy.values().length];
        try {
            WorkerStrategy status = WorkerStrategy.IN_PROCESS;
            // A missing constant is tolerated and just leaves its slot at 0.
            ordinals[4] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            WorkerStrategy status = WorkerStrategy.IN_PROCESS;
            ordinals[3] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        mapping = ordinals;
    }
}
