package com.ralbetro.mca;

/**
 * Local image bundle helpers reached under this name. So far: normalizeRelativePath, which
 * ErrorMessageMapper (kinds 11 to 13) applies to a LocalImageBundleComponentContract's
 * relativePath. Worked out from the other readers of bundle-relative paths in this package
 * (McaStepFunction, ArtifactValidationKt), which compare them with '\' turned into '/' and the
 * ends trimmed.
 */
public final class LocalImageCodec {
    private LocalImageCodec() {
    }

    /** The path with every '\' as '/' and surrounding whitespace removed. */
    public static final String normalizeRelativePath(String path) {
        ee.l_2.i("path", path);
        return path.replace('\\', '/').trim();
    }

    /*
     * The SDXL phase worker's callback payloads, as SdxlPhaseWorkerCallbackStub decodes them. The
     * worker side (SdxlImagePhaseWorkerBinder) writes only its errors, one JSON object whose keys are
     * SdxlImagePhaseError's field names (the phase by its value); no writer of a result or progress
     * is in the tree, so those decodes refuse, naming themselves; the stub turns that into a failure.
     */

    /** A phase result (SdxlImagePhaseResult): its payload format is not in the first commit. */
    public static final SdxlImagePhaseResult parsePhaseResult(String payloadJson) {
        throw new UnsupportedOperationException("LocalImageCodec.parsePhaseResult: the SDXL phase result payload format is not in the first commit");
    }

    /** A phase progress report (SdxlImagePhaseProgress): its payload format is not in the first commit. */
    public static final SdxlImagePhaseProgress parsePhaseProgress(String payloadJson) {
        throw new UnsupportedOperationException("LocalImageCodec.parsePhaseProgress: the SDXL phase progress payload format is not in the first commit");
    }

    /** A phase error (SdxlImagePhaseError). */
    public static final SdxlImagePhaseError parsePhaseError(String payloadJson) throws org.json.JSONException {
        org.json.JSONObject json = new org.json.JSONObject(payloadJson);
        SdxlImagePhase phase = null;
        for (SdxlImagePhase candidate : SdxlImagePhase.values()) {
            if (candidate.value.equals(json.getString("phase"))) {
                phase = candidate;
            }
        }
        return new SdxlImagePhaseError(json.getString("requestId"), phase, json.optInt("workerPid"), json.getString("code"),
                json.optString("message"));
    }
}
