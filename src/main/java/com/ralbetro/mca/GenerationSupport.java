package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Prompt text helpers used when a translated image prompt is checked against its source: the
 * bracketed and parenthesised fragments, clause splitting, English word tokens, and removing
 * the weighting syntax. Ranges are closed (first..last) positions in the text given.
 */
public final class GenerationSupport {
    private GenerationSupport() {
    }

    /**
     * The number a clause match carries (WorkQueryLambda kind 6 keeps a match only when it lies in
     * 1..the clause count): the match's first group read as an int, null when there is no such group
     * or it is not a number.
     */
    public static Integer matchIndex(ah.Match match) {
        java.util.List<String> groups = match.match.getGroupValues();
        return groups.size() > 1 ? kotlin.text.StringsKt.toIntOrNull(groups.get(1)) : null;
    }

    /**
     * Reads the installed textual inversion library for the startup load (TimedLoadSuspendLambda
     * kind 1; TextualInversionLibraryLoad does the work). TextualInversionLibraryContinuation re-enters it with
     * no store: that frame is only made by a call already started, so such a re-entry is an error.
     */
    public static Object loadTextualInversionLibrary(TextualInversionStore store, sd.d_2 frame) {
        if (store == null) {
            throw new IllegalStateException("loadTextualInversionLibrary was resumed without having been started");
        }
        return TextualInversionLibraryLoadKt.loadTextualInversionLibrary(store, frame);
    }

    /**
     * Opens a main tab (ModelStatusFunction case 29, the overlay's "open workspace" intent): the
     * navigation slice (ServiceWiring.observeUpscaleState, reader ModelFactory(6) = tab) gets the
     * tab, as ViewModelActionHandler switches to the DSH workspace.
     */
    public static final void openSection(MainViewModel viewModel, LoadState tab) {
        app.chat4.ServiceWiring.observeUpscaleState(viewModel.store).dispatch(new ChatBranchFunction(tab, 0));
    }

    /**
     * Whether an upload is a text document (UploadImageCoroutine): the knowledge import's text
     * kinds (DocumentFormats.isTextDocument) over the type its provider or name gives.
     */
    public static boolean isTextDocument(android.content.ContentResolver resolver, android.net.Uri uri, String displayName) {
        return DocumentFormats.INSTANCE.isTextDocument(resolver, uri, DiagnosticsViewModel.mimeTypeOf(resolver, uri, displayName));
    }

    /** The outermost balanced "[...]" fragments, in text order. */
    public static final List findBracketSpans(String text) {
        return findSpans(text, '[', ']');
    }

    /** The outermost balanced "(...)" fragments, in text order. */
    public static final List findParenthesisSpans(String text) {
        return findSpans(text, '(', ')');
    }

    private static List findSpans(String text, char open, char close) {
        ArrayList spans = new ArrayList();
        int depth = 0;
        int start = -1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == open) {
                if (depth == 0) {
                    start = i;
                }
                depth++;
            } else if (c == close && depth > 0) {
                depth--;
                if (depth == 0) {
                    spans.add(new PromptProtectedFragment(text.substring(start, i + 1), new je.j_2(start, i)));
                }
            }
        }
        return spans;
    }

    /**
     * The inside of a bracketed or parenthesised fragment without its delimiters and without a
     * trailing ":weight"; null when the fragment is not wrapped in one pair of delimiters.
     */
    public static final String unquoteSegment(PromptProtectedFragment fragment) {
        String value = fragment.value;
        if (value == null || value.length() < 2) {
            return null;
        }
        char first = value.charAt(0);
        char last = value.charAt(value.length() - 1);
        if (!((first == '(' && last == ')') || (first == '[' && last == ']'))) {
            return null;
        }
        String inner = value.substring(1, value.length() - 1);
        int colon = inner.lastIndexOf(':');
        if (colon >= 0 && inner.substring(colon + 1).trim().matches("[0-9]*\\.?[0-9]+")) {
            inner = inner.substring(0, colon);
        }
        inner = inner.trim();
        return inner.isEmpty() ? null : inner;
    }

    /** The text with weighting syntax ((), [], {}, ":1.2") removed. */
    public static final String removeSyntaxMarkers(String text) {
        String withoutWeights = text.replaceAll(":\\s*[0-9]*\\.?[0-9]+(?=\\s*[)\\]}])", "");
        return withoutWeights.replaceAll("[()\\[\\]{}]", "");
    }

    /**
     * The translated clause as NegationChecker's positive-prompt scope check reads it (the negation
     * words and the entities after them): the weighting and grouping delimiters a translator keeps
     * around an entity ("no (cat:1.2)") become spaces, so a negation and its entity stand in plain
     * text, at the positions they have in the translation. source is the clause it was translated
     * from; nothing of it is taken back (its characters are Chinese, the scope check reads English).
     */
    public static final String restoreTriggerCharacters(String translated, String source) {
        return stripSyntaxMarkers(translated);
    }

    /** The text with each weighting delimiter replaced by a space, so positions stay where they were. */
    public static final String stripSyntaxMarkers(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            sb.append("()[]{}".indexOf(c) >= 0 ? ' ' : c);
        }
        return sb.toString();
    }

    private static boolean isClauseBreak(char c) {
        return c == ',' || c == '，' || c == '、' || c == ';' || c == '；' || c == '。' || c == '\n' || c == '\r';
    }

    /** The clauses of a prompt (split at commas, semicolons, full stops and line breaks) with their ranges; blank clauses are left out. */
    public static final ArrayList splitIntoSegments(String text) {
        ArrayList segments = new ArrayList();
        int start = 0;
        for (int i = 0; i <= text.length(); i++) {
            if (i == text.length() || isClauseBreak(text.charAt(i))) {
                int from = start;
                int to = i;
                while (from < to && Character.isWhitespace(text.charAt(from))) {
                    from++;
                }
                while (to > from && Character.isWhitespace(text.charAt(to - 1))) {
                    to--;
                }
                if (to > from) {
                    segments.add(new PromptClauseSpan(text.substring(from, to), new TextRange(from, to - 1)));
                }
                start = i + 1;
            }
        }
        return segments;
    }

    /** The clause texts of splitIntoSegments. */
    public static final ArrayList splitSegmentTexts(String text) {
        ArrayList texts = new ArrayList();
        for (Object segment : splitIntoSegments(text)) {
            texts.add(((PromptClauseSpan) segment).value);
        }
        return texts;
    }

    /** The English words of a text, lower-cased (Locale.ROOT), with their ranges. */
    public static final List tokenize(String text) {
        ArrayList tokens = new ArrayList();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c < 128 && Character.isLetterOrDigit(c)) {
                int start = i;
                while (i < text.length() && text.charAt(i) < 128 && (Character.isLetterOrDigit(text.charAt(i)) || text.charAt(i) == '\'' || text.charAt(i) == '-')) {
                    i++;
                }
                tokens.add(new EnglishPromptToken(text.substring(start, i).toLowerCase(Locale.ROOT), new TextRange(start, i - 1)));
            } else {
                i++;
            }
        }
        return tokens;
    }

    /** True when the token is one of the anchor's English target words. */
    public static final boolean matchesAnchor(EnglishPromptToken token, CanonicalTranslationAnchor anchor) {
        return anchor.targets.contains(token.value);
    }

    public static final boolean hasMatchingToken(EnglishPromptToken token, CanonicalTranslationAnchor anchor) {
        return matchesAnchor(token, anchor);
    }

    public static final boolean rangesOverlap(je.j_2 first, je.j_2 second) {
        return SettingsSerializer.rangesOverlap(first, second);
    }

    public static final int estimateTokenCount(String text) {
        return SettingsSerializer.estimateTokenCount(text);
    }

    public static final String toLowerName(Enum value) {
        return SettingsSerializer.toLowerName(value);
    }

    /**
     * Says why the Qwen isolated process ended, from an ApplicationExitInfo reason code; the last
     * exit record of the app with that reason adds its own description when the system keeps one.
     */
    public static final String describeQwenExitReason(android.content.Context context, long reasonCode) {
        ee.l_2.i("context", context);
        String label;
        switch ((int) reasonCode) {
            case android.app.ApplicationExitInfo.REASON_EXIT_SELF: label = "it exited on its own"; break;
            case android.app.ApplicationExitInfo.REASON_SIGNALED: label = "it was killed by a signal"; break;
            case android.app.ApplicationExitInfo.REASON_LOW_MEMORY: label = "the system ran low on memory"; break;
            case android.app.ApplicationExitInfo.REASON_CRASH: label = "it crashed"; break;
            case android.app.ApplicationExitInfo.REASON_CRASH_NATIVE: label = "it crashed in native code"; break;
            case android.app.ApplicationExitInfo.REASON_ANR: label = "it stopped responding"; break;
            case android.app.ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE: label = "it used too many resources"; break;
            case android.app.ApplicationExitInfo.REASON_USER_REQUESTED: label = "the user stopped it"; break;
            case android.app.ApplicationExitInfo.REASON_DEPENDENCY_DIED: label = "a process it depends on died"; break;
            case android.app.ApplicationExitInfo.REASON_OTHER: label = "the system stopped it"; break;
            default: label = "of an unknown reason (" + reasonCode + ")"; break;
        }
        String detail = null;
        android.app.ActivityManager activityManager = (android.app.ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        if (activityManager != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            try {
                for (android.app.ApplicationExitInfo info : activityManager.getHistoricalProcessExitReasons(context.getPackageName(), 0, 8)) {
                    if (info.getReason() == (int) reasonCode && info.getDescription() != null) {
                        detail = info.getDescription();
                        break;
                    }
                }
            } catch (RuntimeException unavailable) {
                detail = null;
            }
        }
        return detail == null ? "Qwen worker process ended because " + label + "." : "Qwen worker process ended because " + label + ": " + detail + ".";
    }

    /** params with the preset's overrides (JSON, one key per setting) written over them. */
    public static final app.inference.GenerationParams applyOverrides(org.json.JSONObject overrides, app.inference.GenerationParams params) {
        ee.l_2.i("overrides", overrides);
        ee.l_2.i("params", params);
        return GenerationProfileStore.applyJson(overrides, params);
    }

    /**
     * The state with only busy and the status message changed (GenerationSupport.busy / fail, the
     * view model's busy(message) and fail(message) function references: ViewModelFunctionReference
     * ids 1, 2, 5, 14, 16 and MainViewModelFunctionRef's).
     */
    static MainUiState withBusyStatus(MainUiState state, boolean busy, String message) {
        return MainUiState.copy$default(state, false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false,
                null, null, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, null,
                null, null, null, null, 0, null, false, null, false, 0, 0L, null, false, false, null, null, null, null,
                null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null,
                busy, null, null, message, null, null, null, null, null, null, null, null, false, null, null, null,
                null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false,
                null, null, null, null, null, null, false, null, null, null, -1, -1, -1, -2305, -1);
    }

    /**
     * The owner a content import started now is filed for (MainViewModelActionAdapter kind 8, the view
     * model's captureContentImportOwner reference; the bound signature names it ContentImportOwner, the
     * tree's class for it is OwnerKey): active session, selected assistant and the content-import
     * selection revision, as SettingsSerializer.createViewModelFactory builds it.
     */
    public static final OwnerKey captureContentImportOwner(MainViewModel viewModel) {
        ee.l_2.i("<this>", viewModel);
        return SettingsSerializer.createViewModelFactory(viewModel);
    }

    /** Marks the app busy with the given status line (the view model's busy(message) reference). */
    public static final void busy(MainViewModel viewModel, String message) {
        ee.l_2.i("<this>", viewModel);
        ee.l_2.i("message", message);
        viewModel.store.update(state -> withBusyStatus((MainUiState) state, true, message));
    }

    /** Ends the busy state with the given status line (ChatTaskCoroutine's backup restore outcome), as fail does. */
    public static final void postStatus(MainViewModel viewModel, String message) {
        ee.l_2.i("<this>", viewModel);
        ee.l_2.i("message", message);
        viewModel.store.update(state -> withBusyStatus((MainUiState) state, false, message));
    }

    /** Ends the busy state and shows the failure's status line (the view model's fail(message) reference). */
    public static final void fail(MainViewModel viewModel, String message) {
        ee.l_2.i("<this>", viewModel);
        ee.l_2.i("message", message);
        viewModel.store.update(state -> withBusyStatus((MainUiState) state, false, message));
    }

    /**
     * The view model's load of a local model (ViewModelFunctionReference id 0, MainViewModelFunctionRef
     * ids 2 / 8): handed to the model services (features.agent, the ModelManager
     * ServiceWiring.createModelTuningRuntime builds), which run it as a model operation
     * (RequestedModelAction) and show a failure as the status.
     */
    public static final void loadModel(MainViewModel viewModel, app.models.ModelConfig model) {
        ((ModelManager) viewModel.features.agent).runRequestedModelOperation(model);
    }

    /**
     * The same load by model id (ModelActionDispatcher case 19): the model of that id in the view
     * model's state; an id the state does not list fails with a status line.
     */
    public static final void loadModel(MainViewModel viewModel, String modelId) {
        MainUiState state = viewModel.uiState.getValue();
        for (Object item : state.models) {
            if (item instanceof app.models.ModelConfig && modelId.equals(((app.models.ModelConfig) item).id)) {
                loadModel(viewModel, (app.models.ModelConfig) item);
                return;
            }
        }
        GenerationSupport.fail(viewModel, "未找到模型：" + modelId);
    }

    /**
     * The model mode a new session takes for the backend (ChatControllerAction 6's replacement session after a history
     * clear): "cloud" for the cloud backend, else "local" (MainViewModelSupport.defaultProviderId, as startNewChat).
     */
    public static String resolveBackend(ChatBackend backend) {
        return MainViewModelSupportKt.defaultProviderId(backend);
    }

    /** resolveBackend under the name ImageActionHandler kind 10 calls: the model mode a session bound to backend takes. */
    public static String modelsFor(ChatBackend backend) {
        return resolveBackend(backend);
    }
}
