package com.ralbetro.mca;


/**
 * The binder callback that IImageTaskService.submitTask hands to the video worker: the same thing
 * as ImageWorkerCallback (VideoWorkerStub and AttemptReporter call its onJobProgress / onJobFinished),
 * which IImageTaskService and LocalVideoWorkerProxy now name directly.
 */
public interface ImageTaskCallback extends ImageWorkerCallback {
}
