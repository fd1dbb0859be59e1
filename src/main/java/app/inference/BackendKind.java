package app.inference;

/**
 * The runtime a local chat model is loaded into. The wire value (id, also under the name
 * wireName) is what settings, stats and worker requests name the runtime by.
 */
public enum BackendKind {
    LLAMA_CPP("llama_cpp"),
    LITERT_LM("litert_lm"),
    MNN_CPU("mnn_cpu"),
    JALVIMEX_QAIRT("jalvimex_qairt"),
    JALVIMEX_LLAMA_CPP("jalvimex_llama_cpp");

    public final String id;
    public final String wireName;
    /** The wire value under the name an agent's model binding compares its runtime with. */
    public final String key;

    BackendKind(String id) {
        this.id = id;
        this.wireName = id;
        this.key = id;
    }
}
