package com.ralbetro.mca;

import android.content.ContentResolver;
import appearance.AppearanceStore;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import library.ImageLibraryCommitPort;
import locks.AsyncMutex;

/**
 * The file upload ChatActionHandler (opcode 15) launches on a background dispatcher once no reply is generating: the
 * picked uri, the content resolver, the appearance store, the image asset write mutex and directory, the attachment
 * slice store, the upload reporter, the image library commit port, the controller's two callbacks and the status
 * reporter, in the call's order. No file holds the upload's steps (how a picked file becomes an attachment or an
 * image asset), so running it throws naming itself.
 */
public final class UploadAttachmentTask extends ud.i_2 implements de.n_2 {
    public final String uri;
    public final ContentResolver contentResolver;
    public final AppearanceStore appearanceStore;
    public final AsyncMutex imageAssetMutex;
    public final File imageAssetDirectory;
    public final EventBus events;
    public final StatusReporter uploadReporter;
    public final ImageLibraryCommitPort commitPort;
    public final AttachmentCallback firstCallback;
    public final AttachmentCallback secondCallback;
    public final StatusReporter statusReporter;

    public UploadAttachmentTask(String uri, ContentResolver contentResolver, AppearanceStore appearanceStore,
            AsyncMutex imageAssetMutex, File imageAssetDirectory, EventBus events, StatusReporter uploadReporter,
            ImageLibraryCommitPort commitPort, AttachmentCallback firstCallback, AttachmentCallback secondCallback,
            StatusReporter statusReporter, Continuation<?> completion) {
        super(2, completion);
        this.uri = uri;
        this.contentResolver = contentResolver;
        this.appearanceStore = appearanceStore;
        this.imageAssetMutex = imageAssetMutex;
        this.imageAssetDirectory = imageAssetDirectory;
        this.events = events;
        this.uploadReporter = uploadReporter;
        this.commitPort = commitPort;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.statusReporter = statusReporter;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new UploadAttachmentTask(uri, contentResolver, appearanceStore, imageAssetMutex, imageAssetDirectory, events,
                uploadReporter, commitPort, firstCallback, secondCallback, statusReporter, (Continuation<?>) completion)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        throw new IllegalStateException("UploadAttachmentTask");
    }
}
