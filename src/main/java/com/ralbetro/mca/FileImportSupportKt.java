package com.ralbetro.mca;

/**
 * The file-import helpers' owner class. DelegatingFunction names it as the owner of its
 * persistFiles(MainViewModel, List) reference (reflection metadata only: the reference's call runs
 * ChatWorkerUtils.launchFileImport itself), so nothing here is called.
 */
public final class FileImportSupportKt {
    private FileImportSupportKt() {
    }
}
