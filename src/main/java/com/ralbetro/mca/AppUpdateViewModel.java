package com.ralbetro.mca;

/**
 * Members the shrinker merged under one name. Worked out from their callers: AppUpdateAwaitContinuation
 * re-enters awaitResult, of which no first call exists in this code, so a frame can only reach it if
 * it was never started, which is an error. buildModelConfig is the commit of a downloaded model
 * package (MultiTaskLambda kind 2).
 */
public final class AppUpdateViewModel {

    private AppUpdateViewModel() {
    }

    /**
     * The conversation part of the state as it is now (MainViewModelSupport.rollbackSnapshot), what
     * ChatControllerAction keeps before clearing the history.
     */
    public static ConversationRollbackState rollbackStateOf(MainUiState state) {
        return MainViewModelSupportKt.rollbackSnapshot(state);
    }

    /**
     * rollbackStateOf under the name ChatActionHandler's session delete and message delete take the
     * rollback state by (the decompiled local called it a ReasoningMode; MainViewModel.commitSessions
     * takes it as the ConversationRollbackState).
     */
    public static ConversationRollbackState reasoningModeOf(MainUiState state) {
        return rollbackStateOf(state);
    }

    /**
     * The runtime component contract of an image bundle (LocalImageModelUtils, QNN and MediaTek Anima
     * checks): NoRuntimeContract when the manifest declares no components; else the required
     * components whose declared path (resolved under the bundle directory as
     * ModelImportUtils.resolveRelativeFile does) is no regular file with at least one byte, as a
     * ComponentContractResult. A declared path leading outside the directory makes the contract
     * invalid.
     */
    public static RuntimeContractResult checkRuntimeContract(ImageBundle manifest, java.io.File directory) {
        java.util.List components = manifest.components;
        if (components == null || components.isEmpty()) {
            return NoRuntimeContract.instance;
        }
        java.util.ArrayList missing = new java.util.ArrayList();
        for (Object item : components) {
            LocalImageBundleComponentContract component = (LocalImageBundleComponentContract) item;
            if (!component.required) {
                continue;
            }
            java.io.File file = ModelImportUtils.resolveRelativeFile(directory, component.relativePath);
            if (file == null) {
                return new InvalidResult("component path leaves the bundle: " + component.relativePath);
            }
            if (!file.isFile() || file.length() <= 0L) {
                missing.add(component.relativePath);
            }
        }
        return new ComponentContractResult(missing);
    }

    public static Object awaitResult(Object a, Object b, sd.d_2 frame) {
        throw new IllegalStateException("awaitResult was resumed without having been started");
    }

    /** Tells a Qwen image worker client its request failed: {requestId, state FAILED, code, message} as its finished event; a dead client is ignored. */
    public static void sendError(QwenImage21WorkerService service, StatusListener callback, String requestId, String code, String message) {
        sendTerminal(callback, requestId, "FAILED", code, message);
    }

    /** Tells a Qwen image worker client its request was cancelled. */
    public static void sendCancelled(QwenImage21WorkerService service, StatusListener callback, String requestId, String code, String message) {
        sendTerminal(callback, requestId, "CANCELLED", code, message);
    }

    private static void sendTerminal(StatusListener callback, String requestId, String state, String code, String message) {
        try {
            org.json.JSONObject event = new org.json.JSONObject().put("requestId", requestId == null ? "" : requestId)
                    .put("state", state).put("code", code).put("message", message);
            callback.onFinished(event.toString());
        } catch (Exception deadClient) {
            android.util.Log.w("MCA-QwenImage21", "terminal event not delivered: " + deadClient);
        }
    }

    /**
     * Commits a downloaded model package (MultiTaskLambda kind 2): register (ActionCallback kind 1,
     * which registers the bundle found at committed) runs first and its entry is returned; only once
     * it held is replaced, the directory the package leaves behind, removed — unless it is committed
     * itself or holds it. A failed removal does not undo the registration; it goes to
     * onCleanupFailure (the importer's logCommittedCleanupFailure).
     */
    public static Object buildModelConfig(java.io.File replaced, java.io.File committed, de.k_2 onCleanupFailure,
            app.callbacks.ValueSupplier register) {
        Object entry = register.get();
        java.io.File gone = replaced.getAbsoluteFile();
        java.io.File kept = committed.getAbsoluteFile();
        boolean holdsCommitted = false;
        for (java.io.File f = kept; f != null; f = f.getParentFile()) {
            if (f.equals(gone)) {
                holdsCommitted = true;
                break;
            }
        }
        if (!holdsCommitted && gone.exists()) {
            try {
                if (!kotlin.io.FilesKt.deleteRecursively(gone)) {
                    throw new java.io.IOException("Could not remove " + gone.getPath());
                }
            } catch (Exception e) {
                onCleanupFailure.c(e);
            }
        }
        return entry;
    }

    /**
     * ComposeContentLambda5 kind 0's composable (no caller in the tree builds kind 0): the title, the message
     * when it is not blank, then the slot shows content, with flag as its payload. onConfirm and onDismiss are
     * handed on by no line of the first commit, so nothing here calls them.
     */
    public static void render(boolean flag, app.chat.ContentSlot slot, String title, String message,
            app.callbacks.ValueSupplier onConfirm, app.callbacks.ValueSupplier onDismiss,
            app.composables.ComposableHolder content, androidx.compose.runtime.Composer composer, int changed) {
        app.animation.TextComposables.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        if (message != null && !message.trim().isEmpty()) {
            app.animation.TextComposables.Text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        if (slot != null) {
            slot.render(flag, content, composer, 0);
        }
    }
    /**
     * The fourth semantic check of a local prompt translation (LocalImagePromptExecution): every
     * number written in digits in the source must still stand in the translation, since a count or a
     * weight the translator dropped changes the picture. Reading worked out from the caller (a
     * (source, translation) pair whose entries are problem labels) and the style of NegationChecker's
     * labels ("子句数量:3->2"): an empty list when all numbers are kept, else one "数字:" label.
     */
    public static java.util.List<String> collectTargets(String source, String translation) {
        java.util.List<String> sourceNumbers = new java.util.ArrayList<>();
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("\\d+(?:\\.\\d+)?").matcher(source);
        while (matcher.find()) {
            sourceNumbers.add(matcher.group());
        }
        java.util.List<String> translatedNumbers = new java.util.ArrayList<>();
        matcher = java.util.regex.Pattern.compile("\\d+(?:\\.\\d+)?").matcher(translation);
        while (matcher.find()) {
            translatedNumbers.add(matcher.group());
        }
        java.util.List<String> missing = new java.util.ArrayList<>();
        for (String number : sourceNumbers) {
            if (!translatedNumbers.contains(number) && !missing.contains(number)) {
                missing.add(number);
            }
        }
        if (missing.isEmpty()) {
            return new java.util.ArrayList<>();
        }
        java.util.List<String> problems = new java.util.ArrayList<>();
        problems.add("数字:" + String.join("+", missing) + "->" + String.join("+", translatedNumbers));
        return problems;
    }

    /**
     * MainActivity's content (MainContentLambda): the app's root screen, AppContent.render, with the
     * same parameters (ComposeContentLambda4 case 0 restarts it there).
     */
    public static void content(MainUiState state, de.k_2 selectTab, de.k_2 backupExport, de.k_2 imageExport,
            de.a_2 backupImport, de.a_2 modelExport, de.a_2 modelImport, de.k_2 imageImport, de.k_2 audioImport,
            de.k_2 textFileExport, de.a_2 settingsFileExport, de.a_2 presetExport, de.a_2 chatImport,
            de.k_2 docCreate, GenerationViewModel model, androidx.compose.runtime.Composer composer, int changed) {
        AppContent.render(state, selectTab, backupExport, imageExport, backupImport, modelExport, modelImport, imageImport,
                audioImport, textFileExport, settingsFileExport, presetExport, chatImport, docCreate, model, composer, changed);
    }
}
