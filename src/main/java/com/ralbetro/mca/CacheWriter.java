package com.ralbetro.mca;

/**
 * Members the shrinker merged under one name. Worked out from their callers: CacheWriteContinuation
 * re-enters write, of which no first call exists in this code, so a frame can only reach it if it
 * was never started, which is an error.
 */
public final class CacheWriter {

    private CacheWriter() {
    }

    public static Object write(Object source, Object sessionId, sd.d_2 frame) {
        throw new IllegalStateException("write was resumed without having been started");
    }

    /**
     * The character-card import commit AgentRunService.persistChatSessions hands on to (bound by name as
     * finishCharacterCardImport(CharacterCardParseResult, ContentImportOwner, String) in ChatActionHandler 21 /
     * ModelFileUpdate 2, each launched by its import task). The commit is CharacterCardCommit.commit: the card
     * becomes a new assistant in the assistant store and the state's list, and it is selected when the import
     * still owns the selection. The service is the one the content supplier was built over; the other stores
     * are the service's own fields, which the commit reads from it.
     */
    @SuppressWarnings("unused")
    public static Object persistChatSessions(ReducerStore stateHolder, app.service.AppServiceHub serviceHub, McaServiceHub agentClient,
            ChatSessionStore chatSessionStore, Object persistenceMutex, java.util.concurrent.atomic.AtomicLong persistenceSequence,
            Object stateAccessor, Object fieldSetter, Object persistenceLock, Object secondaryLogger, Object contentStateAccessor,
            ContentLambda content, Object deferredPersistence, Object selectAssistant, ChatAction parsed, OwnerKey owner,
            String sourceName, coroutines.Continuation frame) {
        return CharacterCardCommit.commit(content.service, parsed, owner, frame);
    }

    /** The Qwen image worker's load request from its JSON (QwenImage21WorkerBinder.subscribe). */
    public static LoadRequest decodeLoadRequest(String requestJson) throws org.json.JSONException {
        org.json.JSONObject json = new org.json.JSONObject(requestJson);
        return new LoadRequest(QwenRequestJson.required(json, "requestId"), QwenRequestJson.required(json, "bundleRoot"),
                QwenRequestJson.optional(json, "bundleFingerprint"), json.optBoolean("useGpu", false), QwenRequestJson.backend(json),
                QwenRequestJson.optional(json, "qnnRuntimePath"), QwenRequestJson.positive(json, "threads"));
    }

    /**
     * Adds a finished benchmark of the current params to the benchmark history (ClientRequestHandler):
     * the loaded model's name from the state, the context length and thread count of the params it ran
     * with. The device profile it ran on is not part of a history row.
     */
    public static void cacheResult(MainUiState state, model.Registry history, app.npu.qnn.DeviceProfile deviceProfile,
            app.benchmark.BenchmarkResult result, app.inference.GenerationParams params) {
        String modelName = state.loadedModelName != null ? state.loadedModelName : state.loadedModelId;
        history.recordBenchmark(modelName, result, params.contextLength, params.threads);
    }

    /**
     * Takes the lock on a lock file without waiting (RequestLockRecovery's split-SDXL request
     * locks): the file is opened for writing (created with its folder when missing) and locked
     * whole, shared or exclusive as asked. Null when another holder has the lock; the file is then
     * closed again.
     */
    public static FileLockGuard tryLock(java.io.File file, boolean shared) throws java.io.IOException {
        java.io.File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        java.io.RandomAccessFile raf = new java.io.RandomAccessFile(file, "rw");
        java.nio.channels.FileChannel channel = raf.getChannel();
        java.nio.channels.FileLock lock;
        try {
            lock = channel.tryLock(0L, Long.MAX_VALUE, shared);
        } catch (java.nio.channels.OverlappingFileLockException held) {
            lock = null;
        } catch (java.io.IOException | RuntimeException error) {
            channel.close();
            raf.close();
            throw error;
        }
        if (lock == null) {
            channel.close();
            raf.close();
            return null;
        }
        return new FileLockGuard(raf, channel, lock);
    }

    /**
     * The backend key of an assistant's model mode (its defaultModelMode), as AgentRunService compares it with
     * "cloud" and "local": trimmed and lower-cased (Locale.ROOT); null gives "".
     */
    public static String resolveBackendKey(String modelMode) {
        return modelMode == null ? "" : modelMode.trim().toLowerCase(java.util.Locale.ROOT);
    }

    /** The assistant's params JSON over base: GenerationParamsSupport.withAssistant (unreadable JSON changes nothing). */
    public static app.inference.GenerationParams applyAssistantParams(AssistantConfig assistant, app.inference.GenerationParams base) {
        return GenerationParamsSupport.withAssistant(assistant, base);
    }

    /**
     * The active chat session id as app.chat4.ConversationStateProvider kind 0 gives it (AgentRunService reads it
     * as the open session): the id when a record of sessions carries it, else null (no session open).
     */
    public static String entryFor(java.util.List sessions, String sessionId) {
        if (sessionId == null) {
            return null;
        }
        for (Object session : sessions) {
            if (sessionId.equals(((ChatSessionRecord) session).id)) {
                return sessionId;
            }
        }
        return null;
    }
}
