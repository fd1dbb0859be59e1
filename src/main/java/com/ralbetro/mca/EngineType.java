package com.ralbetro.mca;

/** Local image runtimes. The wire value is what bundle manifests and records store. */
public enum EngineType {
    QNN_HTP("qnn_htp"),
    MNN_DIFFUSION("mnn_diffusion"),
    STABLE_DIFFUSION_CPP("stable_diffusion_cpp"),
    MEDIATEK_NEURON("mediatek_neuron");

    public static final kotlin.enums.EnumEntries<EngineType> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String value;

    EngineType(String value) {
        this.value = value;
    }

    public static final Companion Companion = new Companion();

    /** Parsing helpers; the parse itself is ActionCallback.parseBackendType. */
    public static final class Companion {
        private Companion() {
        }
    }
}
