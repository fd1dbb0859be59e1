package com.ralbetro.mca;

/**
 * The owner class MainViewModelActionReference 22 / 23 name for their function references (pauseManagedImport /
 * resumeManagedImport(MainViewModel, String), the reference's metadata only): the bodies run inline in those cases
 * (the model load coordinator's launch), so nothing else of it is called.
 */
public final class ManagedImportSupport {
    private ManagedImportSupport() {
    }
}
