package com.ralbetro.mca;

import java.io.File;
import java.io.IOException;

/**
 * The split-SDXL stage check SdxlStageSession.finishStage makes before it records an outcome: the
 * journal's lease was taken for the stage directory the session writes its stage files in (the phase
 * work directory LeasePaths.matchesWorkDir compares for SupportUtils.acquirePhaseRequestLease).
 */
public final class SdxlStageLeases {
    private SdxlStageLeases() {
    }

    public static boolean matchesStage(LeaseEntry journal, File stageDir) throws IOException {
        return LeasePaths.matchesWorkDir(journal, stageDir.getCanonicalFile());
    }
}
