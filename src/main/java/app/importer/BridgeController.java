package app.importer;

/**
 * The bridge the local API's registry is reset to when the attached chat endpoints let go of it
 * (RuntimeStepAction kind 1 stores it in ConfigProvider.bridge beside the other defaults): a suspend
 * block of two values (arity 2), kind 8. Worked out from that one caller, which neither reads it back
 * nor runs it, so it keeps only what it is built with.
 */
public final class BridgeController {
    public final int arity;
    public final Object completion;
    public final int kind;

    public BridgeController(int arity, Object completion, int kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }
}
