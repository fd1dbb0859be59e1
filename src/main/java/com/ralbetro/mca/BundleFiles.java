package com.ralbetro.mca;

import java.io.File;

/**
 * Walks an installed bundle folder (ImageEngineLambda kind 0, after an archive is unpacked and before
 * the manifest is read) and hands every file in it to action.
 */
public final class BundleFiles {
    private BundleFiles() {
    }

    public static void forEachEntry(de.k_2 action, File directory) {
        zg.h_2 files = zg.l_2.f0(zd.k_2.P(directory), new FileFilterLambda(17));
        zg.g iterator = new zg.g(files);
        while (iterator.hasNext()) {
            action.invoke(iterator.next());
        }
    }
}
