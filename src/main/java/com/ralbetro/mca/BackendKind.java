package com.ralbetro.mca;

/**
 * Where a local image bundle runs. The wire value (value, also under the name wireName) is what
 * step planners, manifests and worker requests name the backend by.
 */
public enum BackendKind {
    CPU("cpu"),
    OPENCL("opencl"),
    QNN_HTP("qnn_htp"),
    MNN_DIFFUSION("mnn_diffusion");

    public static final kotlin.enums.EnumEntries<BackendKind> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final kotlin.enums.EnumEntries<BackendKind> entries = ENTRIES;

    public final String value;
    public final String wireName;

    BackendKind(String value) {
        this.value = value;
        this.wireName = value;
    }
}
