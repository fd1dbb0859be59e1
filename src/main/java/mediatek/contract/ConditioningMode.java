package mediatek.contract;

/** How an AOT image bundle is conditioned: on the prompt text (DYNAMIC_TEXT), or on a fixed ACTX context asset (FIXED_CONTEXT). The manifest validator branches on the ordinal. */
public enum ConditioningMode {
    DYNAMIC_TEXT,
    FIXED_CONTEXT
}
