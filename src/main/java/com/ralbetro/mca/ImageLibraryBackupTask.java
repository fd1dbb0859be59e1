package com.ralbetro.mca;

import android.net.Uri;

/**
 * The image library restore job ChatActionHandler2 kind 5 hands SingleJobRunner.tryStart (the work
 * SupportUtils.launchExclusiveJob runs as work.c(continuation)): the backup package at uri read through
 * imageLibraryBackup (the container's BackupStore) and put into the library and chatSessionStore under the
 * image asset write and library mutation mutexes: RestoreImagesJob (ImageLibraryPackage.kt) over these captures.
 */
public final class ImageLibraryBackupTask implements app.callbacks.UnaryFunction {
    public final BackupJobLambda backupJob;
    public final Object store;
    public final mh.a_2 imageAssetWriteMutex;
    public final mh.a_2 imageLibraryMutationMutex;
    public final ImageLibraryBackup imageLibraryBackup;
    public final Uri uri;
    public final ChatSessionStore chatSessionStore;

    public ImageLibraryBackupTask(BackupJobLambda backupJob, Object store, mh.a_2 imageAssetWriteMutex,
            mh.a_2 imageLibraryMutationMutex, ImageLibraryBackup imageLibraryBackup, Uri uri,
            ChatSessionStore chatSessionStore, Object continuation) {
        this.backupJob = backupJob;
        this.store = store;
        this.imageAssetWriteMutex = imageAssetWriteMutex;
        this.imageLibraryMutationMutex = imageLibraryMutationMutex;
        this.imageLibraryBackup = imageLibraryBackup;
        this.uri = uri;
        this.chatSessionStore = chatSessionStore;
    }

    @Override
    public Object c(Object continuation) {
        return new RestoreImagesJob(backupJob, (EventBus) store, imageAssetWriteMutex, imageLibraryMutationMutex,
                (BackupStore) imageLibraryBackup, uri, chatSessionStore).invoke((kotlin.coroutines.Continuation) continuation);
    }
}
