package com.ralbetro.mca;

/** Local image runtimes. The wire value is what bundle manifests and records store. */
public enum EngineType {
    QNN_HTP("qnn_htp"),
    MNN_DIFFUSION("mnn_diffusion"),
    STABLE_DIFFUSION_CPP("stable_diffusion_cpp"),
    MEDIATEK_NEURON("mediatek_neuron");

    public static final kotlin.enums.EnumEntries<EngineType> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String value;
    /** Other name of value, as ModelManagerPage reads it for a row's label. */
    public final String label;

    EngineType(String value) {
        this.value = value;
        this.label = value;
    }

    public static final Companion Companion = new Companion();

    /** Parsing helpers; the parse itself is ActionCallback.parseBackendType. */
    public static final class Companion {
        private Companion() {
        }
    }
}
