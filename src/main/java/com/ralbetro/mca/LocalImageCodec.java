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
     * worker side that writes them is not in the first commit (SdxlImagePhaseWorkerService hands
     * out no binder) and no reader or writer of the payload's keys is, so each decode refuses,
     * naming itself; the stub turns that into a failure of the phase.
     */

    /** A phase result (SdxlImagePhaseResult): its payload format is not in the first commit. */
    public static final SdxlImagePhaseResult parsePhaseResult(String payloadJson) {
        throw new UnsupportedOperationException("LocalImageCodec.parsePhaseResult: the SDXL phase result payload format is not in the first commit");
    }

    /** A phase progress report (SdxlImagePhaseProgress): its payload format is not in the first commit. */
    public static final SdxlImagePhaseProgress parsePhaseProgress(String payloadJson) {
        throw new UnsupportedOperationException("LocalImageCodec.parsePhaseProgress: the SDXL phase progress payload format is not in the first commit");
    }

    /** A phase error (SdxlImagePhaseError): its payload format is not in the first commit. */
    public static final SdxlImagePhaseError parsePhaseError(String payloadJson) {
        throw new UnsupportedOperationException("LocalImageCodec.parsePhaseError: the SDXL phase error payload format is not in the first commit");
    }
}
