package mediatek.contract;

/**
 * The LiteRT accelerator a JIT graph of a stage runs on. Worked out from GraphSelection and
 * GraphAdoption, which record the requested and the adopted one.
 */
public enum Target {
    NPU,
    GPU,
    CPU
}
