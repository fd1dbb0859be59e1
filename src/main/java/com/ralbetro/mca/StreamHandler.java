package com.ralbetro.mca;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * The journal of chat image commits not yet finished: one file per pending commit in directory,
 * written on executor so the UI thread never waits for the disk.
 */
public final class StreamHandler {
    public final File directory;
    public final Executor executor;

    public StreamHandler(File directory, Executor executor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(directory, "directory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(executor, "executor");
        this.directory = directory;
        this.executor = executor;
    }
}
