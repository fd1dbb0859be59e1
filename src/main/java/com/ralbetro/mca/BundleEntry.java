package com.ralbetro.mca;

/** An entry of a model bundle named by its path relative to the bundle root (AssetFileOps kinds 7 to 12). */
public interface BundleEntry {
    String relativePath();
}
