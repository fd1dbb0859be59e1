package com.ralbetro.mca;

import android.net.Uri;

/**
 * The image library export job TwoArgFunctionReference 12 hands ChatCoordinator.tryStartExclusive (the
 * work SupportUtils.launchExclusiveJob runs as work.c(continuation)): the library written through
 * imageLibraryBackup to the package at uri under the library mutation mutex, the flag choosing what the
 * package includes (favourites only when set). Its captures are ExportImagesJob's, in its order: the work is
 * that job (the planner is BackupWork, the exporter the container's BackupStore, which writes the package:
 * ImageLibraryPackage.kt).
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
        return new ExportImagesJob(backupWork, (kotlinx.coroutines.sync.Mutex) imageLibraryMutationMutex, (EventBus) store,
                (ImageExporter) imageLibraryBackup, uri, flag, application).invoke((kotlin.coroutines.Continuation) continuation);
    }
}
