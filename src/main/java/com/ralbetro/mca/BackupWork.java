package com.ralbetro.mca;

/**
 * The image library export's step under the name TwoArgFunctionReference 12 builds it by (services, no
 * continuation, kind 0): BackupJobLambda's twin (the restore's step, kind 1), as that class says.
 */
public final class BackupWork extends BackupJobLambda {
    public BackupWork(ImageServices services, Object continuation, int kind) {
        super(services, continuation, kind);
    }
}
