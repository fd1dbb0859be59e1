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

    /**
     * The web search config a settings form's fields make (worked out from
     * ImageSupport.webResearchConfig, which builds the same for its Kotlin callers, and from
     * WebSearchLoopTask, WebSearchTask and WebSearchPreflightJob): the provider by its stored name or
     * wire value (SEARXNG otherwise), endpoint and key trimmed, between 1 and 8 results, the trigger
     * and research modes by name or value ignoring case (SMART and STANDARD otherwise) and at most
     * three backup providers.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static WebSearchConfig buildProviderConfig(boolean enabled, String provider, String endpoint, String apiKey,
            int maxResults, boolean fetchPageContent, String triggerMode, String researchMode, java.util.List backupProviders) {
        ee.l_2.i("provider", provider);
        ee.l_2.i("endpoint", endpoint);
        ee.l_2.i("apiKey", apiKey);
        ee.l_2.i("triggerMode", triggerMode);
        ee.l_2.i("researchMode", researchMode);
        ee.l_2.i("backupProviders", backupProviders);
        SmartMode trigger = SmartMode.SMART;
        for (SmartMode mode : SmartMode.values()) {
            if (mode.name().equalsIgnoreCase(triggerMode.trim()) || mode.value.equalsIgnoreCase(triggerMode.trim())) {
                trigger = mode;
                break;
            }
        }
        WebSearchResearchMode research = WebSearchResearchMode.STANDARD;
        for (WebSearchResearchMode mode : WebSearchResearchMode.values()) {
            if (mode.name().equalsIgnoreCase(researchMode.trim())) {
                research = mode;
                break;
            }
        }
        int results = Math.max(1, Math.min(8, maxResults));
        java.util.List backups = new java.util.ArrayList(backupProviders.subList(0, Math.min(3, backupProviders.size())));
        return new WebSearchConfig(enabled, SearchProvider.fromValue(provider), endpoint.trim(), apiKey.trim(), results,
                fetchPageContent, trigger, research, backups);
    }
}
