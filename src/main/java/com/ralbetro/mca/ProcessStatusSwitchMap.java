package com.ralbetro.mca;

public abstract class ProcessStatusSwitchMap {
    public static final /* synthetic */ int[] mapping;

    // Maps enum ordinals to switch case labels.
    static {
        // Entries other than index 4 (label 1) and index 3 (label 2) stay 0.
        int[] ordinals = new int[Status.values().length];
        try {
            Status status = Status.IN_PROCESS;
            // A missing constant is tolerated and just leaves its slot at 0.
            ordinals[4] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            Status status = Status.IN_PROCESS;
            ordinals[3] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        mapping = ordinals;
    }
}
