package app.maintenance;

/**
 * The plugin list when the DSH home has no package.json (HostStatusWorker kind 0): nothing is declared, and that
 * is not an error.
 */
public final class CompressionTrigger implements PluginListState {
    public static final CompressionTrigger INSTANCE = new CompressionTrigger();

    private CompressionTrigger() {
    }

    @Override
    public final String toString() {
        return "CompressionTrigger";
    }
}
