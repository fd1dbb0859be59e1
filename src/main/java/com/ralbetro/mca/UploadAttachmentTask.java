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
 * reporter, in the call's order. The upload is the first commit's UploadImageCoroutine (the same eleven captures in
 * the same order), run by UploadAttachmentWork.runUploadAttachment.
 */
public final class UploadAttachmentTask extends ud.i_2 implements app.callbacks.BinaryFunction {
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
    public final sd.d_2 create(Object scope, sd.d_2 completion) {
        return new UploadAttachmentTask(uri, contentResolver, appearanceStore, imageAssetMutex, imageAssetDirectory, events,
                uploadReporter, commitPort, firstCallback, secondCallback, statusReporter, (Continuation<?>) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new UploadAttachmentTask(uri, contentResolver, appearanceStore, imageAssetMutex, imageAssetDirectory, events,
                uploadReporter, commitPort, firstCallback, secondCallback, statusReporter, (Continuation<?>) completion)
                .invokeSuspend(Unit.INSTANCE);
    }

    /** 0 before the upload is started, 1 once it runs with this frame as its continuation. */
    private int label;

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (this.label != 0) {
            return Unit.INSTANCE;
        }
        this.label = 1;
        return UploadAttachmentWork.runUploadAttachment(this, this);
    }
}
