package app.models;

/**
 * The verdict of an MNN chat LLM bundle check. Worked out from MnnBundleReadiness.describe, which
 * reads ordinal 0 as ready, 1 as blocked and 2 as "contract does not apply", and isUsable.
 */
public enum DefinitionsContinuation {
    READY,
    BLOCKED,
    NOT_APPLICABLE
}
