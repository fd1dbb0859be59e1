package com.ralbetro.mca;

/**
 * The chat image orchestration (CallbackContext, MainViewModel's image generation port, which extends
 * this) under the name TwoArgFunctionReference gives it (MainViewModel.imageServices): its image
 * library export there and ChatActionHandler2's library backup on messageBuffer are one coordinator
 * (the same lifecycle lock and sequence, the same "图片库备份任务正在进行" notice), so the parts
 * both read by the same names live here: the application, scope, store, the image library backup and
 * its mutation mutex. Held as the factory gives them; the readers cast them.
 */
public class ImageServices {
    public final Object application;
    public final Object scope;
    public final Object store;
    public final Object imageLibraryBackup;
    public final Object imageLibraryMutationMutex;

    protected ImageServices(Object application, Object scope, Object store, Object imageLibraryBackup, Object imageLibraryMutationMutex) {
        this.application = application;
        this.scope = scope;
        this.store = store;
        this.imageLibraryBackup = imageLibraryBackup;
        this.imageLibraryMutationMutex = imageLibraryMutationMutex;
    }
}
