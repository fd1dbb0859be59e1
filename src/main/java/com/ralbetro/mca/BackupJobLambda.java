package com.ralbetro.mca;

/**
 * The image library restore's step over the chat image orchestration, under the name ChatActionHandler2
 * kind 5 builds it by (services, no continuation, kind 1; the export in TwoArgFunctionReference 12 builds
 * its twin BackupWork with kind 0). It is handed to ImageLibraryBackupTask as the restore's first capture, and
 * is the job's planner (ExportImagesJob's first step): before the images are read, the library slice holds the
 * images the chat session store keeps.
 */
public class BackupJobLambda implements ExportPlanner {
    public final ImageServices services;
    public final Object continuation;
    public final int kind;

    public BackupJobLambda(ImageServices services, Object continuation, int kind) {
        this.services = services;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void prepare() {
        ((UiStore) services.store).update(new app.importer.StateTransform(
                ((BackupStore) services.imageLibraryBackup).sessionStore.loadImageAssets(), 4));
    }
}
