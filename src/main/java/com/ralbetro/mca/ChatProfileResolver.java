package com.ralbetro.mca;

import app.inference.CanonicalParameterSet;
import app.inference.ExecutionProfile;
import app.inference.GenerationParams;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small helpers of the chat side that its callers reach under one name. Worked out from
 * ChatTaskCoroutine and AgentSuspendTask (a cloud API config made ready for a request and its auth
 * headers), MaintenanceController (file names by hash), WebSearchConfig,
 * WebSearchBackupProviderConfig and WebSearchService (search endpoints and the public JSON self-check
 * source), ChatRegexProcessor, ImageRequestFallbackHandler and AgentSuspendTask (the selected
 * assistant and the active session's assistant snapshot), ComposeLambdaDispatcher and
 * ChatCoordinator (generation settings under a tuned execution profile) and LocalChatRuntimeTask
 * (runtime stats tagged with their load generation).
 */
public final class ChatProfileResolver {
    /** Host of the public JSON search API the app offers as a self-check source, not a search service. */
    public static final String PUBLIC_JSON_SOURCE_HOST = "hn.algolia.com";

    private ChatProfileResolver() {
    }

    // ---- Cloud API requests ----

    /**
     * The config as a request uses it: base URL and key trimmed, the base URL without trailing
     * slashes. forImage leaves the chat fields alone as well; both kinds share the same cleanup.
     */
    public static CloudApiConfig resolve(CloudApiConfig config, boolean forImage) {
        ee.l_2.i("config", config);
        String baseUrl = trimTrailingSlashes(config.baseUrl.trim());
        String apiKey = config.apiKey.trim();
        if (baseUrl.equals(config.baseUrl) && apiKey.equals(config.apiKey)) {
            return config;
        }
        return new CloudApiConfig(config.enabled, config.apiFormat, config.providerName, config.displayName, baseUrl, apiKey, config.chatModel, config.supportsVision, config.supportsTools, config.responsesReasoningEnabled, config.streaming, config.imageApiFormat, config.imageModel, config.imageSize, config.imageEndpointPath, config.contextWindowTokens);
    }

    /** The image side's name for resolve. */
    public static CloudApiConfig normalizeImageConfig(CloudApiConfig config, boolean forImage) {
        return resolve(config, true);
    }

    private static String trimTrailingSlashes(String url) {
        int end = url.length();
        while (end > 0 && url.charAt(end - 1) == '/') {
            end--;
        }
        return url.substring(0, end);
    }

    /**
     * The key as the protocol wants it: Anthropic's Messages API takes x-api-key with its version
     * header, the OpenAI protocols a Bearer token. A blank key adds nothing.
     */
    public static void applyAuth(uf.j_2 requestBuilder, CloudApiConfig config) {
        ee.l_2.i("config", config);
        applyAuthHeaders(requestBuilder.builder, config);
    }

    /** The auth headers of a request to the cloud API (see applyAuth). */
    public static void applyHeaders(uf.j_2 requestBuilder, CloudApiConfig config) {
        applyAuth(requestBuilder, config);
    }

    public static void applyAuthHeaders(okhttp3.Request.Builder builder, CloudApiConfig config) {
        ee.l_2.i("builder", builder);
        ee.l_2.i("config", config);
        String apiKey = config.apiKey.trim();
        if (apiKey.isEmpty()) {
            return;
        }
        if (config.apiFormat == ApiProtocol.ANTHROPIC) {
            builder.header("x-api-key", apiKey);
            builder.header("anthropic-version", "2023-06-01");
        } else {
            builder.header("Authorization", "Bearer " + apiKey);
        }
    }

    /** Lower-case hex SHA-256 of the text's UTF-8 bytes (HashHelper.sha256Hex, under the name the callers use). */
    public static String sha256Digest(String text) {
        ee.l_2.i("text", text);
        return HashHelper.sha256Hex(text);
    }

    // ---- Web search endpoints ----

    /**
     * The URL a provider is queried at: SearXNG answers JSON at /search of its instance, so an
     * instance root gets that path; the other providers' endpoints are used as written.
     */
    public static String normalizeSearchEndpoint(SearchProvider provider, String endpoint) {
        ee.l_2.i("provider", provider);
        ee.l_2.i("endpoint", endpoint);
        String url = trimTrailingSlashes(endpoint.trim());
        if (url.isEmpty()) {
            return url;
        }
        if (provider == SearchProvider.SEARXNG && !url.toLowerCase(Locale.ROOT).endsWith("/search")) {
            return url + "/search";
        }
        return url;
    }

    /** The backup providers' name for normalizeSearchEndpoint. */
    public static String resolveEndpoint(SearchProvider provider, String endpoint) {
        return normalizeSearchEndpoint(provider, endpoint);
    }

    /** Whether the endpoint is the public JSON search API the app uses only as a self-check source. */
    public static boolean isHackerNewsSearch(SearchProvider provider, String endpoint) {
        ee.l_2.i("provider", provider);
        if (endpoint == null) {
            return false;
        }
        try {
            String host = android.net.Uri.parse(endpoint.trim()).getHost();
            return host != null && host.toLowerCase(Locale.ROOT).equals(PUBLIC_JSON_SOURCE_HOST);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The label side's name for isHackerNewsSearch. */
    public static boolean isPublicJsonSource(SearchProvider provider, String endpoint) {
        return isHackerNewsSearch(provider, endpoint);
    }

    // ---- Assistants of the main state ----

    /** The assistant picked in the assistant list, or null when none is picked or it is gone. */
    public static AssistantDefaults findSelectedModel(MainUiState state) {
        return ImageGenerationSupportKt.findSelectedModel(state);
    }

    /** The assistant snapshot the active chat session was started with, or null. */
    public static AssistantConversationSnapshot findSelectedRuntime(MainUiState state) {
        ee.l_2.i("state", state);
        String sessionId = state.activeChatSessionId;
        if (sessionId == null) {
            return null;
        }
        for (Object item : state.chatSessions) {
            ChatSessionRecord session = (ChatSessionRecord) item;
            if (sessionId.equals(session.id)) {
                return session.assistantSnapshot;
            }
        }
        return null;
    }

    /**
     * The active chat profile (ChatActionHandler's context summary search): the assistant snapshot the active
     * session was started with, as the chat send takes it (ChatSendSupport.findActiveProfile).
     */
    public static AssistantConversationSnapshot activeProfile(MainUiState state) {
        return findSelectedRuntime(state);
    }

    /**
     * The assistant whose switches apply to the next turn: the one the active session was started
     * with when it is still listed, else the picked one.
     */
    public static AssistantDefaults capabilities(MainUiState state) {
        AssistantConversationSnapshot snapshot = findSelectedRuntime(state);
        if (snapshot != null) {
            for (Object item : state.assistants) {
                AssistantDefaults assistant = (AssistantDefaults) item;
                if (assistant.id.equals(snapshot.assistantId)) {
                    return assistant;
                }
            }
        }
        return findSelectedModel(state);
    }

    /**
     * Whether the chat of the active session can go on now (ChatActionHandler's image request retry and
     * cancel check it beside "the request is in the active session", where AssistantImageToolController's
     * approval checks ImageGenerationSupportKt.isSelectedModelReady): the selected chat model is ready.
     */
    public static boolean isChatSession(MainUiState state) {
        return ImageGenerationSupportKt.isSelectedModelReady(state);
    }

    /** capabilities as the assistant profile it is (the listed assistants are AssistantRecords): ChatActionHandler's readers. */
    public static AssistantProfile activeAssistant(MainUiState state) {
        return (AssistantProfile) capabilities(state);
    }

    // ---- Execution profiles and runtime stats ----

    /**
     * The generation settings a turn runs with: the profile's tuned hot execution and model
     * behaviour values over the chosen ones. No profile keeps the settings as they are.
     */
    public static GenerationParams buildGenerationRequest(GenerationParams params, ExecutionProfile profile) {
        ee.l_2.i("params", params);
        if (profile == null) {
            return params;
        }
        CanonicalParameterSet values = profile.hotExecutionValues.merge(profile.modelBehaviorValues);
        return GenerationParams.copy(params,
                intField(values, "contextLength", params.contextLength),
                intField(values, "nPredict", params.nPredict),
                intField(values, "threads", params.threads),
                floatField(values, "temperature", params.temperature),
                intField(values, "topK", params.topK),
                floatField(values, "topP", params.topP),
                floatField(values, "minP", params.minP),
                floatField(values, "repeatPenalty", params.repeatPenalty),
                floatField(values, "presencePenalty", params.presencePenalty),
                floatField(values, "frequencyPenalty", params.frequencyPenalty),
                values.getField("seed") instanceof Number ? Integer.valueOf(((Number) values.getField("seed")).intValue()) : params.seed,
                params.systemPrompt, params.stopWords, params.template, params.runtimeOptions, params.reasoningMode, params.hideReasoning, 0);
    }

    private static int intField(CanonicalParameterSet values, String field, int fallback) {
        Object value = values.getField(field);
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }

    private static float floatField(CanonicalParameterSet values, String field, float fallback) {
        Object value = values.getField(field);
        return value instanceof Number ? ((Number) value).floatValue() : fallback;
    }

    /**
     * The runtime stats JSON with the load generation they were read under, so a reader can tell
     * stats of a replaced load apart. Stats that are missing or not JSON give the generation alone.
     */
    public static String withLoadGeneration(long loadGeneration, String statsJson) {
        JSONObject stats;
        try {
            stats = statsJson == null || statsJson.isEmpty() ? new JSONObject() : new JSONObject(statsJson);
        } catch (JSONException notJson) {
            stats = new JSONObject();
        }
        try {
            stats.put("loadGeneration", loadGeneration);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return stats.toString();
    }

    // Re-entry point of SuspendStep's saved frame; no first call of it exists in this code, so a
    // frame can only reach it if it was never started, which is an error.
    public static Object connectWorker(Object a, Object b, sd.d_2 frame) {
        throw new IllegalStateException("connectWorker was resumed without having been started");
    }

    /**
     * Runs each suspend block (a block of the scope, as the start-up steps ReadinessReconcileTask
     * hands over) to its end in turn; a block's failure is caught, as runCatching does, and the next
     * block runs.
     */
    @SuppressWarnings("unchecked")
    public static void runCatchingSuspend(Object... blocks) {
        for (Object block : blocks) {
            try {
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(scope, continuation));
            } catch (Throwable failure) {
                // Caught like runCatching's failure: the remaining blocks still run.
            }
        }
    }

    /**
     * A chat screen UI event handed on by ChatActionHandler opcode 5. READING: chatui.ChatUiEvent is a base no class
     * in the tree extends and opcode 5 is built by no file, so what an event does cannot be told: this throws
     * naming itself.
     */
    public static void handleUiEvent(MainViewModel viewModel, chatui.ChatUiEvent event) {
        throw new IllegalStateException("ChatProfileResolver.handleUiEvent: no chat UI event kind is in the tree (" + event + ")");
    }
}
