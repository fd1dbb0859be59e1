package com.ralbetro.mca;

import java.io.File;

/** File steps of the split-SDXL stage folder's cleanup (RequestLockRecovery). */
public final class StageFiles {
    private StageFiles() {
    }

    /** Deletes a stage file; true when it is gone afterwards (also when it was never there). */
    public static boolean deleteFile(File file) {
        return !file.exists() ? true : file.delete() || !file.exists();
    }
}
