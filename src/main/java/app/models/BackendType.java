package app.models;

/**
 * The runtime a local chat model runs on; displayName is what the model list shows, runtimeId the
 * runtime's wire id (as BackendKind names it) that ModelManifestUtil puts into a record's identity.
 * The order follows ModelManifestUtil, which switches on the ordinal: 0 an MNN bundle directory,
 * 1 and 2 single GGUF files, 3 a QAIRT bundle directory, 4 a LiteRT-LM file; 5 MediaTek Neuron.
 */
public enum BackendType {
    MNN("MNN", "mnn_cpu"),
    LLAMA_CPP("llama.cpp", "llama_cpp"),
    JALVIMEX_LLAMA_CPP("llama.cpp (NPU)", "jalvimex_llama_cpp"),
    JALVIMEX_QAIRT("QAIRT", "jalvimex_qairt"),
    LITERT_LM("LiteRT-LM", "litert_lm"),
    /**
     * A model for the MediaTek Neuron runtime (MainViewModel.isModelReady asks its status instead of
     * planning a load); the wire id is the runtime name the MediaTek manifests carry. Last, so the
     * ordinals above stay.
     */
    MEDIATEK_NEURON("MediaTek Neuron", "MEDIATEK_NEURON");

    public final String displayName;
    public final String runtimeId;
    /** Other name of runtimeId (ApiModelsTask writes it as a model's "runtime"). */
    public final String kind;

    BackendType(String displayName, String runtimeId) {
        this.displayName = displayName;
        this.runtimeId = runtimeId;
        this.kind = runtimeId;
    }
}
