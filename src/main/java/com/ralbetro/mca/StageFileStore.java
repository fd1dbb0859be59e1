package com.ralbetro.mca;

import java.io.File;

/**
 * The split-SDXL stage folder's file steps under the name SdxlStageSession.finishStage calls: the stage
 * file name pattern (RequestLockRecovery's, which the stage cleanup matches) and the delete step
 * (StageFiles.deleteFile, the one RequestLockRecovery uses for the same unet-stage.json file).
 */
public final class StageFileStore {
    /** The stage file names: a QNN HTP request id, then a stage suffix (RequestLockRecovery.STAGE_FILE_PATTERN). */
    public static final ah.o_2 namePattern = RequestLockRecovery.STAGE_FILE_PATTERN;

    private StageFileStore() {
    }

    /** Deletes a stage file; true when it is gone afterwards (also when it was never there). */
    public static boolean delete(File file) {
        return StageFiles.deleteFile(file);
    }
}
