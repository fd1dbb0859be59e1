package com.ralbetro.mca;

import app.imageengine.DownloadTaskSnapshot;

/**
 * A change to the update host's fields that the update download posts (ActionFunction's update
 * download callback: host.post(new ReleaseAction(0, snapshot, asset))). Kind 0 is the only kind
 * built: it copies the snapshot's progress (bytes so far, total, speed, time left) into the app
 * update state. The status, checksum, download offer and message stay as they are: the move to
 * VERIFYING / READY_TO_INSTALL is TuningStateReducer's (kinds 14-17). The total is the snapshot's
 * expected length, or the asset's size while the server has not given one.
 */
public final class ReleaseAction implements app.callbacks.UnaryFunction {
    /** AppUpdateState.copy bits that keep autoCheckEnabled, status, apkSha256, canDownload and message. */
    private static final int KEEP_ALL_BUT_PROGRESS = 0x4 | 0x8 | 0x200 | 0x400 | 0x10000;

    public final int kind;
    public final DownloadTaskSnapshot snapshot;
    public final GitHubReleaseAsset asset;

    public ReleaseAction(int kind, DownloadTaskSnapshot snapshot, GitHubReleaseAsset asset) {
        this.kind = kind;
        this.snapshot = snapshot;
        this.asset = asset;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdateFields fields = (AppUpdateFields) obj;
        ee.l_2.i("it", fields);
        DownloadTaskSnapshot snapshot = this.snapshot;
        long total = snapshot.expectedLength > 0 ? snapshot.expectedLength : this.asset.sizeBytes;
        return AppUpdateFields.withAppUpdate(fields, AppUpdateState.copy(fields.appUpdate, false, null, null,
                snapshot.downloadedBytes, total, snapshot.speedBytesPerSecond, snapshot.remainingSeconds, null,
                KEEP_ALL_BUT_PROGRESS));
    }
}
