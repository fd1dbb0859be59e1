package com.ralbetro.mca;

/**
 * The image library backup: reads and writes backup packages under the app's files directory,
 * next to the chat sessions in sessionStore.
 */
public final class BackupStore extends ImageLibraryBackup implements ImageExporter {
    public final McaApplication context;
    public final ChatSessionStore sessionStore;

    public BackupStore(McaApplication context, ChatSessionStore sessionStore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionStore, "sessionStore");
        this.context = context;
        this.sessionStore = sessionStore;
    }

    /** The export's package written to destination (ImageLibraryPackage.kt). */
    @Override
    public Object export(java.util.List<ImageAssetRecord> images, android.net.Uri destination, boolean favouritesOnly,
            kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onProgress,
            kotlin.coroutines.Continuation<? super ImageLibraryBackupExportResult> continuation) {
        return ImageLibraryPackageKt.writePackage(this, images, destination, favouritesOnly, onProgress, continuation);
    }

    // Re-entry point of SuspendInvokeContinuation's saved frame; no first call of it exists in this code, so a
    // frame can only reach it if it was never started, which is an error.
    public static Object readBackupPackage(BackupStore store, Object a, sd.d_2 frame) {
        throw new IllegalStateException("readBackupPackage was resumed without having been started");
    }
}
