/*
 * Data access over one ModelRuntimeProfileDatabase shared by the process, whose tuning DAO the
 * constructor takes. Most operations build a block object from the store, the caller's arguments
 * and often a time read once from the clock. They hand that block, with the database and the
 * caller's continuation, to SharedHelpers.runInTransaction and return its result.
 * applyModelChange, updateMessage and saveCloudConfig keep only whether the call suspended.
 * runOnIoDispatcher goes through ModelUtils.runTransactionSuspend instead, and validateJob blocks
 * the calling thread until TuningJobs.findActiveJob finishes.
 */
package com.ralbetro.mca;

import android.content.Context;

import app.chat3.ComposeUtilsKt;
import app.importer.SharedHelpers;
import app.inference.ModelUtils;
import app.jobs.MessageQueryBlock;
import app.jobs.ModelDownloader;
import app.jobs.SessionStatusUpdate;
import app.tasks.CommitStatesCloseable;

import java.util.ArrayList;
import java.util.List;

public class RuntimeProfileStore {
    /**
     * Shared with every other store in the process, since the constructor reads it from the static
     * ModelRuntimeProfileDatabase.instance.
     */
    public final ModelRuntimeProfileDatabase database;
    /**
     * Taken once from database in the constructor; only runOnIoDispatcher uses it, through its
     * database field.
     */
    public final TuningDao dao;

    public RuntimeProfileStore(Context context) {
        // Double-checked creation of the shared database instance.
        DatabaseLock lock = ModelRuntimeProfileDatabase.lock;
        // The unlocked first read lets constructions after the first skip the lock. The read is
        // repeated under the lock, so two threads that both saw null build the database only once.
        ModelRuntimeProfileDatabase instance = ModelRuntimeProfileDatabase.instance;
        if (instance == null) {
            synchronized (lock) {
                instance = ModelRuntimeProfileDatabase.instance;
                if (instance == null) {
                    // The application context is handed to Room so the process-wide database does
                    // not keep a shorter-lived context, such as an Activity, alive.
                    Context applicationContext = context.getApplicationContext();
                    // Every store opens the same file name through this single builder call.
                    e6.u_2 built = androidx.room.Room.databaseBuilder(applicationContext, ModelRuntimeProfileDatabase.class, "mca-runtime.db")
                            .build();
                    // Stored in the static field while the lock is still held, so later callers
                    // find it.
                    ModelRuntimeProfileDatabase.instance = (ModelRuntimeProfileDatabase) built;
                    instance = (ModelRuntimeProfileDatabase) built;
                }
            }
        }
        this.database = instance;
        this.dao = database.tuningDao();
    }

    public static Object commitChatTurns(RuntimeProfileStore runtimeProfileStore, String str, Enum commitStatus, String str2, String str3, ud.c_2 continuation) {
        // The clock is read once before the transaction and passed into the block, as in the other
        // timestamped methods, so the block works with one fixed time.
        long j = System.currentTimeMillis();
        ModelRuntimeProfileDatabase database = runtimeProfileStore.database;
        return SharedHelpers.runInTransaction(new JobCommitCoroutine(runtimeProfileStore, str, str2, str3, commitStatus, j, null), database, continuation);
    }

    public static Object appendChatOutput(RuntimeProfileStore runtimeProfileStore, String str, String str2, ud.c_2 continuation) {
        long j = System.currentTimeMillis();
        Object entries = CommitStates.Companion;
        return SharedHelpers.runInTransaction(new JobRetryHelper(runtimeProfileStore, str, str2, j, null), runtimeProfileStore.database, continuation);
    }

    public static Object updateSessionFlag(RuntimeProfileStore runtimeProfileStore, String str, boolean z, ud.i_2 continuation) {
        String string = ComposeUtilsKt.checkedToString("toString(...)");
        long j = System.currentTimeMillis();
        Object entries = TuningJobs.INSTANCE;
        return SharedHelpers.runInTransaction(new JobExecutionLogger(j, runtimeProfileStore, str, string, null, z), runtimeProfileStore.database, continuation);
    }

    public static Object clearAllProfiles(RuntimeProfileStore runtimeProfileStore, ud.c_2 continuation) {
        long j = System.currentTimeMillis();
        ModelRuntimeProfileDatabase database = runtimeProfileStore.database;
        return SharedHelpers.runInTransaction(new WorkflowEngine(runtimeProfileStore, j, null, 0), database, continuation);
    }

    public static Object deleteSession(RuntimeProfileStore runtimeProfileStore, String str, ud.c_2 continuation) {
        long j = System.currentTimeMillis();
        Object entries = TuningJobs.INSTANCE;
        return SharedHelpers.runInTransaction(new JobScheduler(runtimeProfileStore, str, j, null, 0), runtimeProfileStore.database, continuation);
    }

    public static Object applyModelChange(RuntimeProfileStore runtimeProfileStore, CandidateMeasurementEntity candidateMeasurementEntity, ud.c_2 continuation) {
        Object entries = TuningJobs.INSTANCE;
        Object objRunInTransaction = SharedHelpers.runInTransaction(new CommitStatesCloseable(candidateMeasurementEntity, runtimeProfileStore, null, 14), runtimeProfileStore.database, continuation);
        // The transaction's own value is dropped: the method returns the result when it is
        // td.a_2.COROUTINE_SUSPENDED and nd.a0_2.a otherwise. A caller learns nothing but
        // completion; updateMessage and saveCloudConfig end the same way.
        return objRunInTransaction == td.a_2.COROUTINE_SUSPENDED ? objRunInTransaction : nd.a0_2.a;
    }

    public static Object recordModelUsage(RuntimeProfileStore runtimeProfileStore, String str, String str2, String str3, String str4, ud.c_2 continuation) {
        long j = System.currentTimeMillis();
        Object entries = CommitStates.Companion;
        return SharedHelpers.runInTransaction(new ModelUsageRecorder(runtimeProfileStore, str, j, str2, str3, str4, null), runtimeProfileStore.database, continuation);
    }

    public static Object markSessionRunning(RuntimeProfileStore runtimeProfileStore, String str, ud.c_2 continuation, int flags) {
        // Bit 2 of the flags selects the status that is written.
        String status = (flags & 2) != 0 ? "RUNNING" : "USER_APPLY_RESUMED";
        long j = System.currentTimeMillis();
        Object entries = TuningJobs.INSTANCE;
        return SharedHelpers.runInTransaction(new SessionStatusUpdate(runtimeProfileStore, str, status, j, null), runtimeProfileStore.database, continuation);
    }

    public static Object sendChatRequest(RuntimeProfileStore runtimeProfileStore, ChatSessionSnapshot chatSessionSnapshot, String str, String str2, TuningJobEntity tuningJobEntity, ud.c_2 continuation, int flags) {
        // Bit 8 replaces tuningJobEntity with null: flags 8 sends no options, while flags 0 passes
        // the given job on.
        TuningJobEntity options = (flags & 8) != 0 ? null : tuningJobEntity;
        long j = System.currentTimeMillis();
        // Only the snapshot's profile and resourceBindings reach the block, and both are read
        // before the transaction starts; a null chatSessionSnapshot throws here.
        CandidateProfile profile = chatSessionSnapshot.profile;
        List resourceBindings = chatSessionSnapshot.resourceBindings;
        return SharedHelpers.runInTransaction(new JobExecutionGuard(profile, str, runtimeProfileStore, j, resourceBindings, str2, options, null), runtimeProfileStore.database, continuation);
    }

    public static Object saveChatMessage(RuntimeProfileStore runtimeProfileStore, String str, TuningJobState tuningJobState, String str2, String str3, String str4, ud.c_2 continuation, int flags) {
        // Bits 8 and 16 null out str3 and str4 independently; flags 24 sends both as null and
        // flags 0 sends neither as null.
        String str5 = (flags & 8) != 0 ? null : str3;
        String str6 = (flags & 16) != 0 ? null : str4;
        long j = System.currentTimeMillis();
        Object entries = TuningJobs.INSTANCE;
        return SharedHelpers.runInTransaction(new ApiConfig(runtimeProfileStore, str, tuningJobState, str2, str5, str6, j, null), runtimeProfileStore.database, continuation);
    }

    public static Object updateMessage(RuntimeProfileStore runtimeProfileStore, String str, JobStateUpdate jobStateUpdate, String str2, ud.c_2 continuation) {
        long j = System.currentTimeMillis();
        ModelRuntimeProfileDatabase database = runtimeProfileStore.database;
        Object objRunInTransaction = SharedHelpers.runInTransaction(new ModelDownloader(runtimeProfileStore, str, jobStateUpdate, str2, j, null), database, continuation);
        return objRunInTransaction == td.a_2.COROUTINE_SUSPENDED ? objRunInTransaction : nd.a0_2.a;
    }

    /**
     * The active tuning job of a runtime identity, every active job of it validated first (resolveItems'
     * last step per model, as resolveActiveProfile ends): TuningJobs.findActiveJob. Its reads run on the
     * calling thread (the dao's blocks do not suspend), so it is waited for here.
     */
    public static TuningJobEntity validateJob(RuntimeProfileStore store, String identityKey) throws InterruptedException {
        // runBlocking with EmptyCoroutineContext runs findActiveJob on the current thread and
        // waits, so calling this from the main thread stalls it for the whole query. The result is
        // cast, and a null result comes back as null.
        return (TuningJobEntity) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> TuningJobs.INSTANCE.findActiveJob(store, identityKey, continuation));
    }

    public final Object fetchSessionSummary(String str, ud.c_2 continuation) {
        // Same as fetchSession except for JobCoordinator's last argument, which is 1 here and 0
        // there.
        return SharedHelpers.runInTransaction(new JobCoordinator(str, this, null, 1), database, continuation);
    }

    public final Object fetchSession(String str, ud.c_2 continuation) {
        return SharedHelpers.runInTransaction(new JobCoordinator(str, this, null, 0), database, continuation);
    }

    public final Object runOnIoDispatcher(String str, ud.c_2 continuation) {
        // Unlike its neighbours, this uses ModelUtils.runTransactionSuspend on the DAO's database,
        // with true and false as given, and a DatabaseQueryBlock built from the string and 4.
        return ModelUtils.runTransactionSuspend(dao.database, true, false, new DatabaseQueryBlock(str, 4), continuation);
    }

    public final Object fetchSessionsByModel(String str, ud.c_2 continuation) {
        return SharedHelpers.runInTransaction(new WorkflowLogger(this, str, null), this.database, continuation);
    }

    public final Object fetchMessages(String str, ud.c_2 continuation) {
        Object entries = TuningJobs.INSTANCE;
        return SharedHelpers.runInTransaction(new MessageQueryBlock(str, this, null, 8), this.database, continuation);
    }

    public final Object saveCloudConfig(RuntimeIdentityEntity runtimeIdentityEntity, ud.c_2 continuation) {
        String id = runtimeIdentityEntity.identityKey;
        // Five ah.q_2.J0 tests run in turn on identityKey, modelId, runtime, artifactFingerprint
        // and runtimeFingerprint. Any that returns true throws IllegalArgumentException with the
        // same message, so the message does not tell which field failed.
        if (ah.q_2.J0(id) || ah.q_2.J0(runtimeIdentityEntity.modelId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (ah.q_2.J0(runtimeIdentityEntity.runtime)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (ah.q_2.J0(runtimeIdentityEntity.artifactFingerprint)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (ah.q_2.J0(runtimeIdentityEntity.runtimeFingerprint)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // identityKey must equal the key that StagedProfileChecksKt.parseRuntimeIdentity rebuilds
        // from this same entity, so an entity whose stored key disagrees with its other fields is
        // refused.
        if (!ee.l_2.e(StagedProfileChecksKt.parseRuntimeIdentity(runtimeIdentityEntity).getRuntimeIdentityKey(), id)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // All checks finish before runInTransaction is called, so a refused entity never starts a
        // transaction.
        Object objRunInTransaction = SharedHelpers.runInTransaction(new CommitStatesCloseable(this, runtimeIdentityEntity, null, 12), this.database, continuation);
        return objRunInTransaction == td.a_2.COROUTINE_SUSPENDED ? objRunInTransaction : nd.a0_2.a;
    }
}
