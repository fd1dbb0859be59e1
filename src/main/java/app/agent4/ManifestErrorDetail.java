package app.agent4;

/**
 * The companion of the memory admin port (MemoryAdminPort): the interface reads INSTANCE while it initializes, so this is set up
 * with it; the interface's default methods themselves stand in the interface.
 */
public final class ManifestErrorDetail {
    public static final ManifestErrorDetail INSTANCE = new ManifestErrorDetail();

    private ManifestErrorDetail() {
    }
}
