package com.ralbetro.mca;

/**
 * Assistant conversion helpers reached under this name. So far it holds the re-entry point of
 * SuspendedCallContinuation's saved frame (runCatchingSuspend) and of ChatSuspendContinuation2's
 * (awaitModelState): no first call of either exists in this code, so a frame can only reach them
 * if they were never started, which is an error. matchesFilter is ImageWorkerClient's request-id
 * match; the row-text members its other callers named stand in ImageSupport (externalizeRowText,
 * resolveRowText, isTextRef, textRefRoot), where those callers now point.
 */
public final class AssistantConverter {
    private AssistantConverter() {
    }

    public static Object runCatchingSuspend(Object block, sd.d_2 frame) {
        throw new IllegalStateException("runCatchingSuspend was resumed without having been started");
    }

    public static Object awaitModelState(Object owner, sd.d_2 frame) {
        throw new IllegalStateException("awaitModelState was resumed without having been started");
    }

    /**
     * Whether a running job's request id is the one asked for (ImageWorkerClient.cancelRequest
     * cancels the active worker only then): equal, non-blank ids.
     */
    public static boolean matchesFilter(String expectedRequestId, String requestId) {
        return expectedRequestId != null && !expectedRequestId.isBlank() && expectedRequestId.equals(requestId);
    }
}
