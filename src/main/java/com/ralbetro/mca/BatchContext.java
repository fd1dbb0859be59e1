package com.ralbetro.mca;

/**
 * The batch a local image request belongs to, as ImageActionHandler kind 15 (a native progress report turned into
 * the job's status line) reads it: the image's place in its batch, or null for a single image (the steps are then
 * reported as they come; with a batch they are rescaled to span it and the status is prefixed with its position).
 */
public final class BatchContext {
    public final BatchInfo batchInfo;

    public BatchContext(BatchInfo batchInfo) {
        this.batchInfo = batchInfo;
    }
}
