package com.ralbetro.mca;

import java.io.File;

/**
 * What an installed bundle's manifest says about it, as ImageEngineLambda kind 0 reads it: the main
 * model file, the family, the image size, the names and the number of files. Read from the bundle's
 * ImageBundle (ImageBundleResolver.loadBundle) by BundleManifestReader.
 */
public final class BundleManifest {
    public final File modelFile;
    public final SdxlPhase family;
    public final String resolution;
    public final String displayName;
    public final String name;
    public final int fileCount;

    public BundleManifest(File modelFile, SdxlPhase family, String resolution, String displayName, String name, int fileCount) {
        this.modelFile = modelFile;
        this.family = family;
        this.resolution = resolution;
        this.displayName = displayName;
        this.name = name;
        this.fileCount = fileCount;
    }
}
