package com.ralbetro.mca;

import java.io.File;

/**
 * Checks on an installed image engine bundle (ImageEngineLambda kind 0): the diffusion model found in
 * a folder without a manifest (LocalImageModelUtils.findFirstModelFile) and the first problem of a
 * record, or null (LocalImageModelUtils.getValidationError).
 */
public final class BundleInspector {
    private BundleInspector() {
    }

    public static File findDiffusionModel(File directory) {
        return LocalImageModelUtils.findFirstModelFile(directory);
    }

    public static String validate(LocalImageModelRecord record) {
        return LocalImageModelUtils.getValidationError(record);
    }
}
