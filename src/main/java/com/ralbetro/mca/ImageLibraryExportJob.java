package com.ralbetro.mca;

import android.net.Uri;

/**
 * The image library export job TwoArgFunctionReference 12 hands ChatCoordinator.tryStartExclusive (the
 * work SupportUtils.launchExclusiveJob runs as work.c(continuation)): the library written through
 * imageLibraryBackup to the package at uri under the library mutation mutex, the flag choosing what the
 * package includes. The restore's twin (ImageLibraryBackupTask): the package format is in no file of the
 * tree (ImageLibraryBackup has no write step either), so the work cannot be told: running it throws
 * IllegalStateException naming this class.
 */
public final class ImageLibraryExportJob implements app.callbacks.UnaryFunction {
    public final BackupWork backupWork;
    public final mh.a_2 imageLibraryMutationMutex;
    public final Object store;
    public final ImageLibraryBackup imageLibraryBackup;
    public final Uri uri;
    public final boolean flag;
    public final McaApplication application;

    public ImageLibraryExportJob(BackupWork backupWork, mh.a_2 imageLibraryMutationMutex, Object store,
            ImageLibraryBackup imageLibraryBackup, Uri uri, boolean flag, McaApplication application, Object continuation) {
        this.backupWork = backupWork;
        this.imageLibraryMutationMutex = imageLibraryMutationMutex;
        this.store = store;
        this.imageLibraryBackup = imageLibraryBackup;
        this.uri = uri;
        this.flag = flag;
        this.application = application;
    }

    @Override
    public Object c(Object continuation) {
        throw new IllegalStateException("ImageLibraryExportJob: the image library export has no body in the tree");
    }
}
