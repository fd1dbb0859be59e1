package mediatek.contract;

/** How a bundle tokenizer pads a short token sequence; RIGHT_PAD (to the fixed sequenceLength) is the one the runtime accepts. Manifests name it exactly. */
public enum PaddingPolicy {
    RIGHT_PAD
}
