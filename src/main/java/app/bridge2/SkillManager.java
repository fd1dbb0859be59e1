package app.bridge2;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import app.agent4.AgentSkillAdminError;
import app.agent4.AgentSkillsUiState;
import app.agent4.FeedObserver;
import app.importer.SkillImporter;
import app.prefs.PreferenceStore;
import app.skill.SkillInstaller;
import app.skill.SkillManifest;
import app.skill.SkillSource;
import com.ralbetro.mca.WebSearchDiagnosticRecord;
import dsh.error.ErrorEnvelope;
import dsh.error.RequestIdentity;
import dsh.error.RequestState;
import app.runtime.TerminalDeliveryRecord;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.flow.StateFlowKt;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Several small holders merged under one name; {@link #kind} tells which one an instance is, and
 * each keeps its values in the untyped slots below (callers cast them):
 * <ul>
 * <li>2: a runtime checkpoint store. lock guards sideEffects and finalStates (by identity),
 * deliveries (by identity) and deliveryQueue (terminal delivery records).</li>
 * <li>28: a browser load controller. customViewVisible is the state of the full-screen custom
 * view (also under the name codec), hostView the frame that shows it and contentView the view
 * shown.</li>
 * <li>21 (with a directory): the installed Skill store. skills maps skill id to manifest in
 * install order and persist() writes them to {@code skills.json} there.</li>
 * <li>the Skill admin panel (scope, importer, document picker): firstBytes, state and uiState
 * are its AgentSkillsUiState flow, delegate the scope, downloader the picker, importer the
 * importer.</li>
 * <li>a parsed loopback HTTP request: delegate the method, cache the path, downloader the query,
 * firstBytes the body, headers the headers.</li>
 * <li>the web-search session (store view, app, key store, preferences, search service).</li>
 * </ul>
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SkillManager {
    /** Kind of the panel holder (scope, importer, picker). */
    public static final int KIND_SKILL_PANEL = 40;
    /** Kind of a parsed HTTP request. */
    public static final int KIND_HTTP_REQUEST = 41;
    /** Kind of the web-search session. */
    public static final int KIND_WEB_SEARCH = 42;
    /** The local image LoRA library (the local image model selector's workRepository). */
    public static final int KIND_LORA_LIBRARY = 43;

    public final int kind;
    public Object lock = new Object();
    public Object cache;
    public Object codec;
    public Object contentView;
    public Object customViewVisible;
    public Object delegate;
    public Object deliveries;
    public Object deliveryQueue;
    public Object downloader;
    public Object events;
    public Object finalStates;
    public Object firstBytes;
    public Object headers;
    public Object hostView;
    public Object importer;
    public Object registry;
    public Object session;
    public Object sideEffects;
    public Object skills;
    public Object state;
    public Object store;
    public Object uiState;

    /**
     * The LoRA library's state, as ChatActionHandler2 kinds 3 / 6 read it from LocalImageModelSelector.workRepository
     * (busy, importing, loras): the part its store holds, LocalImageAdapterFields (ServiceWiring's ModelFactory(0)
     * slice, the LoRA library's store; its state reads the slice, where ReducerStore's getState is the root state's).
     */
    public final com.ralbetro.mca.LocalImageAdapterFields currentState() {
        return (com.ralbetro.mca.LocalImageAdapterFields) ((com.ralbetro.mca.UiStore) this.store).state.current();
    }

    /** The LoRA library's settings (the in-use ids and the installed records), as the LoRA delete reads them: its current state. */
    public final com.ralbetro.mca.LocalImageAdapterFields getSettings() {
        return currentState();
    }

    public SkillManager(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.sideEffects = new ConcurrentHashMap();
                this.finalStates = new ConcurrentHashMap();
                this.deliveries = new ConcurrentHashMap();
                this.deliveryQueue = new ConcurrentLinkedQueue();
                break;
            case 28:
                this.customViewVisible = new androidx.compose.runtime.s2_2(Boolean.FALSE, null);
                this.codec = this.customViewVisible;
                break;
            default:
                this.firstBytes = new AtomicBoolean(false);
                break;
        }
    }

    /** The Skill store kept in directory; reads the skills persisted there before. */
    public SkillManager(File directory, int kind) {
        this.kind = kind;
        this.cache = directory;
        this.skills = new LinkedHashMap();
        File file = new File(directory, "skills.json");
        if (file.isFile()) {
            try {
                JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) {
                    SkillManifest manifest = fromJson(array.getJSONObject(i));
                    ((LinkedHashMap) this.skills).put(manifest.skillId, manifest);
                }
            } catch (Exception e) {
                // An unreadable file is kept aside as skills.json.unreadable and leaves the store empty;
                // the next persist() writes a new skills.json.
                file.renameTo(new File(directory, "skills.json.unreadable"));
                ((LinkedHashMap) this.skills).clear();
            }
        }
    }

    /** The Skill admin panel over scope, its importer and the document picker. */
    public SkillManager(k4.a_2 scope, SkillImporter importer, FeedObserver picker) {
        this.kind = KIND_SKILL_PANEL;
        this.delegate = scope;
        this.importer = importer;
        this.downloader = picker;
        gh.c1_2 flow = gh.c1_2.of(StateFlowKt.MutableStateFlow(new AgentSkillsUiState()));
        this.firstBytes = flow;
        this.state = flow;
        this.uiState = new gh.m0_2(flow);
    }

    /** A parsed HTTP request: method, path, query, body and headers. */
    public SkillManager(String method, String path, Map query, String body, LinkedHashMap headers) {
        this.kind = KIND_HTTP_REQUEST;
        this.delegate = method;
        this.cache = path;
        this.downloader = query;
        this.firstBytes = body;
        this.headers = headers;
    }

    /**
     * The local image LoRA library ServiceWiring.createLocalImageModelSelector builds for the selector's
     * workRepository (the parts it passes: the LoRA/textual inversion slice store, the LoRA store, the textual
     * inversion store and their two lifecycle locks): store is the slice currentState reads and events the
     * same slice its updates go to (ChatTaskCoroutine 22's StateReducer 27); cache is the LoRA store (the LoRA
     * delete, lazy.layout.l1_2 20, edits it) and registry the same store (the records read back after a
     * delete); the library's work runs under lock, the LoRA lifecycle lock; state keeps the textual inversion
     * lock and delegate the textual inversion store.
     */
    public SkillManager(com.ralbetro.mca.ReducerStore store, com.ralbetro.mca.LocalImageLoraStore loras,
            com.ralbetro.mca.TextualInversionStore inversions, Object loraLock, Object inversionLock) {
        this.kind = KIND_LORA_LIBRARY;
        this.store = store;
        this.events = store;
        this.cache = loras;
        this.registry = loras;
        this.lock = loraLock;
        this.state = inversionLock;
        this.delegate = inversions;
    }

    /**
     * The staged closure candidate as the DSH asset store answers it (app.chat4.PayloadProvider kind 5, the
     * maintenance state's candidate): AvailableCandidate, RejectedCandidate or StagingEmpty. The store's
     * lookup (its verification of closure/incoming) is not in this code, so the call fails naming itself.
     */
    public final app.recovery.CandidateState findStagedCandidate() {
        throw new UnsupportedOperationException("SkillManager.findStagedCandidate: the staged candidate lookup is not in this code");
    }

    /** The web-search session over a store view, the app, its key store, preferences and search service. */
    public SkillManager(Object view, Object app, Object keyStore, PreferenceStore preferences, Object search) {
        this.kind = KIND_WEB_SEARCH;
        this.delegate = view;
        this.store = view;
        this.session = app;
        this.downloader = keyStore;
        this.registry = preferences;
        // The diagnostics' preferences also under the slot ChatActionLambda 7 clears them through (saveRecords).
        this.firstBytes = preferences;
        this.events = search;
    }

    // ---- checkpoint store (kind 2) ----

    public final void storeSideEffect(RequestIdentity identity, Object sideEffect) {
        synchronized (this.lock) {
            ((ConcurrentHashMap) this.sideEffects).put(identity, sideEffect);
        }
    }

    /** Drops the side effect and the delivery kept for identity; the final state stays readable. */
    public final void removeIdentity(RequestIdentity identity) {
        synchronized (this.lock) {
            ((ConcurrentHashMap) this.sideEffects).remove(identity);
            ((ConcurrentHashMap) this.deliveries).remove(identity);
        }
    }

    /** Keeps the final state of identity and queues its terminal delivery (not yet delivered). */
    public static void recordFinalState(SkillManager store, RequestIdentity identity, RequestState finalState, ErrorEnvelope terminalError) {
        synchronized (store.lock) {
            ((ConcurrentHashMap) store.finalStates).put(identity, finalState);
            TerminalDeliveryRecord record = new TerminalDeliveryRecord(identity, finalState, false, null, terminalError);
            ((ConcurrentHashMap) store.deliveries).put(identity, record);
            ((ConcurrentLinkedQueue) store.deliveryQueue).add(record);
        }
    }

    // ---- browser load controller (kind 28) ----

    /** Takes the custom view out of its host frame and hides it; dropRefs also forgets both views. */
    public final void hideCustomView(boolean dropRefs) {
        if (this.contentView instanceof View && this.hostView instanceof ViewGroup) {
            ((ViewGroup) this.hostView).removeView((View) this.contentView);
        }
        if (this.customViewVisible instanceof androidx.compose.runtime.s2_2) {
            ((androidx.compose.runtime.s2_2) this.customViewVisible).setValue(Boolean.FALSE);
        }
        if (dropRefs) {
            this.contentView = null;
            this.hostView = null;
        }
    }

    // ---- Skill store (directory) ----

    public final void registerSkill(SkillManifest manifest) {
        synchronized (this.lock) {
            ((LinkedHashMap) this.skills).put(manifest.skillId, manifest);
            persist();
        }
    }

    /** The stored manifests ordered by skill id. */
    public final List sortedValues() {
        ArrayList list;
        synchronized (this.lock) {
            list = new ArrayList(((LinkedHashMap) this.skills).values());
        }
        Collections.sort(list, (a, b) -> ((SkillManifest) a).skillId.compareTo(((SkillManifest) b).skillId));
        return list;
    }

    /** The stored manifests, ordered by skill id. */
    public final List listSkills() {
        return sortedValues();
    }

    /** Writes every manifest to skills.json through a temporary file that replaces it. */
    public final void persist() {
        File directory = (File) this.cache;
        directory.mkdirs();
        JSONArray array = new JSONArray();
        try {
            for (Object value : ((LinkedHashMap) this.skills).values()) {
                array.put(toJson((SkillManifest) value));
            }
            File tmp = new File(directory, "skills.json.tmp");
            try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
                writer.write(array.toString());
            }
            File target = new File(directory, "skills.json");
            if (!tmp.renameTo(target)) {
                throw new IOException("cannot replace " + target);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot persist skills in " + directory, e);
        }
    }

    private static JSONObject toJson(SkillManifest m) throws org.json.JSONException {
        JSONObject o = new JSONObject();
        o.put("skillId", m.skillId).put("name", m.name).put("description", m.description)
                .put("packageVersion", m.packageVersion).put("sourceUri", m.source.uri)
                .put("sourceFingerprint", m.source.fingerprint).put("sha256", m.sha256)
                .put("entryPath", m.entryPath).put("enabled", m.enabled)
                .put("declaredToolPatterns", new JSONArray(m.declaredToolPatterns))
                .put("resourcePaths", new JSONArray(m.resourcePaths)).put("version", m.version)
                .put("snapshotId", m.snapshotId).put("installedAtMillis", m.installedAtMillis)
                .put("metadata", new JSONObject(m.metadata)).put("schemaVersion", m.schemaVersion);
        return o;
    }

    private static SkillManifest fromJson(JSONObject o) throws org.json.JSONException {
        List tools = new ArrayList();
        JSONArray t = o.getJSONArray("declaredToolPatterns");
        for (int i = 0; i < t.length(); i++) tools.add(t.getString(i));
        List paths = new ArrayList();
        JSONArray p = o.getJSONArray("resourcePaths");
        for (int i = 0; i < p.length(); i++) paths.add(p.getString(i));
        Map metadata = new LinkedHashMap();
        JSONObject md = o.getJSONObject("metadata");
        for (Iterator it = md.keys(); it.hasNext(); ) {
            String key = (String) it.next();
            metadata.put(key, md.getString(key));
        }
        return new SkillManifest(o.getString("skillId"), o.getString("name"), o.getString("description"),
                o.getString("packageVersion"), new SkillSource(o.getString("sourceUri"), o.getString("sourceFingerprint")),
                o.getString("sha256"), o.getString("entryPath"), o.getBoolean("enabled"), tools, paths,
                o.getLong("version"), o.getString("snapshotId"), o.getLong("installedAtMillis"), metadata,
                o.getInt("schemaVersion"));
    }

    // ---- Skill admin panel ----

    private gh.c1_2 panelState() {
        return (gh.c1_2) this.firstBytes;
    }

    private SkillImporter skillImporter() {
        return (SkillImporter) this.importer;
    }

    /**
     * Shows the panel as loading and starts reading the installed Skills on the panel's scope (the panel's open,
     * AgentActionAdapter 19, as its refresh 21 starts the read).
     */
    public final void markLoadingStarted() {
        gh.c1_2 flow = panelState();
        Object value;
        do {
            value = flow.getValue();
        } while (!flow.compareAndSet(value, AgentSkillsUiState.copy$default((AgentSkillsUiState) value, true, true, null, null, null, null, null, 108)));
        app.ui.compose.CoroutineLauncher.launch((storage.AppStorage) this.delegate, null, null, new app.agent4.StartLoadingBlock(0, this, null), 3);
    }

    /** Shows the panel and loads the installed Skills. */
    public final void refresh() {
        markLoadingStarted();
    }

    /** Shows message as the panel's error and ends loading. */
    public final void setError(String message) {
        gh.c1_2 flow = panelState();
        Object value;
        do {
            value = flow.getValue();
        } while (!flow.compareAndSet(value, AgentSkillsUiState.copy$default((AgentSkillsUiState) value, false, false, null, null,
                new AgentSkillAdminError("ERROR", message), null, null, 109)));
    }

    /** Reads the installed Skills into the panel's items (the rows it shows, GeckoUtils.toUiItem). */
    public final Object loadSkills(kotlin.coroutines.Continuation continuation) {
        SkillImporter importer = skillImporter();
        try {
            List items = new ArrayList();
            for (Object manifest : importer.skillManager.skillStore.sortedValues()) {
                items.add(org.mozilla.gecko.util.GeckoUtils.toUiItem(SkillImporter.toImportSummary(importer, (SkillManifest) manifest)));
            }
            gh.c1_2 flow = panelState();
            Object value;
            do {
                value = flow.getValue();
            } while (!flow.compareAndSet(value, AgentSkillsUiState.copy$default((AgentSkillsUiState) value, false, false, items, null, null, null, null, 105)));
        } catch (RuntimeException e) {
            setError(String.valueOf(e.getMessage()));
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Enables or disables skillId, then reloads the list. */
    public final Object toggleSkill(String skillId, boolean enabled, kotlin.coroutines.Continuation continuation) {
        try {
            skillImporter().skillManager.setEnabled(skillId, enabled);
        } catch (RuntimeException e) {
            setError(String.valueOf(e.getMessage()));
            return kotlin.Unit.INSTANCE;
        }
        return loadSkills(continuation);
    }

    /** Uninstalls skillId, then reloads the list. */
    public final Object uninstallSkill(String skillId, kotlin.coroutines.Continuation continuation) {
        try {
            skillImporter().skillManager.uninstall(skillId);
        } catch (RuntimeException e) {
            setError(String.valueOf(e.getMessage()));
            return kotlin.Unit.INSTANCE;
        }
        return loadSkills(continuation);
    }

    /** Imports the Skill package the document uri names (a zip), then reloads the list. */
    public final Object importSkill(String uri, kotlin.coroutines.Continuation continuation) {
        return importZip(uri, continuation);
    }

    /** Imports a Skill from a picked folder tree, then reloads the list. */
    public final Object importTree(String uri, kotlin.coroutines.Continuation continuation) {
        SkillImporter importer = skillImporter();
        try {
            Uri treeUri = Uri.parse(uri);
            String documentId = android.provider.DocumentsContract.getTreeDocumentId(treeUri);
            importer.skillManager.installFromTree(uri, new app.skill.DocumentSkillSource(importer.resolver, treeUri, documentId,
                    treeUri.getLastPathSegment(), android.provider.DocumentsContract.Document.MIME_TYPE_DIR, 0L));
        } catch (Exception e) {
            setError(String.valueOf(e.getMessage()));
            return kotlin.Unit.INSTANCE;
        }
        return loadSkills(continuation);
    }

    /** Copies the picked zip into the importer's cache, installs it, then reloads the list. */
    public final Object importZip(String uri, kotlin.coroutines.Continuation continuation) {
        SkillImporter importer = skillImporter();
        File copy = new File(importer.cacheDir, "skill-import.zip");
        try {
            SkillImporter.copyUriTo(importer, Uri.parse(uri), copy);
            importer.skillManager.installFromZip(copy, uri);
        } catch (Exception e) {
            setError(String.valueOf(e.getMessage()));
            return kotlin.Unit.INSTANCE;
        } finally {
            copy.delete();
        }
        return loadSkills(continuation);
    }

    // ---- HTTP request ----

    /** The value of the header named name, in any letter case, or null. */
    public final String lookupIgnoreCase(String name) {
        for (Object entry : ((Map) this.headers).entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (((String) e.getKey()).equalsIgnoreCase(name)) {
                return (String) e.getValue();
            }
        }
        return null;
    }

    // ---- web-search session ----

    /** Puts record first in the kept diagnostics (one per id, at most 20), saves and returns them. */
    public final List handleDiagnostic(WebSearchDiagnosticRecord record) {
        PreferenceStore preferences = (PreferenceStore) this.registry;
        ArrayList list = new ArrayList();
        list.add(record);
        for (Object old : preferences.loadRecords()) {
            if (list.size() >= 20) {
                break;
            }
            if (!((WebSearchDiagnosticRecord) old).id.equals(record.id)) {
                list.add(old);
            }
        }
        preferences.saveRecords(list);
        return list;
    }

    // ---- remote ComfyUI frames ----

    // Re-entry points of codec.DownloadContinuation and codec.UploadContinuation's saved frames;
    // no first call of downloadMedia or pollRemoteTask exists in this code, so a frame can only
    // reach them if it was never started, which is an error.
    public final Object downloadMedia(Object a, Object b, Object c, Object d, Object e, Object f, long g, kotlin.coroutines.Continuation frame) {
        throw new IllegalStateException("downloadMedia was resumed without having been started");
    }

    // Re-entry point of codec.PromptContinuation's saved frame. No call in this code starts that
    // frame (TimedJobGuard.pollPrompt names a 7-argument pollPromptResult without a continuation,
    // which is not written yet), so resuming it is an error.
    public static Object pollPromptResult(SkillManager manager, Object a, Object b, Object c, Object d, Object e, long f, kotlin.coroutines.Continuation frame) {
        throw new IllegalStateException("pollPromptResult was resumed without having been started");
    }

    public final Object pollRemoteTask(Object a, Object b, Object c, Object d, Object e, Object f, Object g, long h, kotlin.coroutines.Continuation frame) {
        throw new IllegalStateException("pollRemoteTask was resumed without having been started");
    }

    @Override
    public String toString() {
        return "SkillManager(kind=" + kind + ")";
    }
}
