package mediatek.contract;

/**
 * What a fixed-length tokenizer does with a prompt longer than its sequenceLength (the tokenizer's
 * "truncationPolicy", matched by name in AnimaManifestParser): it keeps the first tokens and cuts the
 * rest, the counterpart of PaddingPolicy.RIGHT_PAD for short prompts.
 */
public enum TruncationPolicy {
    TRUNCATE_RIGHT
}
