package com.ralbetro.mca;

import java.io.File;

/**
 * File predicates for walks over a bundle folder (zg.l_2.f0 filters). Kind 17 keeps regular files
 * (ImageEngineLambda kind 0 sums the bundle's size over them; BundleFiles walks them).
 */
public final class FileFilterLambda implements app.callbacks.UnaryFunction {
    public final int kind;

    public FileFilterLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        File file = (File) value;
        switch (this.kind) {
            case 17:
                return Boolean.valueOf(file.isFile());
            default:
                throw new IllegalStateException("FileFilterLambda: unknown kind " + this.kind);
        }
    }
}
