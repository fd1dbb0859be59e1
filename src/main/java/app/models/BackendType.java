package app.models;

/** The runtime a local chat model runs on; displayName is what the model list shows. */
public enum BackendType {
    LLAMA_CPP("llama.cpp"),
    LITERT_LM("LiteRT-LM"),
    MNN("MNN"),
    JALVIMEX_QAIRT("QAIRT"),
    JALVIMEX_LLAMA_CPP("llama.cpp (NPU)");

    public final String displayName;

    BackendType(String displayName) {
        this.displayName = displayName;
    }
}
