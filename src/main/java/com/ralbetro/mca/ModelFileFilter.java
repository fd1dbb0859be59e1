package com.ralbetro.mca;

import java.io.File;

import app.callbacks.UnaryFunction;

/**
 * The first filter of LocalImageModelUtils' SDXL QNN component search: of the files its walk of the
 * bundle root visits (depth 5), only directories go on to SdxlQnnAssetsCheck, which asks whether a
 * directory holds the complete CLIP conditioning set (a check on a directory's children).
 */
public final class ModelFileFilter implements UnaryFunction {
    public static final ModelFileFilter INSTANCE = new ModelFileFilter();

    private ModelFileFilter() {
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((File) obj).isDirectory());
    }
}
