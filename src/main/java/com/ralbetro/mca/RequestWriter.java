package com.ralbetro.mca;

import app.model.download.BundleVerifier;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import mediatek.contract.AssetPaths;
import mediatek.contract.BundleAsset;

/**
 * The pin checks ImageBundleResolver runs over a MediaTek bundle (worked out from its calls): every
 * file the MediaTek manifest names must lie inside the bundle root, match its pinned size and
 * SHA-256, and be a component of the MCA envelope with the same pins. Each check throws
 * IllegalArgumentException, as the resolver's own checks do, so the bundle is refused.
 */
public final class RequestWriter {
    private RequestWriter() {
    }

    /** Backslashes become slashes, the form the envelope's component paths are compared in. */
    public static String normalizeBundlePath(String path) {
        return AssetPaths.normalizePath(path);
    }

    /** The file must exist, have exactly the pinned size and hash to the pinned SHA-256 (any case). */
    public static void verifyPinned(long expectedSizeBytes, File file, String expectedSha256, String label) {
        if (!file.isFile()) {
            throw new IllegalArgumentException("MediaTek " + label + " is missing: " + file.getName());
        }
        if (file.length() != expectedSizeBytes) {
            throw new IllegalArgumentException("MediaTek " + label + " size does not match its pin.");
        }
        if (expectedSha256 == null || !expectedSha256.equalsIgnoreCase(BundleVerifier.sha256Of(file))) {
            throw new IllegalArgumentException("MediaTek " + label + " SHA-256 does not match its pin.");
        }
    }

    /**
     * The asset's file under the bundle root, checked against the asset's own size and SHA-256 (as
     * the resolver checks each graph: resolve, then verifyPinned).
     */
    public static File resolveMediaTekAsset(File bundleRoot, BundleAsset asset) {
        String path = normalizeBundlePath(asset.file);
        File file = ModelImportUtils.resolveRelativeFile(bundleRoot, path);
        if (file == null) {
            throw new IllegalArgumentException("MediaTek asset path escapes the bundle root: ".concat(path));
        }
        verifyPinned(asset.sizeBytes, file, asset.sha256, "asset " + path);
        return file;
    }

    /**
     * The envelope must list the path as a component (componentMap: normalized path to its
     * components), and every component listed there must pin the same size and SHA-256.
     */
    public static void verifyMediaTekAsset(Map componentMap, String relativePath, long sizeBytes, String sha256) {
        Object listed = componentMap.get(normalizeBundlePath(relativePath));
        if (!(listed instanceof Collection) || ((Collection) listed).isEmpty()) {
            throw new IllegalArgumentException("MediaTek file is not a component of the MCA envelope: ".concat(relativePath));
        }
        for (Object item : (Collection) listed) {
            LocalImageBundleComponentContract component = (LocalImageBundleComponentContract) item;
            Long expectedSize = component.expectedSizeBytes;
            if (expectedSize == null || expectedSize.longValue() != sizeBytes
                    || component.sha256 == null || sha256 == null || !component.sha256.equalsIgnoreCase(sha256)) {
                throw new IllegalArgumentException("MCA envelope pins do not match the MediaTek manifest for ".concat(relativePath));
            }
        }
    }

    /** Every path the MediaTek manifest names must be a component of the MCA envelope. */
    public static void requireEnvelopeComponents(String label, List paths, List parsedComponents) {
        List<String> envelopePaths = new ArrayList<>();
        for (Object item : parsedComponents) {
            envelopePaths.add(normalizeBundlePath(((LocalImageBundleComponentContract) item).relativePath));
        }
        List<String> missing = new ArrayList<>();
        for (Object path : paths) {
            String normalized = normalizeBundlePath((String) path);
            if (!envelopePaths.contains(normalized)) {
                missing.add(normalized);
            }
        }
        if (!missing.isEmpty()) {
            throw new IllegalArgumentException(label + " files are missing from the MCA envelope: " + String.join(", ", missing));
        }
    }
}
