package com.ralbetro.mca;

import android.content.Context;
import java.util.Collections;
import java.util.List;

/**
 * The LiteRT Qualcomm runtime stages under the name QnnImageSupport's fallback reads them by; the staging itself
 * is QualcommRuntimeStager.stage (the same (context, soc, stageId) call LocalChatWorkerCoroutine makes). No runtime
 * variant ships with this build (LocalChatWorkerSupport), so there are no stages, no SoC has a stage id, and
 * staging answers null (the caller keeps no LiteRT directory).
 */
public final class LiteRtRuntimeSupport {
    /** The shipped runtime stages: none. */
    public static final List stages = Collections.emptyList();

    private LiteRtRuntimeSupport() {
    }

    /** The stage id of the runtime variant built for this SoC, or null when none ships for it. */
    public static String stageIdForSoc(String soc) {
        return null;
    }

    /** Stages the variant stageId for soc: a LiteRtRuntimeStage, or null. */
    public static Object stageRuntime(Context context, String soc, String stageId) {
        return QualcommRuntimeStager.INSTANCE.stage(context, soc, stageId);
    }
}
