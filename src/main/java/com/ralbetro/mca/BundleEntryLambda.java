package com.ralbetro.mca;

import java.io.File;

/**
 * Steps BundleFiles.forEachEntry takes for each file of a bundle folder. Kind 4 (ImageEngineLambda
 * kind 0, right after the bundle is unpacked) makes the file readable, as the engines that load the
 * bundle need and as LocalImageModelRecord.isUsable later checks (canRead).
 */
public final class BundleEntryLambda implements app.callbacks.UnaryFunction {
    public final int kind;

    public BundleEntryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        File file = (File) value;
        switch (this.kind) {
            case 4:
                if (!file.canRead()) {
                    file.setReadable(true);
                }
                return nd.a0_2.a;
            default:
                throw new IllegalStateException("BundleEntryLambda: unknown kind " + this.kind);
        }
    }
}
