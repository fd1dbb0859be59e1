package com.ralbetro.mca;

/**
 * The owner TwoArgFunctionReference names for its launchModelOperation and enqueueManagedDownload
 * references, ops 22 and 23 (a class literal only: the references' bodies are its own branches).
 */
public final class ModelActions {
    private ModelActions() {
    }
}
