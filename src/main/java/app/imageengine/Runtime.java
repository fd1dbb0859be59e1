package app.imageengine;

/** The local runtime a recommended chat model runs on. */
public enum Runtime {
    GGUF,
    MNN,
    LITERT_LM,
    JALVIMEX_QAIRT,
    JALVIMEX_LLAMA_CPP
}
