package com.ralbetro.mca;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The Bundles the tuning-probe worker sends its client through TuningProbeCallback (SupportUtils
 * deliverResult, deliverError, reportProgress): progress carries the request id, the milliseconds
 * since the probe started, its stage and a detail line; an error its request id, code and message.
 */
public final class TuningProbeBundles {
    public static final String KEY_REQUEST_ID = "requestId";
    public static final String KEY_ELAPSED_MS = "elapsedMs";
    public static final String KEY_STAGE = "stage";
    public static final String KEY_DETAIL = "detail";
    public static final String KEY_ERROR_CODE = "errorCode";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_RESULT = "result";

    /** The keys of a progress Bundle. */
    public static final Set PROGRESS_KEYS = Collections.unmodifiableSet(
            new LinkedHashSet<>(Arrays.asList(KEY_REQUEST_ID, KEY_ELAPSED_MS, KEY_STAGE, KEY_DETAIL)));

    private TuningProbeBundles() {
    }

    public static Bundle progressBundle(long elapsedMs, String requestId, String stage, String detail) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_REQUEST_ID, requestId);
        bundle.putLong(KEY_ELAPSED_MS, elapsedMs);
        bundle.putString(KEY_STAGE, stage);
        bundle.putString(KEY_DETAIL, detail);
        return bundle;
    }

    public static Bundle errorBundle(String requestId, String errorCode, String message) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_REQUEST_ID, requestId);
        bundle.putString(KEY_ERROR_CODE, errorCode);
        bundle.putString(KEY_MESSAGE, message);
        return bundle;
    }

    /** The probe's result as its text form (TuningProbeResult declares no fields yet). */
    public static Bundle resultBundle(TuningProbeResult result) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_RESULT, String.valueOf(result));
        return bundle;
    }
}
