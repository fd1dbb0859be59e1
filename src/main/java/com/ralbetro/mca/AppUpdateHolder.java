package com.ralbetro.mca;

/**
 * An app update state to put into the view model's state (app.bridge2.StateTransform kind 16 writes
 * its appUpdate over AppUpdateFields, as DownloadedFileResolver and FailureStateTransform write theirs).
 */
public final class AppUpdateHolder {
    public final AppUpdateState appUpdate;

    public AppUpdateHolder(AppUpdateState appUpdate) {
        ee.l_2.i("appUpdate", appUpdate);
        this.appUpdate = appUpdate;
    }
}
