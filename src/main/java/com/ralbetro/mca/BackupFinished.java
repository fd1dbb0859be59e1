package com.ralbetro.mca;

/**
 * ImageJobCallback under the name TwoArgFunctionReference 12 (the library export) builds it by, with
 * kind 2: keeps the launched backup job in the backup job slot (any kind but 0 does).
 */
public final class BackupFinished extends ImageJobCallback {
    public BackupFinished(ImageServices services, int kind) {
        super(services, kind);
    }
}
