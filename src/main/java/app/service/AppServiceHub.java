package app.service;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.driver.AndroidSQLiteDriver;
import com.ralbetro.mca.AppUpdateFields;
import com.ralbetro.mca.ArgumentMessageException;
import com.ralbetro.mca.KnowledgeDocumentRecord;
import com.ralbetro.mca.LocalImageCancelledException;
import com.ralbetro.mca.LocalImageServices;
import com.ralbetro.mca.McaRoomDatabase;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The app's service hub: several small holders the shrinker made into one class. Which slots a
 * hub fills depends on how it was built; each caller reads the slots of the hub it was handed.
 * Worked out from its callers: AppContainer (the three context hubs), MaintenanceController and
 * CacheMapLoader / TextualInversionQueryCoroutine (knowledge base store: primary the database,
 * secondary the document text directory), StatementFactory and TaskDispatcher (database opener),
 * ChatActionHandler (summary evidence index: entries and termIndex), ChatActionLambda (update
 * settings host: primary the application), AssistantImageToolController / ChatActionHandler and
 * ConditionalTask / l1_2 (image request port over LocalImageServices), MediaTekBundleRunner and
 * CheckCancelledFunction (Anima pipeline service), OrderedComparator (hit list in primary),
 * AgentRunService (assistant store).
 */
public final class AppServiceHub implements app.flow.ObservableValue, com.ralbetro.mca.ChatRepository {
    /** Kind of the hub built from a context and a number in AppContainer. */
    public static final int KIND_KNOWLEDGE_BASE = 17;
    public static final int KIND_ASSISTANTS = 9;
    public static final int KIND_DATABASES = 19;
    /** Kind of the evidence index, the image port and the Anima pipeline service. */
    public static final int KIND_EVIDENCE_INDEX = 1;
    public static final int KIND_IMAGE_PORT = 2;
    public static final int KIND_ANIMA_PIPELINE = 3;
    /** Kind of the chat image commit recovery port (MainViewModel's recoveryPort); nothing compares it. */
    public static final int KIND_COMMIT_RECOVERY = 20;

    private static final int TRANSLATION_PACKAGE_ATTEMPTS = 3;

    public final int kind;
    public final Context context;
    public Object primary;
    public Object secondary;
    /** The service a wrapped hub stands for (LocalModelImportCoroutine reads it). */
    public Object service;
    /** The evidence entries, in the order they were indexed. */
    public final List entries;
    /** Lower-case token to the set of entry positions holding it (read as lists.TermMap). */
    public final Object termIndex;
    /** The update settings the host keeps, once published (null: the update checker's host, see currentSettings). */
    public MutableStateFlow settings;
    /** The assistant list last saved, and the selected assistant's id. */
    public List assistants;
    public String selectedAssistantId;
    /**
     * The assistant store's preferences ("mca_assistants", the file the model-id migration rewrites
     * and MainViewModel reads the stored "selected_assistant_id" from); null for the other kinds.
     */
    public android.content.SharedPreferences preferences;

    public AppServiceHub(Context context, int kind) {
        this.kind = kind;
        this.context = context;
        this.entries = Collections.emptyList();
        this.termIndex = new LinkedHashMap();
        this.assistants = Collections.emptyList();
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        switch (kind) {
            case KIND_KNOWLEDGE_BASE:
                // The knowledge base rows live in the app database; each document's text is a
                // file named after its id's hash in this directory.
                this.primary = McaRoomDatabase.getInstance(application);
                this.secondary = new File(application.getFilesDir(), "knowledge_documents");
                break;
            case KIND_ASSISTANTS:
                this.primary = McaRoomDatabase.getInstance(application);
                this.secondary = new Object();
                this.preferences = application.getSharedPreferences("mca_assistants", Context.MODE_PRIVATE);
                break;
            default:
                // The database opener and the update settings host hold the application and a
                // lifecycle lock.
                this.primary = application;
                this.secondary = new Object();
                break;
        }
    }

    /** The Anima pipeline service (MediaTekBundleRunner): the service factory stays in secondary. */
    public AppServiceHub(Context context, Object serviceFactory) {
        this.kind = KIND_ANIMA_PIPELINE;
        this.context = context;
        this.primary = context;
        this.secondary = serviceFactory;
        this.entries = Collections.emptyList();
        this.termIndex = new LinkedHashMap();
        this.assistants = Collections.emptyList();
    }

    /** The evidence index over the given entries (ChatActionHandler's summary search). */
    public AppServiceHub(List entries) {
        this.kind = KIND_EVIDENCE_INDEX;
        this.context = null;
        this.entries = new ArrayList(entries);
        this.assistants = Collections.emptyList();
        LinkedHashMap index = new lists.TermMap();
        for (int position = 0; position < this.entries.size(); position++) {
            for (String token : tokensOf(String.valueOf(textOf(this.entries.get(position))))) {
                Set positions = (Set) index.get(token);
                if (positions == null) {
                    positions = new LinkedHashSet();
                    index.put(token, positions);
                }
                positions.add(position);
            }
        }
        this.termIndex = index;
        this.primary = this.entries;
    }

    /** The image request port over the live local image services (AppComponentFactory). */
    public AppServiceHub(LocalImageServices services) {
        this.kind = KIND_IMAGE_PORT;
        this.context = services.appContext;
        this.primary = services;
        this.secondary = new Object();
        this.entries = Collections.emptyList();
        this.termIndex = new LinkedHashMap();
        this.assistants = Collections.emptyList();
    }

    /** An empty hub of the given kind (AppComponentFactory's emptyServiceHub). */
    public AppServiceHub(int kind) {
        this(kind, null, null);
    }

    /** A hub of the given kind over two slots (AppComponentFactory's runHub: state and coordinator). */
    public AppServiceHub(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.context = null;
        this.primary = primary;
        this.secondary = secondary;
        this.service = secondary;
        this.entries = Collections.emptyList();
        this.termIndex = new LinkedHashMap();
        this.assistants = Collections.emptyList();
    }

    /**
     * The chat image commit recovery port MainViewModel builds and hands the image library runtime:
     * primary the lazy commit journal (StateSupplier kind 7, the shared "pending-chat-image-commits"
     * StreamHandler), secondary the chat session store whose sessions the commits go into.
     */
    public AppServiceHub(de.a_2 commitJournal, com.ralbetro.mca.ChatSessionStore sessionStore) {
        this(KIND_COMMIT_RECOVERY, commitJournal, sessionStore);
    }

    /** The evidence text an entry is indexed under: its text field where it has one. */
    private static Object textOf(Object entry) {
        try {
            return entry.getClass().getField("text").get(entry);
        } catch (ReflectiveOperationException e) {
            return entry;
        }
    }

    /** Lower-case letter and digit runs; CJK characters count one token each. */
    public static List<String> tokensOf(String text) {
        ArrayList<String> tokens = new ArrayList<>();
        StringBuilder run = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (Character.isIdeographic(cp)) {
                if (run.length() > 0) {
                    tokens.add(run.toString());
                    run.setLength(0);
                }
                tokens.add(new String(Character.toChars(cp)));
            } else if (Character.isLetterOrDigit(cp)) {
                run.appendCodePoint(Character.toLowerCase(cp));
            } else if (run.length() > 0) {
                tokens.add(run.toString());
                run.setLength(0);
            }
        }
        if (run.length() > 0) {
            tokens.add(run.toString());
        }
        return tokens;
    }

    /** Throws the cancellation a local image run reports when the check answers true. */
    public static void throwIfCancelled(de.a_2 isCancelled) {
        if (((Boolean) isCancelled.b()).booleanValue()) {
            throw new LocalImageCancelledException();
        }
    }

    /**
     * The update settings the host keeps. The update checker's host (MainViewModel's kind 8 over the application and the
     * supplier of the view model's store) keeps none of its own: they are the store's state with its app update state.
     */
    public final AppUpdateFields currentSettings() {
        if (this.settings == null) {
            com.ralbetro.mca.MainUiState state = (com.ralbetro.mca.MainUiState) updateStore().flow.getValue();
            return new AppUpdateFields(state, state.appUpdate);
        }
        return (AppUpdateFields) this.settings.getValue();
    }

    /** The view model's store the update checker's host supplies (secondary). */
    private com.ralbetro.mca.MainStore updateStore() {
        return (com.ralbetro.mca.MainStore) ((de.a_2) this.secondary).b();
    }

    /** Replaces the update settings with the function's result on the current value (any Function1: a UnaryFunction, or FailureStateTransform). */
    public final void updateSettings(de.k_2 transform) {
        if (this.settings == null) {
            updateStore().update(current -> {
                com.ralbetro.mca.MainUiState state = (com.ralbetro.mca.MainUiState) current;
                AppUpdateFields next = (AppUpdateFields) transform.invoke(new AppUpdateFields(state, state.appUpdate));
                return com.ralbetro.mca.MainStore.withAppUpdate(state, next.appUpdate);
            });
            return;
        }
        MutableStateFlow state = this.settings;
        while (true) {
            Object current = state.getValue();
            if (state.compareAndSet(current, transform.invoke(current))) {
                return;
            }
        }
    }

    /** Posts a change to the update settings (the update download's ReleaseAction): updateSettings under the name the download callback uses. */
    public final void post(de.k_2 transform) {
        updateSettings(transform);
    }

    /** The documents of one knowledge base, oldest first. */
    public final Iterable documentsFor(String knowledgeBaseId) {
        ArrayList documents = new ArrayList();
        Cursor cursor = ((RoomDatabase) this.primary).getOpenHelper().getReadableDatabase().query(
                "SELECT contentLength, chunkCount, createdAt, updatedAt, id, knowledgeBaseId, title, source, contentHash"
                        + " FROM knowledge_documents WHERE knowledgeBaseId = ? ORDER BY createdAt",
                new Object[]{knowledgeBaseId});
        try {
            while (cursor.moveToNext()) {
                documents.add(new KnowledgeDocumentRecord(cursor.getInt(0), cursor.getInt(1), cursor.getLong(2),
                        cursor.getLong(3), cursor.getString(4), cursor.getString(5), cursor.getString(6),
                        cursor.getString(7), cursor.getString(8)));
            }
        } finally {
            cursor.close();
        }
        return documents;
    }

    /**
     * The app database a hub over it keeps in primary (the knowledge base and assistant stores, kinds 17 and 9): the
     * ChatRepository side of the hub, which ViewModelActionHandler names the assistant store and the chat image
     * request port by. Null for a hub that keeps no database.
     */
    @Override
    public McaRoomDatabase getDatabase() {
        return this.primary instanceof McaRoomDatabase ? (McaRoomDatabase) this.primary : null;
    }

    /** Opens a connection to the named database in the app's databases directory. */
    public final SQLiteConnection openDatabase(String name) {
        return open(((Context) this.primary).getDatabasePath(name).getPath());
    }

    /** Opens a connection to the database file (":memory:" for a private in-memory one). */
    public final SQLiteConnection open(String fileName) {
        if (!":memory:".equals(fileName)) {
            File parent = new File(fileName).getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
        }
        return new AndroidSQLiteDriver().open(fileName);
    }

    /** Keeps the assistant list; the next read sees exactly it. */
    public final void saveAssistants(List assistants) {
        synchronized (this.secondary) {
            this.assistants = Collections.unmodifiableList(new ArrayList(assistants));
        }
    }

    public final void saveSelectedAssistantId(String assistantId) {
        synchronized (this.secondary) {
            this.selectedAssistantId = assistantId;
        }
        // Kept across starts: MainViewModel restores the selection from this key.
        if (this.preferences != null) {
            this.preferences.edit().putString("selected_assistant_id", assistantId).apply();
        }
    }

    /** The assistant store's touch of an edited active assistant: it is kept as the selected one (saveSelectedAssistantId). */
    @Override
    public final void touchAssistant(String assistantId) {
        saveSelectedAssistantId(assistantId);
    }

    /** Makes the assistant the selected one (the id is kept as saveSelectedAssistantId keeps it). */
    public final void setActiveAssistant(String assistantId) {
        saveSelectedAssistantId(assistantId);
    }

    /** Runs a batch of queued operations in order (each a Runnable or a Function0). */
    public final void processBatch(ArrayList batch) {
        for (Object item : batch) {
            if (item instanceof Runnable) {
                ((Runnable) item).run();
            } else if (item instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0) item).invoke();
            }
        }
    }

    /**
     * The job sequence of the jobs run under this hub's lifecycle lock (secondary): ChatActionHandler2
     * kind 5 (the image library backup) hands both to SingleJobRunner, which numbers each launch with it.
     */
    public final AtomicLong sequence = new AtomicLong();

    /**
     * admitImageRequest under the name ChatActionHandler2 calls it on the chat image orchestration's
     * hub (kind 10's regeneration, kind 11's task retry).
     */
    public final boolean launch(String prompt, Object inputDraft, Object options, Object jobSpec,
            String jobId, String sessionId, String messageId) {
        return admitImageRequest(prompt, inputDraft, options, jobSpec, jobId, sessionId, messageId);
    }

    /**
     * Admits an image request: a blank prompt is refused; otherwise the job (jobId, or a new id when none is given;
     * jobSpec, or the selected image model's when none is given) takes a lease on the local image coordinator and,
     * when it is granted, is queued and run on the generator its spec names (com.ralbetro.mca.ImageJobAdmission).
     */
    public final boolean admitImageRequest(String prompt, Object inputDraft, Object options, Object jobSpec,
            String jobId, String sessionId, String messageId) {
        if (prompt == null || prompt.trim().isEmpty()) {
            return false;
        }
        return com.ralbetro.mca.ImageJobAdmission.admit((LocalImageServices) this.primary, prompt, inputDraft, options, jobSpec, jobId);
    }

    /**
     * Runs the Anima pipeline on the MediaTek NPU. This build carries no MediaTek Neuron runtime,
     * so the pipeline refuses with its own error code after the cancellation check.
     */
    public final mediatek.contract.MediaTekAnimaPipelineResult generateAnimaImage(File bundleDir,
            mediatek.contract.MediaTekAnimaManifest manifest, mediatek.contract.AnimaRequest request,
            de.a_2 isCancelled, app.agent2.StateReducer progress) {
        throwIfCancelled(isCancelled);
        if (!bundleDir.isDirectory()) {
            throw new ArgumentMessageException("mediatek_anima_bundle_missing",
                    "MediaTek Anima bundle directory not found: " + bundleDir);
        }
        throw new ArgumentMessageException("mediatek_anima_runtime_unavailable",
                "The MediaTek Neuron runtime is not available on this device.");
    }

    /**
     * Reads a translation package's text from its content URI (the uri kept in the continuation
     * when none is given), trying up to three times.
     */
    public final Object loadTranslationPackage(Uri uri, Object continuation) {
        Uri source = uri;
        if (source == null && continuation instanceof com.ralbetro.mca.UriContinuation) {
            source = ((com.ralbetro.mca.UriContinuation) continuation).uri;
        }
        if (source == null) {
            return null;
        }
        IOException last = null;
        for (int attempt = 0; attempt < TRANSLATION_PACKAGE_ATTEMPTS; attempt++) {
            try (InputStream in = ((Context) this.primary).getContentResolver().openInputStream(source)) {
                if (in == null) {
                    throw new IOException("No stream for " + source);
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                last = e;
            }
        }
        throw new IllegalStateException("Translation package could not be read: " + source, last);
    }

    /**
     * ChatTaskCoroutine kind 2 (built nowhere) applies a com.ralbetro.mca.SettingsUpdate through the knowledge library's
     * hub. What the update holds and changes is not in the tree (SettingsUpdate has no member), so this fails naming
     * itself.
     */
    public final Object applyUpdate(com.ralbetro.mca.SettingsUpdate update) {
        throw new IllegalStateException("AppServiceHub.applyUpdate has no body yet: the settings update's content is not in the tree");
    }

    @Override
    public String toString() {
        return "AppServiceHub(kind=" + this.kind + ", entries=" + this.entries.size() + ")";
    }
}
