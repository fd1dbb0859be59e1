package com.ralbetro.mca;

import app.callbacks.ValueSupplier;
import app.video.VideoMediaAssetEntity;
import app.video.VideoMediaRecord;

/**
 * The media side of the video run store (VideoRunStore.repository): the run store's McaServiceHub, whose primary
 * is the VideoRunRepository. DeleteMediaCoroutine reads a media row, turns it into its record and marks it
 * deleted through it.
 */
public final class MediaRepository {
    public final McaServiceHub hub;

    public MediaRepository(McaServiceHub hub) {
        this.hub = hub;
    }

    /** Runs one repository task (VideoReadTask, MediaRepositoryTask) and returns its result. */
    public static Object execute(ValueSupplier task) {
        return task.b();
    }

    /** A stored media row as the record the store hands out (McaServiceHub.toCheckpoint). */
    public static VideoMediaRecord toRecord(VideoMediaAssetEntity entity) {
        return McaServiceHub.toCheckpoint(entity);
    }
}
