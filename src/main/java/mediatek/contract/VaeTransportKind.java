package mediatek.contract;

/**
 * How a MediaTek AOT bundle runs its VAE, named by constant name in the manifest. The checks read
 * ordinal 0 as the compiled VAE (a Neuron .dla network) and ordinal 1 as the full-graph VAE (a
 * .npug), the same two NPU transports as {@link TransportKind}.
 */
public enum VaeTransportKind {
    NEURON_COMPILED_NETWORK,
    NPUG_NATIVE
}
