package app.recovery;

/**
 * The scope a patch proposal applies to. Only the DSH console is patchable, so DSH_CONSOLE is the
 * one scope (a document without a scope field defaults to it).
 */
public enum ApplyUpdateContinuation {
    DSH_CONSOLE
}
