package com.ralbetro.mca;

/** Local image runtimes, matched by name. */
public enum ImageRuntime {
    QNN_HTP,
    MNN_DIFFUSION,
    STABLE_DIFFUSION_CPP,
    MEDIATEK_NEURON;

    public static final kotlin.enums.EnumEntries<ImageRuntime> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
