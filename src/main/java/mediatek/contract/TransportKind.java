package mediatek.contract;

/**
 * How a MediaTek AOT variant reaches the NPU; the manifest names it by constant name. The
 * manifest checks read ordinal 2 as NPUG_NATIVE and ordinal 3 as NEURON_COMPILED_NETWORK;
 * LITERT_JIT is the transport of a JIT graph selection.
 */
public enum TransportKind {
    LITERT_JIT,
    LITERT_AOT,
    NPUG_NATIVE,
    NEURON_COMPILED_NETWORK
}
