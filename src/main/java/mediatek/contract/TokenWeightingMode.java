package mediatek.contract;

/** How a bundle's tokenizer weights prompt tokens: the Qwen tokenizer uses UNIFORM_ONE, the T5 tokenizer PROMPT_ATTENTION. Manifests name it exactly. */
public enum TokenWeightingMode {
    UNIFORM_ONE,
    PROMPT_ATTENTION
}
