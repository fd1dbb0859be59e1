package app.agent4

import app.bytes.ByteArrays
import k4.a_2 as AppStorage
import app.keyindex.IndexBounds
import app.keyparams.KeyParameters
import app.localapi.DefaultValueProvider
import app.mapping.IdValidator
import agent.AgentModelBinding
import com.ralbetro.mca.KeyState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class WorkflowViewModel private constructor(
    @JvmField val scope: Any,
    @JvmField val port: Any,
    @JvmField val provider: Any,
    @JvmField val state: Any,
    @JvmField val uiState: Any
) {

    /**
     * Bumped by resetState and refreshSchedule. loadSchedule and previewTemplate apply a result
     * only if the version they were given still matches.
     */
    @JvmField var version: Long = 0

    /** Holds the parts of a parsed private key. */
    constructor(
        index: Long,
        seed: ByteArray,
        prfKey: ByteArray,
        publicSeed: ByteArray,
        root: ByteArray,
        remainder: ByteArray
    ) : this(seed, prfKey, publicSeed, root, remainder) {
        // The parsed key index is kept in [version].
        this.version = index
    }

    /**
     * uiState is a read-only view of the same flow that the methods below mutate. The Java callers
     * read state as the app's state holder (a gh.c1_2 view of the same flow) and uiState as a
     * gh.m0_2 (AgentWorkspaceViewModel combines it).
     */
    private constructor(scope: Any, port: Any, provider: Any, state: MutableStateFlow<Any>) : this(
        scope,
        port,
        provider,
        gh.c1_2.of(state),
        gh.m0_2<Any>(state)
    )

    /** Creates the view model backed by an [AgentWorkflowScheduleUiState]. */
    constructor(scope: AppStorage, port: WorkflowSchedule) : this(
        scope,
        port,
        DefaultValueProvider(3),
        MutableStateFlow<Any>(AgentWorkflowScheduleUiState())
    )

    /** Creates the view model backed by an [AgentWorkflowLaunchUiState]. */
    constructor(
        scope: AppStorage,
        port: WorkflowLaunch,
        provider: WorkflowActionFunction
    ) : this(
        scope,
        port,
        provider,
        MutableStateFlow<Any>(AgentWorkflowLaunchUiState())
    )

    /**
     * Resets the state to its initial value and increases the version counter.
     * Skipped if an operation is currently busy.
     */
    /**
     * The schedule state as com.ralbetro.mca.ActionCallback kind 7 (the workspace's back press) reads it: a
     * read-only view of the same flow (its delegate's value is the AgentWorkflowScheduleUiState, .visible); null for
     * the parsed-key form, whose state is no flow.
     */
    @JvmField val scheduleState: app.sync.ReadonlyStateFlow? = (state as? app.sync.ChatStateHolder)?.let { app.sync.ReadonlyStateFlow(it) }

    /** Closes the schedule on a back press: resetState, the reset AgentWorkspaceViewModel.closeWorkflows closes it with. */
    fun closeSchedule() = resetState()

    fun resetState() {
        val flow = state as MutableStateFlow<Any>
        // A reset is ignored while an operation is busy. Otherwise the bump below makes any
        // running load discard its result.
        if ((flow.value as AgentWorkflowScheduleUiState).busy) return
        version++
        flow.value = AgentWorkflowScheduleUiState()
    }

    /**
     * Launches the recipe and records the outcome in the launch state.
     * @param recipeId ID of the recipe.
     * @param inputs Input mapping associated with the launch.
     * @param modelBinding Model used for the launch.
     */
    suspend fun startWorkflow(
        recipeId: String,
        inputs: Map<String, String?>,
        modelBinding: AgentModelBinding
    ) {
        val flow = state as MutableStateFlow<Any>
        // Cancellation is rethrown so the coroutine still stops. Every other failure becomes a
        // rejection with a fixed message.
        val outcome: LaunchOutcome = try {
            (port as WorkflowLaunch).launch(recipeId, inputs, modelBinding)
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            LaunchRejection("WORKFLOW_ADMIN_FAILED", "任务模板未能启动，请稍后重试。")
        }
        // Every branch clears launching, so the launch indicator never stays on after an outcome.
        when (outcome) {
            is RunStarted -> flow.update {
                (it as AgentWorkflowLaunchUiState).copy(
                    launching = false,
                    error = null,
                    message = "已创建任务并开始运行；可在任务列表打开。",
                    launchedTaskId = outcome.taskId
                )
            }

            is TaskCreatedRunRejected -> flow.update {
                (it as AgentWorkflowLaunchUiState).copy(
                    launching = false,
                    error = AgentWorkflowErrorUi(
                        outcome.code,
                        outcome.safeMessage + "（任务已创建，未开始运行）"
                    ),
                    message = null,
                    launchedTaskId = outcome.taskId
                )
            }

            is LaunchRejection -> flow.update {
                (it as AgentWorkflowLaunchUiState).copy(
                    launching = false,
                    error = AgentWorkflowErrorUi(outcome.code, outcome.safeMessage),
                    message = null
                )
            }
        }
    }

    /**
     * Loads the schedule for the current recipe.
     * @param requestVersion Version the result is only applied for.
     */
    suspend fun loadSchedule(requestVersion: Long) {
        val flow = state as MutableStateFlow<Any>
        // With no recipe selected nothing is loaded, and the loading flag is left as it is.
        val recipeId = (flow.value as AgentWorkflowScheduleUiState).recipeId ?: return
        val outcome: AgentSignal = try {
            (port as WorkflowSchedule).listSchedules(recipeId)
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            ScheduleListRejected(
                "WORKFLOW_SCHEDULE_FAILED",
                "定时计划暂时无法载入，请稍后重试。"
            )
        }
        // Stale results are dropped
        if (requestVersion == version && (flow.value as AgentWorkflowScheduleUiState).recipeId == recipeId) {
            // If the version or the recipe changed meanwhile, the outcome is dropped and loading
            // is not cleared here.
            when (outcome) {
                is ScheduleListLoaded -> {
                    // Only the first schedule whose recipeId matches is shown; others in the list
                    // are ignored.
                    val schedule = outcome.schedules.firstOrNull { it.recipeId == recipeId }
                    flow.update {
                        (it as AgentWorkflowScheduleUiState).copy(
                            loading = false,
                            schedule = schedule,
                            draft = if (schedule != null) {
                                IdValidator.toDraft(schedule)
                            } else {
                                // Without a saved schedule, a fresh draft is built, taking its
                                // fourth field from the provider.
                                AgentWorkflowScheduleDraftUi(
                                    111,
                                    null,
                                    null,
                                    (provider as Function0<*>).invoke() as String,
                                    null,
                                    null,
                                    false
                                )
                            },
                            error = null
                        )
                    }
                }

                is ScheduleListRejected -> flow.update {
                    (it as AgentWorkflowScheduleUiState).copy(
                        loading = false,
                        schedule = null,
                        draft = null,
                        error = AgentWorkflowErrorUi(outcome.code, outcome.safeMessage)
                    )
                }
            }
        }
    }

    /**
     * Loads the preview of the current template.
     * @param requestVersion Version the result is only applied for.
     */
    suspend fun previewTemplate(requestVersion: Long) {
        val flow = state as MutableStateFlow<Any>
        val value = flow.value as AgentWorkflowLaunchUiState
        val recipeId = value.selectedRecipeId ?: return
        // A null model means none is available. That is reported as an error without calling the
        // port.
        val model = (provider as WorkflowActionFunction).invoke() as AgentModelBinding?
        if (model == null) {
            // Only the version is checked here, not the selected recipe.
            if (requestVersion == version) {
                flow.update {
                    (it as AgentWorkflowLaunchUiState).copy(
                        preview = null,
                        previewLoading = false,
                        error = AgentWorkflowErrorUi(
                            "WORKFLOW_MODEL_UNAVAILABLE",
                            "没有可用模型；请先在首页选择模型。"
                        )
                    )
                }
            }
            return
        }
        // The inputs are read from the snapshot taken before the call, not from the state at
        // completion.
        val outcome: PreviewResult = try {
            (port as WorkflowLaunch).preview(recipeId, value.inputValues, model)
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            RecipePreviewRejection("WORKFLOW_ADMIN_FAILED", "任务模板预览暂时无法载入，请稍后重试。")
        }
        // Stale results are dropped
        if (requestVersion == version && (flow.value as AgentWorkflowLaunchUiState).selectedRecipeId == recipeId) {
            // A stale result leaves previewLoading untouched.
            when (outcome) {
                is LoadedPreview -> flow.update {
                    (it as AgentWorkflowLaunchUiState).copy(
                        preview = outcome.preview,
                        previewLoading = false,
                        error = null
                    )
                }

                is RecipePreviewRejection -> flow.update {
                    (it as AgentWorkflowLaunchUiState).copy(
                        preview = null,
                        previewLoading = false,
                        error = AgentWorkflowErrorUi(outcome.code, outcome.safeMessage)
                    )
                }
            }
        }
    }

    /**
     * Deletes a schedule corresponding to the given ID.
     * @param scheduleId Schedule ID represented as a string.
     */
    suspend fun deleteSchedule(scheduleId: String) {
        val flow = state as MutableStateFlow<Any>
        val outcome: ScheduleResult = try {
            (port as WorkflowSchedule).deleteSchedule(scheduleId)
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            ScheduleRejection("WORKFLOW_SCHEDULE_FAILED", "定时计划未能删除，请稍后重试。")
        }
        // Deletion results are applied without any version or recipe check. Every branch clears
        // busy.
        when (outcome) {
            is RecipeRemoved -> flow.update {
                (it as AgentWorkflowScheduleUiState).copy(
                    busy = false,
                    schedule = null,
                    draft = AgentWorkflowScheduleDraftUi(
                        111,
                        null,
                        null,
                        (provider as Function0<*>).invoke() as String,
                        null,
                        null,
                        false
                    ),
                    error = null,
                    notice = if (outcome.removed) "定时计划已删除。" else "没有可删除的定时计划。"
                )
            }

            is ScheduleRejection -> flow.update {
                (it as AgentWorkflowScheduleUiState).copy(
                    busy = false,
                    error = AgentWorkflowErrorUi(outcome.code, outcome.safeMessage)
                )
            }

            is ScheduleSaved -> flow.update {
                (it as AgentWorkflowScheduleUiState).copy(
                    busy = false
                )
            }
        }
    }

    /**
     * Reloads the schedule under a new version.
     */
    fun refreshSchedule() {
        // Pre-increment, so the load carries the new version and any earlier load in flight is
        // discarded.
        val v = ++version
        (scope as AppStorage).launch { loadSchedule(v) }
    }

    /**
     * Saves the schedule to the repository.
     * @param scheduleId Schedule ID represented as a string.
     * @param draft Draft of the workflow schedule UI state.
     */
    suspend fun saveSchedule(scheduleId: String, draft: AgentWorkflowScheduleDraftUi) {
        val flow = state as MutableStateFlow<Any>
        val outcome: ScheduleResult = try {
            // Conversion runs inside the try, so a draft that cannot become a request ends as a
            // rejection.
            val request = IdValidator.toScheduleRequest(scheduleId, draft)
            (port as WorkflowSchedule).saveSchedule(request)
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            ScheduleRejection("WORKFLOW_SCHEDULE_FAILED", "定时计划未能保存，请稍后重试。")
        }
        // Every branch clears busy.
        when (outcome) {
            is ScheduleSaved -> flow.update {
                (it as AgentWorkflowScheduleUiState).copy(
                    busy = false,
                    schedule = outcome.schedule,
                    draft = IdValidator.toDraft(outcome.schedule),
                    error = null,
                    notice = if (outcome.wakeArmed) {
                        "定时计划已保存，系统唤醒已安装。"
                    } else {
                        "定时计划已保存，但系统未能安装唤醒；计划可能延迟。"
                    }
                )
            }

            is ScheduleRejection -> flow.update {
                // The rejection message is also attached to the draft when one exists.
                val current = it as AgentWorkflowScheduleUiState
                current.copy(
                    busy = false,
                    draft = current.draft?.copy(errorMessage = outcome.safeMessage),
                    error = AgentWorkflowErrorUi(outcome.code, outcome.safeMessage)
                )
            }

            is RecipeRemoved -> flow.update {
                (it as AgentWorkflowScheduleUiState).copy(
                    busy = false
                )
            }
        }
    }

    /**
     * Loads the preview of the selected workflow under a new version, as refreshSchedule does for
     * the schedule (ErrorNotifier calls it after a new workflow is chosen).
     */
    fun loadSelectedWorkflow() {
        val v = ++version
        (scope as AppStorage).launch { previewTemplate(v) }
    }

    /** updateState, as ErrorNotifier's schedule edits call it. */
    fun update(update: (AgentWorkflowScheduleDraftUi) -> AgentWorkflowScheduleDraftUi) = updateState(update)

    /**
     * Applies [update] to the schedule draft unless the state is loading or busy.
     * @param update Transforms the current draft.
     */
    fun updateState(update: (AgentWorkflowScheduleDraftUi) -> AgentWorkflowScheduleDraftUi) {
        val flow = state as MutableStateFlow<Any>
        val current = flow.value as AgentWorkflowScheduleUiState
        // Edits are ignored while loading or busy, or when there is no draft yet.
        if (!current.busy && !current.loading) {
            val draft = current.draft
            if (draft != null) {
                // Any edit clears the previous error and status message.
                flow.update {
                    (it as AgentWorkflowScheduleUiState).copy(
                        draft = update(draft),
                        error = null,
                        notice = null
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Splits private key bytes into a big-endian index followed by four parts of [partSize]
         * bytes and the remaining bytes.
         */
        @JvmStatic
        fun parsePrivateKey(indexSize: Int, height: Int, partSize: Int, bytes: ByteArray): WorkflowViewModel {
            // The key must hold the index plus four parts; the remainder may be empty. For
            // indexSize 4 and partSize 32, at least 132 bytes are needed.
            if (bytes.size < partSize * 4 + indexSize) {
                throw IllegalArgumentException("private key has wrong size")
            }
            // Masking with 0xff stops sign extension, so a byte such as 0x80 adds 128 rather than
            // setting every high bit.
            var index = bytes[0].toLong() and 0xffL
            // Bytes are read big-endian. For indexSize 2 with bytes 0x01 0x02, index is 258. Only
            // the last eight index bytes survive the shifts in a Long.
            for (i in 1 until indexSize) {
                index = (index shl 8) or (bytes[i].toLong() and 0xffL)
            }
            if (!IndexBounds.isValid(height, index)) {
                throw IllegalArgumentException("index out of bounds")
            }
            // For indexSize 4 and partSize 32, the parts are seed 4..36, prfKey 36..68, publicSeed
            // 68..100 and root 100..132. The remainder runs from 132 to the end.
            val seedEnd = indexSize + partSize
            val seed = ByteArrays.copyRange(bytes, indexSize, seedEnd)
            val prfKeyEnd = seedEnd + partSize
            val prfKey = ByteArrays.copyRange(bytes, seedEnd, prfKeyEnd)
            val publicSeedEnd = prfKeyEnd + partSize
            val publicSeed = ByteArrays.copyRange(bytes, prfKeyEnd, publicSeedEnd)
            val rootEnd = publicSeedEnd + partSize
            val root = ByteArrays.copyRange(bytes, publicSeedEnd, rootEnd)
            // Anything past the four fixed parts is kept as the remainder rather than rejected.
            val remainder = ByteArrays.copyRange(bytes, rootEnd, bytes.size)
            return WorkflowViewModel(index, seed, prfKey, publicSeed, root, remainder)
        }

        /** Compares two key states field by field without short-circuiting. */
        @JvmStatic
        fun keysEqual(first: KeyState, second: KeyState): Boolean {
            // The Boolean `and` evaluates both sides, so every field is compared even after a
            // mismatch.
            val sameParameters = (first.parameters as KeyParameters).sameAs(second.parameters as KeyParameters)
            val index = first.index
            val otherIndex = second.index
            val equal = sameParameters and (index == otherIndex) and (first.level == second.level) and
                ByteArrays.areEqual(first.seed as ByteArray, second.seed as ByteArray) and
                ByteArrays.areEqual(first.prfKey as ByteArray, second.prfKey as ByteArray) and
                ByteArrays.areEqual(first.publicSeed as ByteArray, second.publicSeed as ByteArray)
            return ByteArrays.areEqual(first.root as ByteArray, second.root as ByteArray) and equal
        }
    }

}
