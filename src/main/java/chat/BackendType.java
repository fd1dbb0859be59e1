package chat;

/**
 * The runtime a local chat model's backend setting is edited for, in the order its callers switch
 * on the ordinal (ChatActionHandler3's backend config rules, ChatWorkerUtils.backendDisplayName):
 * MNN (CPU or OpenCL), llama.cpp (GPU layer offload: auto, full or a custom count), JalviMex
 * llama.cpp (compute unit: hybrid, NPU or GPU), LiteRT-LM (CPU, GPU or NPU), JalviMex QAIRT (NPU
 * only), and a custom backend whose id is shown as given.
 */
public enum BackendType {
    MNN,
    LLAMA_CPP,
    JALVIMEX_LLAMA_CPP,
    LITERT_LM,
    JALVIMEX_QAIRT,
    CUSTOM
}
