package com.ralbetro.mca;

/**
 * The chat image orchestration (CallbackContext, MainViewModel's image generation port, which extends
 * this) under the name TwoArgFunctionReference gives it (MainViewModel.imageServices): its image
 * library export there and ChatActionHandler2's library backup on messageBuffer are one coordinator
 * (the same lifecycle lock and sequence, the same "图片库备份任务正在进行" notice), so the parts
 * both read by the same names live here: the application, scope, store, the image library backup and
 * its mutation mutex. Held as the factory gives them; the readers cast them.
 * Three more parts by the same evidence: the retry port (resolveImageSpec's retryPort) is the factory's
 * chatImageRetryPort (MainViewModelPorts' ChatImageRetryPort); the favorites port (its store a_3, scope s,
 * chat session store Z and mutex o0) is the libraryRetryPort, the one orchestrator i0_2 built over a store,
 * the scope, the chat session store and the session mutex; the backup status (the notice both backups show)
 * is the image result handler, ChatActionHandler2 kind 26 (showStatus), ChatActionHandler2's statusReporter.
 */
public class ImageServices {
    public final Object application;
    public final Object scope;
    public final Object store;
    public final Object imageLibraryBackup;
    public final Object imageLibraryMutationMutex;
    public final Object retryPort;
    public final Object favorites;
    public final Object backupStatus;
    /**
     * The image library backup job running now (a dh.e1_2), null when none was launched: the slot
     * SingleJobRunner reads through BackupStartCallback and fills through ImageJobCallback 1.
     */
    public volatile Object backupJob;
    /**
     * The hub whose lifecycle lock (secondary) and sequence the library backups run under
     * (TwoArgFunctionReference 12's export: the same gate as CallbackContext.lifecycle, the restore's).
     */
    public Object backupGate;
    /**
     * The image upscaler (an ImageUpscaler) TwoArgFunctionReference 16 starts upscale runs on; set by whoever builds
     * the upscaler, null until then.
     */
    public volatile Object upscaler;

    protected ImageServices(Object application, Object scope, Object store, Object imageLibraryBackup, Object imageLibraryMutationMutex,
            Object retryPort, Object favorites, Object backupStatus) {
        this.application = application;
        this.scope = scope;
        this.store = store;
        this.imageLibraryBackup = imageLibraryBackup;
        this.imageLibraryMutationMutex = imageLibraryMutationMutex;
        this.retryPort = retryPort;
        this.favorites = favorites;
        this.backupStatus = backupStatus;
    }
}
