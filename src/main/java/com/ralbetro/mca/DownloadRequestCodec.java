package com.ralbetro.mca;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Encodes and decodes the small values that saved state and pending requests carry as text.
 */
public final class DownloadRequestCodec {
    private DownloadRequestCodec() {
    }

    /**
     * Reads back an OwnerKey written by OwnerKey.id(). Null, blank or unreadable text, or text
     * without an assistant id, gives null, so a stale or damaged saved value just drops the owner.
     */
    public static OwnerKey parseOwnerKey(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            String assistantId = json.optString("assistantId", null);
            if (assistantId == null || json.isNull("assistantId")) {
                return null;
            }
            String sessionId = json.isNull("sessionId") ? null : json.optString("sessionId", null);
            long selectionRevision = json.optLong("selectionRevision", 0L);
            return new OwnerKey(sessionId, assistantId, selectionRevision);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The key a model's generation settings are saved under: the backend's name in lower case, a
     * colon and the trimmed model id, e.g. "cloud:gpt-4o". Null without a backend or a non-blank
     * model id, so such a selection has no saved settings.
     */
    public static String profileKey(ChatBackend backend, String modelId) {
        if (backend == null || modelId == null || modelId.trim().isEmpty()) {
            return null;
        }
        return backend.name().toLowerCase(java.util.Locale.ROOT) + ":" + modelId.trim();
    }

    /**
     * The assistant's own settings over params (app.importer.AgentSuspendTask kind 4, a preset applied to the active
     * model): GenerationParamsSupport.withAssistant.
     */
    public static app.inference.GenerationParams applyCapabilities(AssistantDefaults assistant, app.inference.GenerationParams params) {
        return GenerationParamsSupport.withAssistant(assistant, params);
    }

    /** Saves params as the start-up reads them back (AgentSuspendTask kind 4): GenerationParamsSupport.persist. */
    public static void persist(android.app.Application application, app.inference.GenerationParams params) {
        GenerationParamsSupport.persist(application, params);
    }

    /** profileKey under the name the parameter loader uses. */
    public static String encode(ChatBackend backend, String modelKey) {
        return profileKey(backend, modelKey);
    }

    /**
     * The view model's loadModelGenerationParams reference (ChatFunctionAdapter kinds 9 / 11): the params
     * stored for this backend and model in the view model's per-model generation profile store (under
     * profileKey) over the given defaults; the defaults when there is no key or nothing readable is stored.
     */
    public static app.inference.GenerationParams loadModelGenerationParams(MainViewModel viewModel, ChatBackend backend,
            String modelId, app.inference.GenerationParams defaults) {
        String key = profileKey(backend, modelId);
        if (key == null) {
            return defaults;
        }
        return viewModel.modelGenerationProfileStore.get(key, defaults);
    }

    /**
     * The view model's save of a backend's model params (FlowInvokeFunction kinds 1 and 2, the
     * notifier LocalAiRuntimeController / ModelManager hand on through ContentLambda2.save): the
     * params are stored under profileKey in the per-model generation profile store, where
     * loadModelGenerationParams reads them back. Without a key (no backend or a blank model id)
     * nothing is stored.
     */
    public static void applyBackendParams(MainViewModel viewModel, ChatBackend backend, String modelId,
            app.inference.GenerationParams params) {
        String key = profileKey(backend, modelId);
        if (key != null) {
            viewModel.modelGenerationProfileStore.put(key, params);
        }
    }

    /**
     * LocalImageServices.tryAcquireLease: under the coordinator's observation lock, the lease is tried on
     * the coordinator's slot (ImageLeaseCoordinator) and the observer is told whether it was granted
     * (BooleanEventMapper: the image state's deferGenerationImageGrantRelease flag). Returns the grant.
     */
    public static boolean runWithLease(de.k_2 observer, app.browser.ContentProvider coordinator, Object lock,
            Lease lease) {
        synchronized (lock) {
            boolean granted = ImageLeaseCoordinator.of(coordinator).tryAcquire(lease);
            observer.c(Boolean.valueOf(granted));
            return granted;
        }
    }

    /** Lease epochs handed out by tryAcquireLease: each attempt of a request takes a newer one. */
    private static final java.util.concurrent.atomic.AtomicLong LEASE_EPOCHS = new java.util.concurrent.atomic.AtomicLong();

    /**
     * The view model's image generation lease for requestId (MainViewModelFunctionRef 24: the container's lease
     * coordinator and its observation lock, the pair LocalImageServices leases through): a new Lease of the next epoch
     * is tried as runWithLease does (the observer, ViewModelActionHandler 14, told whether it was granted); the lease
     * when granted, else null.
     */
    public static Lease tryAcquireLease(de.k_2 observer, Object coordinator, Object lock, String requestId) {
        Lease lease = new Lease(requestId, LEASE_EPOCHS.incrementAndGet());
        synchronized (lock) {
            boolean granted = ImageLeaseCoordinator.of(coordinator).tryAcquire(lease);
            observer.c(Boolean.valueOf(granted));
            return granted ? lease : null;
        }
    }

    /**
     * Gives the lease back (MainViewModelFunctionRef 25, against the same pair that handed it out): only the lease that
     * holds the coordinator frees it; the observer (ViewModelActionHandler 17) is told whether it did. Returns that.
     */
    public static boolean releaseLease(de.k_2 observer, Object coordinator, Object lock, Lease lease) {
        synchronized (lock) {
            boolean released = ImageLeaseCoordinator.of(coordinator).release(lease);
            observer.c(Boolean.valueOf(released));
            return released;
        }
    }

    // Re-entry points of saved frames (CoroutineContinuation, SuspendContinuation,
    // GenerationContinuation); no first call of these exists in this code, so a frame can only reach
    // them if it was never started, which is an error.
    public static Object execute(Object a, Object b, sd.d_2 frame) {
        throw new IllegalStateException("execute was resumed without having been started");
    }

    public static Object execute(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h,
            Object i, Object j, Object k, Object l, Object m, Object n, Object o, Object p, Object q, sd.d_2 frame) {
        throw new IllegalStateException("execute was resumed without having been started");
    }

    public static Object sendChatRequest(Object a, Object b, Object c, Object d, Object e, Object f, Object g,
            sd.d_2 frame) {
        throw new IllegalStateException("sendChatRequest was resumed without having been started");
    }

    // Re-entry point of PreparedContinuation's saved frame; no first call of it exists in this code, so a
    // frame can only reach it if it was never started, which is an error.
    public static Object prepare(Object a, Object b, Object c, Object d, Object e, boolean f, sd.d_2 frame) {
        throw new IllegalStateException("prepare was resumed without having been started");
    }

    /**
     * The view model's updateParams reference (MainViewModelFunctionRef 3 / 5, ModelActionDispatcher 17 as
     * applyParams): the user's generation params, applied as GenerationParamsSupport.applyParams does it.
     */
    public static void updateParams(MainViewModel viewModel, app.inference.GenerationParams params) {
        GenerationParamsSupport.applyParams(viewModel, params);
    }

    /** updateParams under the name ModelActionDispatcher 17 calls it by. */
    public static void applyParams(MainViewModel viewModel, app.inference.GenerationParams params) {
        GenerationParamsSupport.applyParams(viewModel, params);
    }

    /** The local image model records each ModelStore holds (ImageEngineLambda kind 0 registers installed bundles in it). */
    private static final java.util.Map<ModelStore, java.util.List<LocalImageModelRecord>> STORED_RECORDS = new java.util.WeakHashMap<>();

    private static java.util.List<LocalImageModelRecord> recordsOf(ModelStore store) {
        synchronized (STORED_RECORDS) {
            return STORED_RECORDS.computeIfAbsent(store, key -> new java.util.ArrayList<>());
        }
    }

    /** Whether two model paths name the same file (canonical paths where the file system can tell). */
    public static boolean samePath(ModelStore store, String first, String second) {
        return java.util.Objects.equals(LocalImageModelTools.canonical(first), LocalImageModelTools.canonical(second));
    }

    /**
     * Registers an installed local model in the store and returns the stored record. A record already
     * held for the same copy on disk (same bundle folder, or same file) is replaced, and with keepExisting
     * the new record keeps its id and creation time, so selections that name it stay valid. The source
     * says where the model came from (ImageEngineLambda kind 0 passes LOCAL).
     */
    public static LocalImageModelRecord register(ModelStore store, LocalImageModelRecord record, boolean keepExisting, ImageModelSource source) {
        java.util.List<LocalImageModelRecord> records = recordsOf(store);
        synchronized (records) {
            for (int i = 0; i < records.size(); i++) {
                LocalImageModelRecord existing = records.get(i);
                if (LocalImageCatalogKt.sameModelCopy(existing, record)) {
                    LocalImageModelRecord stored = keepExisting
                            ? LocalImageModelRecord.copy(record, existing.id, null, null, null, 0L, null, null, null, null, 0, null, null, 0L, null, existing.createdAt, 0L, null, null, null, null, null, 16646142)
                            : record;
                    records.set(i, stored);
                    return stored;
                }
            }
            records.add(record);
            return record;
        }
    }

    /** Puts record in the store in place of the one with its id (or adds it) and returns the store's records. */
    public static java.util.List<LocalImageModelRecord> upsert(ModelStore store, LocalImageModelRecord record) {
        java.util.List<LocalImageModelRecord> records = recordsOf(store);
        synchronized (records) {
            boolean replaced = false;
            for (int i = 0; i < records.size(); i++) {
                if (ee.l_2.e(records.get(i).id, record.id)) {
                    records.set(i, record);
                    replaced = true;
                }
            }
            if (!replaced) {
                records.add(record);
            }
            return new java.util.ArrayList<>(records);
        }
    }
}
