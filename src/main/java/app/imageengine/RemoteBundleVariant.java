package app.imageengine;

/**
 * ImageEngineRemoteBundleVariant under the name ImageModelCatalog's remote bundle variants are built by
 * (same arguments: size, variant id, conditioning mode, archive file, URL, SHA-256).
 */
public final class RemoteBundleVariant extends ImageEngineRemoteBundleVariant {
    public RemoteBundleVariant(long sizeBytes, String variantId, String conditioningMode, String archiveFile, String url, String sha256) {
        super(sizeBytes, variantId, conditioningMode, archiveFile, url, sha256);
    }
}
