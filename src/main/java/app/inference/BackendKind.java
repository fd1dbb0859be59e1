package app.inference;

/**
 * The runtime a local chat model is loaded into. The wire value (id, also under the name
 * wireName) is what settings, stats and worker requests name the runtime by.
 */
public enum BackendKind {
    LLAMA_CPP("llama_cpp", "llama.cpp CPU"),
    LITERT_LM("litert_lm", "LiteRT-LM"),
    MNN_CPU("mnn_cpu", "MNN CPU"),
    JALVIMEX_QAIRT("jalvimex_qairt", "QAIRT NPU"),
    JALVIMEX_LLAMA_CPP("jalvimex_llama_cpp", "\u9a81\u9f99 HTP + CPU / JalviMex llama.cpp");

    public final String id;
    public final String wireName;
    /** The wire value under the name an agent's model binding compares its runtime with. */
    public final String key;
    /** The name a user reads (AgentRuntimeSupport.runtimeUnavailableJson's lastError starts with it). */
    public final String label;

    BackendKind(String id, String label) {
        this.id = id;
        this.label = label;
        this.wireName = id;
        this.key = id;
    }
}
