package com.ralbetro.mca;

/**
 * The chat database's DAO for sessions, messages, memory turns and summaries, and knowledge bases,
 * documents and chunks (Room's generated implementation), built over McaRoomDatabase_Impl by
 * DaoFactory (type 0). It holds the rows' insert and upsert adapters that ConnectionDispatcher
 * writes lists through, and the re-entry points of its suspending members' saved frames
 * (OwnerContinuation, ProviderOpContinuation, LoadSessionsContinuation, ModelSyncContinuation,
 * ProviderSyncContinuation, StoreLoadContinuation, StringLoadContinuation, SuspendInvocation,
 * SuspendRestartState, CoordinatorSuspendContinuation, LoadEntriesContinuation,
 * IteratingContinuation, ListSuspendContinuation). No first call of those members exists in this
 * code, so a frame can only reach its re-entry point if it was never started, which is an error.
 */
public final class MemoryStore {
    public final McaRoomDatabase_Impl database;
    public final ChatEntityAdapter baseDao;
    public final ChatEntityAdapter chunkDao;
    public final ChatEntityAdapter messageDao;
    public final ChatEntityAdapter sessionDao;
    public final ChatEntityAdapter summaryReader;
    public final ChatEntityAdapter summaryWriter;
    public final ChatEntityAdapter turnDao;

    public MemoryStore(McaRoomDatabase_Impl database) {
        this.database = database;
        this.baseDao = new ChatEntityAdapter();
        this.chunkDao = new ChatEntityAdapter();
        this.messageDao = new ChatEntityAdapter();
        this.sessionDao = new ChatEntityAdapter();
        this.summaryReader = new ChatEntityAdapter();
        this.summaryWriter = new ChatEntityAdapter();
        this.turnDao = new ChatEntityAdapter();
    }

    private static IllegalStateException notStarted(String member) {
        return new IllegalStateException(member + " was resumed without having been started");
    }

    public static Object loadIndexJobs(MemoryStore store, kotlin.coroutines.Continuation frame) {
        throw notStarted("loadIndexJobs");
    }

    public static Object loadMemoryRecords(MemoryStore store, Object assistantId, kotlin.coroutines.Continuation frame) {
        throw notStarted("loadMemoryRecords");
    }

    public static Object loadSessions(MemoryStore store, kotlin.coroutines.Continuation frame) {
        throw notStarted("loadSessions");
    }

    public static Object syncModelsInternal(MemoryStore store, Object a, Object b, kotlin.coroutines.Continuation frame) {
        throw notStarted("syncModelsInternal");
    }

    public static Object hasMemoryChange(MemoryStore store, kotlin.coroutines.Continuation frame) {
        throw notStarted("hasMemoryChange");
    }

    public static Object loadRecentTurns(MemoryStore store, Object key, int limit, kotlin.coroutines.Continuation frame) {
        throw notStarted("loadRecentTurns");
    }

    public static Object loadEntry(MemoryStore store, Object key, kotlin.coroutines.Continuation frame) {
        throw notStarted("loadEntry");
    }

    public static Object loadEntries(MemoryStore store, Object a, Object b, kotlin.coroutines.Continuation frame) {
        throw notStarted("loadEntries");
    }

    public static Object loadSessionHistories(MemoryStore store, kotlin.coroutines.Continuation frame) {
        throw notStarted("loadSessionHistories");
    }

    public static Object resetSummaryState(MemoryStore store, Object sessionId, kotlin.coroutines.Continuation frame) {
        throw notStarted("resetSummaryState");
    }

    public static Object attachKnowledgeBases(MemoryStore store, Object a, Object b, kotlin.coroutines.Continuation frame) {
        throw notStarted("attachKnowledgeBases");
    }

    public static Object replaceDocuments(MemoryStore store, Object documents, kotlin.coroutines.Continuation frame) {
        throw notStarted("replaceDocuments");
    }

    public static Object replaceSessions(MemoryStore store, Object sessions, kotlin.coroutines.Continuation frame) {
        throw notStarted("replaceSessions");
    }

    /**
     * CommandContinuation kind 3 (runCommitMemory) calls this with the store, a session key, the
     * session's messages and a memory record. No code builds that kind and this code holds no body
     * for it, so it refuses.
     */
    public static Object syncSessionMemory(MemoryStore store, String sessionKey, java.util.List messages, MemoryRecord record) {
        throw new IllegalStateException("syncSessionMemory has no body in this code");
    }
}
