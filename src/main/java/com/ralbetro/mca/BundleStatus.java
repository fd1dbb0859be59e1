package com.ralbetro.mca;

/**
 * Whether a QNN image bundle is available: AVAILABLE, MISSING (nothing at the path) or NOT_DIRECTORY
 * (a file where the bundle folder should be), as ImageBundleSupport.computeBundleDigest reports it;
 * only an available bundle's identity carries a SHA-256.
 */
public enum BundleStatus {
    AVAILABLE,
    MISSING,
    NOT_DIRECTORY;

}
