package com.ralbetro.mca;

import java.io.File;

/**
 * Reads an installed bundle folder's manifest (ImageEngineLambda kind 0): null when the folder holds
 * none; a malformed one throws IllegalArgumentException with its message (ImageBundleResolver.loadBundle).
 * The bundle id stands as the manifest's name.
 */
public final class BundleManifestReader {
    private BundleManifestReader() {
    }

    public static BundleManifest read(File directory) {
        ImageBundle bundle = ImageBundleResolver.loadBundle(directory);
        if (bundle == null) {
            return null;
        }
        return new BundleManifest(bundle.primaryFile, bundle.family, bundle.imageSize, bundle.displayName, bundle.bundleId, bundle.componentCount);
    }
}
