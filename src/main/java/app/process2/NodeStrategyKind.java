package app.process2;

/**
 * How a dsh node host starts node (logged as "strategy=..." when it starts: app.importer.AgentSuspendTask kind 7):
 * the same two ways ExecStrategy names for the probed executable, directly as a native library or through
 * /system/bin/linker64.
 */
public enum NodeStrategyKind {
    NATIVE_LIBRARY,
    LINKER64;

    /** The kind of a probed executable's strategy. */
    public static NodeStrategyKind of(ExecStrategy strategy) {
        return strategy == ExecStrategy.LINKER64 ? LINKER64 : NATIVE_LIBRARY;
    }
}
