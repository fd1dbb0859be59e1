package com.ralbetro.mca;

import java.util.Locale;
import java.util.regex.Pattern;

/** Small text helpers shared by settings, chat replies and memory. */
public final class SettingsSerializer {
    /** Inline citation markers a model writes after a sentence: [1], [1, 2], 【3】, [^4]. */
    private static final Pattern CITATION_MARKERS = Pattern.compile("\\s*(?:\\[\\^?\\d+(?:\\s*[,，]\\s*\\d+)*\\]|【\\d+(?:\\s*[,，]\\s*\\d+)*】)");

    private SettingsSerializer() {
    }

    /** The text without inline citation markers; null stays null. */
    public static final String cleanCitationMarkers(String text) {
        if (text == null) {
            return null;
        }
        return CITATION_MARKERS.matcher(text).replaceAll("");
    }

    /** The enum constant's name in lower case (Locale.ROOT), as sessions store a model mode. */
    public static final String toLowerName(Enum value) {
        return value == null ? null : value.name().toLowerCase(Locale.ROOT);
    }

    /** At most limit characters of text. */
    public static final String truncate(int limit, String text) {
        return text.length() <= limit ? text : text.substring(0, Math.max(0, limit));
    }

    /** Rough token count, by the same rule as the local API's estimate. */
    public static final int estimateTokenCount(String text) {
        return (int) Math.min(Integer.MAX_VALUE, app.localapi.ResponsesApiSupport.estimateTokens(text));
    }

    /** True when the two closed ranges share at least one position. */
    public static final boolean rangesOverlap(je.j_2 first, je.j_2 second) {
        return first.a <= second.s && second.a <= first.s;
    }

    /**
     * Whether a LiteRT-LM load asks for the Qualcomm NPU delegate, whose runtime the local chat
     * worker stages before loading (LocalChatWorkerCoroutine kind 0): the load params' backend, read
     * from the same keys LiteRtSupport.parseEngineParams reads (backend, backend_type, backendType,
     * at the top or inside advanced_json), is npu, qnn or qualcomm. Unreadable params ask for none.
     */
    public static boolean shouldStageQualcommRuntime(android.content.Context context, String paramsJson) {
        if (paramsJson == null || paramsJson.trim().isEmpty()) {
            return false;
        }
        try {
            org.json.JSONObject root = new org.json.JSONObject(paramsJson);
            Object advancedValue = root.opt("advanced_json");
            org.json.JSONObject advanced = advancedValue instanceof org.json.JSONObject ? (org.json.JSONObject) advancedValue : null;
            if (advancedValue instanceof String) {
                try {
                    advanced = new org.json.JSONObject((String) advancedValue);
                } catch (org.json.JSONException ignored) {
                    advanced = null;
                }
            }
            for (String key : new String[]{"backend", "backend_type", "backendType"}) {
                Object value = root.isNull(key) ? (advanced == null || advanced.isNull(key) ? null : advanced.opt(key)) : root.opt(key);
                if (value != null) {
                    String backend = value.toString().trim().toLowerCase(Locale.ROOT).replace('-', '_');
                    return backend.equals("npu") || backend.equals("qnn") || backend.equals("qualcomm");
                }
            }
            return false;
        } catch (org.json.JSONException notJson) {
            return false;
        }
    }

    /**
     * The int the match's text ends with on its last line (LambdaDispatcher2 kinds 4-6): the matched
     * value's last line, trimmed, read as a decimal int; null when that line is no int.
     */
    public static final Integer parseLastLineInt(ah.h_2 match) {
        String value = match.c();
        int lineStart = value.lastIndexOf('\n') + 1;
        try {
            return Integer.valueOf(Integer.parseInt(value.substring(lineStart).trim()));
        } catch (NumberFormatException notInt) {
            return null;
        }
    }

    /**
     * The owner a picked world book or knowledge document is filed for (MainActivityCallback kinds 3/4, kept
     * in MainActivity.worldBookOwner / knowledgeDocumentOwner): the view model's active chat session and
     * selected assistant now, with the content-import selection revision of the container's generation
     * session, so a pick that returns after the selection changed is seen as stale (as OwnerKey's other
     * builders, e.g. ImageActionHandler's import owner, do).
     */
    public static final OwnerKey createViewModelFactory(MainViewModel viewModel) {
        MainUiState state = (MainUiState) viewModel.store.current();
        return new OwnerKey(state.activeChatSessionId, state.selectedAssistantId,
                viewModel.container.generationSession.contentImportSelectionRevision.get());
    }

    /**
     * A session's model mode (the lower-case chat backend name it was stored with) as a ChatBackend, as
     * AgentRunService reads it before loading the session's local model: InitialStateReaders.parseChatBackend
     * (name ignoring case; null when blank or unknown).
     */
    public static final ChatBackend parseModelSource(String modelMode) {
        return InitialStateReadersKt.parseChatBackend(modelMode);
    }

    /**
     * Hands each value updates emits to onUpdate while the calling composable stays in the composition
     * (a LaunchedEffect keyed on the flow: collection starts after the pass and stops when it leaves).
     * MainContentLambda binds the activity's screen-capture consent callback (MainActivityCallback's
     * default kind, which takes each pending request id) to the session's request flow this way.
     */
    @SuppressWarnings("unchecked")
    public static void bindUpdates(Object updates, de.k_2 onUpdate, androidx.compose.runtime.Composer composer, int changed) {
        kotlinx.coroutines.flow.Flow<Object> source = (kotlinx.coroutines.flow.Flow<Object>) updates;
        kotlin.jvm.functions.Function2<Object, Object, Object> block = (scope, continuation) ->
                source.collect((value, k) -> {
                    onUpdate.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
        androidx.compose.runtime.s_2.g(composer, block, updates);
    }
}
