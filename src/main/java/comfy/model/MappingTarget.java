package comfy.model;

/**
 * A generation setting that a ComfyUI workflow mapping writes into a node input. Worked out from
 * MappingWarning, which names the target a warning is about (and optionally the input).
 */
public enum MappingTarget {
    POSITIVE_PROMPT,
    NEGATIVE_PROMPT,
    SEED,
    STEPS,
    CFG,
    WIDTH,
    HEIGHT,
    MODEL
}
