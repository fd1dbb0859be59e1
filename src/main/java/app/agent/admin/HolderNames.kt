/*
 * The names AgentRuntimeHolder's other kinds read outside classes by, where the class behind the
 * name calls its members differently: each member here hands on to the member it stands for.
 */
package app.agent.admin

import app.agent2.findTask

// Kind 28 (the vectorized float animation spec): Compose's AnimationVector is o.o_2, whose
// members R8 left as a (get), b (size), c (new vector) and e (set).

internal fun o.o_2.newInstance(): o.o_2 = c()

internal fun o.o_2.size(): Int = b()

internal operator fun o.o_2.get(index: Int): Float = a(index)

internal fun o.o_2.set(value: Float, index: Int) = e(value, index)

// Kinds 8 to 11 keep the app's stores and services: the first slot is whatever the caller's
// container handed over (AppContainer.createStreamer passes a ReducerStoreView, ServiceWiring a
// ReducerStore, RuntimeDependencies its RuntimeHost), so it is typed by none of them.
internal typealias AppContainer = Any

// Kind 6 (prepareToolCall) reads the agent records by shorter names.

internal val agent.ToolDescriptor.key: String get() = toolKey

internal val agent.ToolDescriptor.access: agent.ToolSideEffect? get() = sideEffect

internal val agent.AgentTask.id: String get() = taskId

internal val agent.AgentRun.id: String get() = runId

internal val agent.AgentRunPolicy.version: Long get() = policyVersion

internal val agent.AgentRunPolicy.network: Any? get() = networkPolicy

internal val agent.AgentRunPolicy.memorySpaces: Collection<*> get() = memorySpaceIds

internal val agent.approval.AgentSecurityError.message: String get() = safeMessage

internal val agent.approval.Denied.problem: agent.approval.AgentSecurityError get() = error

internal val agent.approval.NeedsApproval.command: agent.ToolCommand get() = request

// Kind 26 keeps a frozen list and three values nothing in the tree reads back; they are kept as
// given, untyped.
internal typealias FrameSpec = Any

// Kind 7 (the agent store readers). The task row comes through JournalDaoCalls' findTask.

internal fun app.agent2.TaskDao.findById(taskId: String): app.agent2.TaskEntity? = findTask(taskId)

/**
 * The newest approval of any run of [taskId] (approvals name their run, runs their task), or null.
 * Ties on createdAt go to the greater approval id, so the answer does not depend on row order.
 */
internal suspend fun app.agent2.CommandResultDao.findForTask(taskId: String): app.agent2.AgentApprovalEntity? =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val query = androidx.sqlite.db.SimpleSQLiteQuery(
            "SELECT a.* FROM agent_approvals a JOIN agent_runs r ON a.runId = r.runId WHERE r.taskId = ? " +
                "ORDER BY a.createdAt DESC, a.approvalId DESC LIMIT 1",
            arrayOf<Any?>(taskId),
        )
        (database as androidx.room.RoomDatabase).query(query, null).use { cursor ->
            if (!cursor.moveToFirst()) {
                return@use null
            }
            fun column(name: String) = cursor.getColumnIndexOrThrow(name)
            fun text(name: String): String? = column(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
            val consumed = column("consumedAt")
            app.agent2.AgentApprovalEntity(
                cursor.getString(column("approvalId")),
                cursor.getString(column("runId")),
                cursor.getString(column("invocationId")),
                cursor.getString(column("principal")),
                cursor.getString(column("argumentsHash")),
                cursor.getString(column("toolSchemaHash")),
                cursor.getString(column("resourceFingerprint")),
                cursor.getLong(column("policyVersion")),
                cursor.getLong(column("runEpoch")),
                cursor.getLong(column("expiresAt")),
                cursor.getString(column("status")),
                text("decision"),
                cursor.getLong(column("createdAt")),
                if (cursor.isNull(consumed)) null else cursor.getLong(consumed),
                text("pendingInvocationKey"),
                cursor.getInt(column("schemaVersion")),
            )
        }
    }

// DispatchHolder kind 16 (WorkLauncherImpl) submits stops to the work task executor's serial executor.
internal val androidx.work.impl.utils.taskexecutor.TaskExecutor.executor: java.util.concurrent.Executor
    get() = serialTaskExecutor
