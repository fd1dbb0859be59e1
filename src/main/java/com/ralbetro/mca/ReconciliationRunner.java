package com.ralbetro.mca;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** File and stream helpers used while reconciling stored models and imports. */
public final class ReconciliationRunner {
    private ReconciliationRunner() {
    }

    /**
     * Names the fields a preset import ignored or could not use after their count (CoroutineWorker2's
     * import summary): nothing for an empty list, else the names in brackets, comma separated.
     */
    public static void appendItems(StringBuilder details, java.util.List items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        details.append("（");
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                details.append(", ");
            }
            details.append(items.get(i));
        }
        details.append("）");
    }

    /** The file's last modification time, or 0 when it cannot be read. */
    public static final long lastModifiedMillis(File file) {
        try {
            return Math.max(0L, file.lastModified());
        } catch (SecurityException e) {
            return 0L;
        }
    }

    /** The whole stream as UTF-8 text; the stream is not closed. */
    public static final String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The MNN diffusion bridge's progress of its running generation, or null when none was reported (BridgeStatusPoller). */
    public static final LocalImageProgress mnnProgress(com.ralbetro.core.nativebridge.NativeMnnDiffusionBridge bridge) {
        return bridge.latestProgress();
    }

    /** The stable-diffusion.cpp bridge's progress of its running generation, or null when none was reported (BridgeStatusPoller). */
    public static final LocalImageProgress progress(com.ralbetro.core.sdnative.NativeStableDiffusionBridge bridge) {
        return bridge.latestProgress();
    }

    // Re-entry points of saved frames (ReadyStateContinuation, ProbeContinuation,
    // ReconcileContinuation, TuningProbeContinuation); no first call of these exists in this code,
    // so a frame can only reach them if it was never started, which is an error.
    public static Object awaitReady(Object a, Object b, Object c, Object d, long e, Object f, sd.d_2 frame) {
        throw new IllegalStateException("awaitReady was resumed without having been started");
    }

    public static Object runReconciliation(Object a, Object b, sd.d_2 frame) {
        throw new IllegalStateException("runReconciliation was resumed without having been started");
    }

    /**
     * Writes the sessions (with the active session's (id, knowledge base ids) and a version) through the view
     * model's chat session write port, as ChatFunctionAdapter 5-8/10/12 hand them: ChatSessionWritePort.persist.
     */
    public static Object reconcile(ChatSessionWritePort port, List sessions, kotlin.Pair pending, Long version) {
        return port.persist(sessions, pending, version);
    }

    /**
     * The local API's tuning status for [planner] (LocalTuningControllerNames.tuningStatusJson, the
     * status supplier LocalTuningController hands its LocalApiController): RuntimeStatusSupplier
     * kind 0, and the reconciliation a busy status carries.
     */
    public static Object reconcile(tuning.TuningPlanner planner) {
        return LocalTuningControllerNamesKt.tuningStatusJson(planner);
    }

    /**
     * LocalAiRuntimeController.applyPendingRuntimeTransaction(pending) over its runtime state (ServiceAction 0):
     * PendingProfileApply.kt (ReconcileContinuation, its frame, is built by nothing: the Kotlin body keeps its own).
     */
    public static Object reconcile(Object a, Object b, sd.d_2 frame) {
        return PendingProfileApplyKt.applyPendingRuntimeTransaction((RuntimeDependencies) a, (ActiveProfileResult) b, frame);
    }

    public static Object reconcile(Object a, Object b, Object c, Object d, Object e, long f, sd.d_2 frame) {
        throw new IllegalStateException("reconcile was resumed without having been started");
    }

    // Re-entry point of GoContinuation's saved frame; likewise never first called here.
    public static Object run(Object a, Object b, Object c, long d, Object e, sd.d_2 frame) {
        throw new IllegalStateException("run was resumed without having been started");
    }

    // ---- Web search result parsing (SearchService's providers) ----
    // Worked out from SearchService: SearxNG's and Tavily's "results" arrays (title, url, content,
    // Tavily's raw_content), Brave's web/news/discussions/faq/videos sections (results with
    // description and extra_snippets; FAQ entries with question and answer), Brave's LLM-context
    // grounding (generic and map entries with snippets, a poi object, titles from "sources" keyed
    // by URL) and a custom or Jina endpoint's JSON. Entries without an http(s) URL are dropped;
    // HTML in titles and snippets is reduced to plain text.

    /** Documents from a provider's flat results array; null or missing gives an empty list. */
    public static List parseResultArray(JSONArray results, String provider) {
        ee.l_2.i("provider", provider);
        ArrayList documents = new ArrayList();
        if (results == null) {
            return documents;
        }
        for (int i = 0; i < results.length(); i++) {
            WebSearchDocument document = documentFrom(results.optJSONObject(i), provider);
            if (document != null) {
                documents.add(document);
            }
        }
        return documents;
    }

    /**
     * Documents of one Brave section ({"results": [...]}); sections other than Web name themselves
     * after the provider (e.g. "Brave Search · News").
     */
    public static List parseSection(String provider, String label, JSONObject section) {
        ee.l_2.i("provider", provider);
        ee.l_2.i("label", label);
        if (section == null) {
            return new ArrayList();
        }
        String source = "Web".equals(label) ? provider : provider + " · " + label;
        return parseResultArray(section.optJSONArray("results"), source);
    }

    /** Documents of Brave's grounding entries (generic or map). */
    public static List parseGroundingArray(JSONArray items, String provider, JSONObject sources) {
        ee.l_2.i("provider", provider);
        ArrayList documents = new ArrayList();
        if (items == null) {
            return documents;
        }
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null) {
                WebSearchDocument document = parseGroundingItem(provider, item, sources);
                if (document != null) {
                    documents.add(document);
                }
            }
        }
        return documents;
    }

    /**
     * One grounding entry: its snippets become the content (the first one the snippet); a missing
     * title is taken from sources[url]. Null without an http(s) URL.
     */
    public static WebSearchDocument parseGroundingItem(String provider, JSONObject item, JSONObject sources) {
        ee.l_2.i("provider", provider);
        ee.l_2.i("item", item);
        String url = item.optString("url").trim();
        if (!isWebUrl(url)) {
            return null;
        }
        String title = plain(item.optString("title"));
        JSONObject source = sources == null ? null : sources.optJSONObject(url);
        if (title.isEmpty() && source != null) {
            title = plain(source.optString("title"));
        }
        ArrayList snippets = new ArrayList();
        JSONArray snippetArray = item.optJSONArray("snippets");
        if (snippetArray != null) {
            for (int i = 0; i < snippetArray.length(); i++) {
                String snippet = plain(snippetArray.optString(i));
                if (!snippet.isEmpty()) {
                    snippets.add(snippet);
                }
            }
        }
        String snippet = snippets.isEmpty() ? plain(item.optString("description")) : (String) snippets.get(0);
        String content = String.join("\n", snippets);
        return new WebSearchDocument(title.isEmpty() ? url : title, url, snippet, content, provider);
    }

    /**
     * Documents from a custom (or Jina) endpoint's JSON: a top-level array, or the first array
     * under results, data, items, organic or web.results.
     */
    public static List parseCustomResults(String body, String provider) throws JSONException {
        ee.l_2.i("body", body);
        ee.l_2.i("provider", provider);
        String trimmed = body.trim();
        if (trimmed.startsWith("[")) {
            return parseResultArray(new JSONArray(trimmed), provider);
        }
        JSONObject root = new JSONObject(trimmed);
        for (String key : new String[]{"results", "data", "items", "organic", "organic_results"}) {
            JSONArray array = root.optJSONArray(key);
            if (array != null) {
                return parseResultArray(array, provider);
            }
        }
        JSONObject web = root.optJSONObject("web");
        return parseResultArray(web == null ? null : web.optJSONArray("results"), provider);
    }

    private static WebSearchDocument documentFrom(JSONObject item, String provider) {
        if (item == null) {
            return null;
        }
        String url = firstNonBlank(item, "url", "link", "href");
        if (!isWebUrl(url)) {
            return null;
        }
        String title = plain(firstNonBlank(item, "title", "name", "question"));
        String snippet = plain(firstNonBlank(item, "description", "snippet", "content", "answer", "body"));
        StringBuilder content = new StringBuilder();
        String raw = item.optString("raw_content", "");
        if (!raw.isBlank() && !"null".equals(raw)) {
            content.append(plain(raw));
        } else {
            String full = plain(item.optString("content", ""));
            if (!full.equals(snippet)) {
                content.append(full);
            }
            JSONArray extra = item.optJSONArray("extra_snippets");
            if (extra != null) {
                for (int i = 0; i < extra.length(); i++) {
                    String piece = plain(extra.optString(i));
                    if (!piece.isEmpty()) {
                        if (content.length() > 0) {
                            content.append('\n');
                        }
                        content.append(piece);
                    }
                }
            }
        }
        return new WebSearchDocument(title.isEmpty() ? url : title, url, snippet, content.toString(), provider);
    }

    private static String firstNonBlank(JSONObject item, String... keys) {
        for (String key : keys) {
            Object value = item.opt(key);
            if (value instanceof String && !((String) value).isBlank()) {
                return ((String) value).trim();
            }
        }
        return "";
    }

    private static boolean isWebUrl(String url) {
        String lower = url.toLowerCase(Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    private static String plain(String text) {
        return text == null || text.isBlank() ? "" : HtmlTextUtils.collapseWhitespace(HtmlTextUtils.toPlainText(text)).trim();
    }

    /** Whether an imported card's own system prompt is left out (CharacterCard.applyTo): when it has none. */
    public static final boolean skipsSystemPrompt(CharacterCard card) {
        return card.systemPrompt == null || card.systemPrompt.trim().isEmpty();
    }

    /** The system prompt of a card whose texts are all blank (CharacterCard.applyTo): the assistant plays the named character. */
    public static final String fallbackPrompt(String name) {
        return "你是" + name + "。";
    }

    /**
     * The local image model the local image store keeps selected (selected_local_image_model_id in the store's
     * preferences, as LocalImageCatalog.selectedLocalImageModelId reads it): null when none or blank.
     */
    public static final String getSelectedModelId(McaServiceHub localImageModelStore) {
        String id = ((android.content.SharedPreferences) localImageModelStore.secondary).getString("selected_local_image_model_id", null);
        return id == null || ah.q_2.J0(id) ? null : id;
    }

    /**
     * The image backend the store keeps selected (selected_image_backend, written as the constant's name): the
     * constant of that name ignoring case, else LOCAL (as preferredImageSource reads anything but CLOUD).
     */
    public static final ImageBackend getSelectedBackend(McaServiceHub localImageModelStore) {
        String stored = ((android.content.SharedPreferences) localImageModelStore.secondary).getString("selected_image_backend", null);
        if (stored != null) {
            for (ImageBackend backend : ImageBackend.values()) {
                if (backend.name().equalsIgnoreCase(stored.trim())) {
                    return backend;
                }
            }
        }
        return ImageBackend.LOCAL;
    }

    /** Stores the selected local image model id; null removes it (LocalImageModelSelector clears a selection that way). */
    public static final void setSelectedModelId(McaServiceHub localImageModelStore, String id) {
        ((android.content.SharedPreferences) localImageModelStore.secondary).edit().putString("selected_local_image_model_id", id).apply();
    }

    /** Stores the selected image backend by its name. */
    public static final void setSelectedBackend(McaServiceHub localImageModelStore, ImageBackend backend) {
        ((android.content.SharedPreferences) localImageModelStore.secondary).edit().putString("selected_image_backend", backend == null ? null : backend.name()).apply();
    }

    /** getSelectedModelId under the name the local model deletion (app.bridge2.ChatTaskCoroutine) reads it by. */
    public static final String selectedModelId(McaServiceHub localImageModelStore) {
        return getSelectedModelId(localImageModelStore);
    }

    /**
     * The component files a stable-diffusion.cpp model runs with (LocalImageModelUtils' validation
     * catches what this throws). A bundle root whose manifest (ImageBundleResolver.loadBundle; a
     * malformed one throws) declares components gives them by role ("manifest_roles"); a required
     * one that is not a file under the root fails the selection without a message of its own, so the
     * caller shows its own "component selection failed". Otherwise the runtime finds them by name
     * ("file_names").
     */
    public static final RoleSelection selectComponents(LocalImageModelRecord record) {
        String bundleRoot = record.bundleRoot;
        File root = bundleRoot == null || ah.q_2.J0(bundleRoot) ? null : new File(bundleRoot);
        if (root != null && root.isDirectory()) {
            ImageBundle bundle = ImageBundleResolver.loadBundle(root);
            if (bundle != null && !bundle.components.isEmpty()) {
                java.util.LinkedHashMap roles = new java.util.LinkedHashMap();
                for (Object item : bundle.components) {
                    LocalImageBundleComponentContract component = (LocalImageBundleComponentContract) item;
                    File file = ModelImportUtils.resolveRelativeFile(root, component.relativePath);
                    if (file == null || !file.isFile()) {
                        if (component.required) {
                            throw new IllegalStateException();
                        }
                        continue;
                    }
                    if (!roles.containsKey(component.role)) {
                        roles.put(component.role, file);
                    }
                }
                return new RoleSelection("manifest_roles", roles);
            }
        }
        return new RoleSelection("file_names", new java.util.LinkedHashMap());
    }

    /** getSelectedModelId under the name LocalImageModelUtils.publishImageModelStatus reads it by (the status summary's selected model). */
    public static final String selectedModelKey(McaServiceHub localImageModelStore) {
        return getSelectedModelId(localImageModelStore);
    }

    /** setSelectedBackend under the names ChatTaskCoroutine (local model switch) and ViewModelActionDispatcher (saved cloud image model) call it by. */
    public static final void setBackend(McaServiceHub localImageModelStore, ImageBackend backend) {
        setSelectedBackend(localImageModelStore, backend);
    }

    public static final void applyImageBackend(McaServiceHub localImageModelStore, ImageBackend backend) {
        setSelectedBackend(localImageModelStore, backend);
    }

    /** setSelectedBackend under the name MainViewModelActionReference's cloud model delete stores the fallback image backend by. */
    public static final void reconcileImageBackend(McaServiceHub localImageModelStore, ImageBackend backend) {
        setSelectedBackend(localImageModelStore, backend);
    }

    /**
     * A new, empty session for the assistant with the model mode and model (ChatControllerAction 6, the replacement
     * session after a history clear): MainViewModelSupport.createSession.
     */
    public static ChatSessionRecord buildSession(AssistantDefaults assistant, String providerId, String modelName) {
        return MainViewModelSupportKt.createSession(assistant, providerId, modelName);
    }

    /**
     * ChatFunctionAdapter kind 23, the bound reference ServiceWiring hands LocalTuningController as
     * LocalAiRuntimeController.rollbackCommittedRuntimeProfile(identity, model, continuation), called with
     * the controller's permissionGate (its AgentTaskController of kind 11): CommittedProfileRollback.kt.
     */
    public static Object verifyPermission(app.agent.AgentTaskController permissionGate, app.inference.ModelRuntimeIdentity identity, app.models.ModelConfig model, Object continuation) {
        return CommittedProfileRollbackKt.rollbackCommittedRuntimeProfile(permissionGate, identity, model, (kotlin.coroutines.Continuation) continuation);
    }
}
