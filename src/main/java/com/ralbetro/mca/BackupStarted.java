package com.ralbetro.mca;

/** BackupStartCallback under the name TwoArgFunctionReference 12 (the library export) builds it by: the running backup job. */
public final class BackupStarted extends BackupStartCallback {
    public BackupStarted(ImageServices services, int kind) {
        super(services, kind);
    }
}
