package app.agent4;

/**
 * The download export gateway's companion: DownloadExportGateway touches INSTANCE so it is set up
 * with the interface; the default export answer itself is the interface's exportToDownloads.
 */
public final class DefaultPolicy {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();

    private DefaultPolicy() {
    }
}
