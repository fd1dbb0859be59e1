package app.bridge2

import app.agent4.AppliedResult
import app.agent4.ExecutableActionRejection
import app.elrevo.AppliedOutcome
import app.elrevo.RejectedActionOutcome
import app.elrevo.ToolPackageManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/*
 * A merged coroutine body of the app, started from Java as `new TaskCoroutine(captures..., null, kind)`
 * (the null is the completion, unused here). The captures are kept in order in [first]..[fifth].
 *
 * Written:
 * - the package action (the one form without a kind, ToolPackageManager.runPackageAction): runs the
 *   lifecycle action (a PermissionActionJob) on the host and answers AppliedResult(packageId, the
 *   success message) or the host's rejection as ExecutableActionRejection(code, safeMessage), the two
 *   CommitOutcome cases AgentTaskController.runExecutableAction reads.
 * - kind 12 (ChatControllerAction, clearing a file library with files in it): hands the listed files
 *   to the handler it was given (ContinuationTask variant 25, the batch over them), then empties the
 *   library in the store (StateTransform kind 1, whose message counts the cleared files).
 *
 * - kind 3 (app.importer.ToolPackageManager.queryPackage: the executable package install from a picked ZIP, see
 *   installPickedPackage).
 * - kind 22 (the local API's tuning job create, see createTuningJob); kind 21 (its rollback, see rollbackRuntimeProfile);
 *   kind 10's three-capture shape (the agent screen's rollback, see rollbackAgentProfile); kind 10 in BridgeInvoker's
 *   shape (its manual memory write, see saveMemory).
 *
 * - kinds 8 / 9 (ChatActionLambda 9 / 10: the update's APK download and its verified install, see downloadUpdate and
 *   installUpdate).
 *
 * - kind 20 (UriActionLambda 3, the settings page's install from a picked folder: the offline translation bundle, see
 *   importTranslationPackage).
 *
 * Kinds with no body yet (their callers do not show what they compute):
 * 13 (runGuardedTask's task path with the tokenized input). Kind 23 (the QAIRT dry run) runs QairtDryRunWorkerService.execute and frees the service's active slot
 * when it ends.
 */
class TaskCoroutine private constructor(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    /** The number of captures the caller passed (kinds 10 come in two shapes). */
    @JvmField val captures: Int,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    constructor(a: Any?, b: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(a, b, null, null, null, 2, kind)

    constructor(a: Any?, b: Any?, c: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(a, b, c, null, null, 3, kind)

    constructor(a: Any?, b: Any?, c: Any?, d: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(a, b, c, d, null, 4, kind)

    constructor(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(a, b, c, d, e, 5, kind)

    /**
     * ToolPackageManager.runPackageAction's form: (action, host, the importer's manager, success
     * message, package id, completion). The host is an app.elrevo.ToolPackageManager (internal to
     * the module, so typed Any? here).
     */
    constructor(
        action: Any?,
        host: Any?,
        owner: Any?,
        successMessage: String,
        packageId: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(action, host, owner, successMessage, packageId, 5, PACKAGE_ACTION)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        PACKAGE_ACTION -> runPackageAction()
        12 -> handOverFiles()
        3 -> installPickedPackage()
        8 -> downloadUpdate()
        9 -> installUpdate()
        20 -> importTranslationPackage()
        22 -> createTuningJob()
        21 -> rollbackRuntimeProfile()
        10 -> if (captures == 3 && first is com.ralbetro.mca.LocalAiRuntimeController) rollbackAgentProfile() else saveMemory(scope)
        23 -> try {
            runDryRun()
        } finally {
            (first as com.ralbetro.mca.QairtDryRunWorkerService).finish(second as com.ralbetro.mca.RequestCallbackHolder)
        }
        else -> noBody()
    }

    private suspend fun runPackageAction(): Any? {
        @Suppress("UNCHECKED_CAST")
        val action = first as suspend (ToolPackageManager) -> Any?
        val host = second as ToolPackageManager
        val successMessage = fourth as String
        val packageId = fifth as String
        return when (val outcome = action(host)) {
            is AppliedOutcome -> AppliedResult(packageId, successMessage)
            is RejectedActionOutcome -> ExecutableActionRejection(outcome.code, outcome.safeMessage)
            else -> throw IllegalStateException("unexpected package action outcome: $outcome")
        }
    }

    /**
     * (file-library store, files, handler, messages): the files go to the handler; once it has
     * finished, the library is emptied with StateTransform kind 1, which takes the files as they
     * were before clearing for its count message. A failing handler leaves the library as it was.
     */
    private suspend fun handOverFiles(): Any? {
        @Suppress("UNCHECKED_CAST")
        val handler = dh.c0_2.block<Any?>(third) as suspend (Any?) -> Any?
        val files = second as List<*>
        val result = handler(files)
        (first as com.ralbetro.mca.ReducerStore).dispatch(app.importer.StateTransform(files, 1))
        return result
    }

    /**
     * (the importer's ToolPackageManager, the picked document's Uri text): READING: app.agent4.AgentActionHandler mode 0
     * hands queryPackage a picked document while the executable panel shows loading; the executable-package steps that
     * take an archive are the host's lifecycle install of a v2 archive (TaskSuspendLambda kind 10; buildImportResult:
     * "请使用可执行包的安装操作") and its third-party install ("可用安装操作按该受限契约安装（默认停用）"). The
     * document is copied into the manager's cache folder by its document copier (UiContentAction kind 0, its size
     * limit and source errors), read, and installed: AppliedResult(package id, 已安装（默认停用）: the first commit's
     * words; a third-party one as toThirdPartyActionResult words it) or the refusal as ExecutableActionRejection; with no
     * host, the same refusal as the package actions.
     */
    private suspend fun installPickedPackage(): Any? {
        val manager = first as app.importer.ToolPackageManager
        val uri = second as String
        val host = manager.host
            ?: return ExecutableActionRejection("TOOL_PACKAGE_EXECUTABLE_NOT_SUPPORTED", "可执行工具包管理尚未接入。")
        val file = java.io.File.createTempFile("tool-package-", ".zip", manager.packageDir)
        val bytes = try {
            try {
                manager.store.invoke(app.agent4.DocumentRef(uri), file)
            } catch (e: app.importer.SkillImportException) {
                return ExecutableActionRejection(e.code, e.message)
            }
            file.readBytes()
        } finally {
            file.delete()
        }
        // An executable v2 archive installs through the host's lifecycle (TaskSuspendLambda kind 10); a refused archive
        // gets the archive checks' refusal; any other goes to the host's third-party install.
        val format = host.parseArchive(bytes)
        if (format is app.elrevo.Rejected) {
            return ExecutableActionRejection(format.code.name, format.safeMessage)
        }
        if (format is app.elrevo.BaselineArchive) {
            val outcome = agent.runtime.TaskSuspendLambda(bytes, host).invoke() as app.elrevo.ActionOutcome
            return app.importer.ToolPackageManager.toInstallOutcome(outcome, "已安装（默认停用）", format.manifest.packageId)
        }
        return app.importer.ToolPackageManager.toThirdPartyActionResult(manager, host.install(bytes))
    }

    /**
     * Kind 22 (LocalApiHandler's tuning job create, run blocking once the request passed its checks and no job is
     * active): the first commit's job create step, RuntimeProfileStore.updateSessionFlag (built by no caller), for the
     * identity's key (identityFingerprint, the key ModelFetchCoroutine 1 finds the active job by) with the request's
     * auto-apply flag: a new job id (a random UUID) ensured in one transaction (JobExecutionLogger -> TuningJobEnsurer),
     * answered as the TuningJobEntity the handler reads. updateSessionFlag's continuation parameter is typed ud.i_2 but
     * only handed on as a Continuation, so its three lines are run here with this coroutine's continuation.
     */
    private suspend fun createTuningJob(): Any? {
        val store = (first as com.ralbetro.mca.RuntimeGateway).runtimeProfileStore
        val identity = second as app.inference.ModelRuntimeIdentity
        val request = third as app.localapi.TuningJobCreateRequest
        val block = com.ralbetro.mca.JobExecutionLogger(System.currentTimeMillis(), store, identity.identityFingerprint,
            java.util.UUID.randomUUID().toString(), null, request.autoApply)
        return kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            app.importer.SharedHelpers.runInTransaction(block, store.database, c)
        }
    }

    /**
     * Kind 21 (LocalApiHandler 5, which the local API's rollback launches once its checks passed: ActionDispatcher2
     * sets the runtime gate's rollback state, then hands the identity and model on and answers accepted): the
     * controller's one rollback step, the bound reference ServiceWiring hands LocalTuningController as
     * queueMediaLifecycleTask, LocalAiRuntimeController.rollbackCommittedRuntimeProfile(identity, model) (ChatFunctionAdapter
     * 23), which nothing invoked before (ReconciliationRunner.verifyPermission: CommittedProfileRollback.kt).
     */
    private suspend fun rollbackRuntimeProfile(): Any? {
        val api = first as com.ralbetro.mca.LocalTuningController
        val identity = second as app.inference.ModelRuntimeIdentity
        val model = third as app.models.ModelConfig
        return kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            api.queueMediaLifecycleTask.apply(identity, model, sd.d_2.of(c))
        }
    }

    /**
     * Kind 10 in its three-capture shape (ViewModelActionDispatcher 17 = the agent screen's rollbackAgentProfile, first
     * commit's AgentScreenContent: the controller with its current runtime identity and model): the same rollback step,
     * LocalAiRuntimeController.rollbackCommittedRuntimeProfile(identity, model), through the reference ServiceWiring
     * builds for it (ChatFunctionAdapter 23, ReconciliationRunner.verifyPermission: CommittedProfileRollback.kt).
     */
    private suspend fun rollbackAgentProfile(): Any? {
        val controller = first as com.ralbetro.mca.LocalAiRuntimeController
        val rollback = com.ralbetro.mca.ChatFunctionAdapter(3, controller, com.ralbetro.mca.LocalAiRuntimeController::class.java,
            "rollbackCommittedRuntimeProfile",
            "rollbackCommittedRuntimeProfile(Lcom/ralbetro/core/engine/ModelRuntimeIdentity;Lcom/ralbetro/core/modelstore/ModelManifest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0, 0, 23)
        return kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            rollback.apply(second as app.inference.ModelRuntimeIdentity, third as app.models.ModelConfig, sd.d_2.of(c))
        }
    }

    /**
     * Kind 10 in BridgeInvoker's shape (its manual memory write: the record's write, the assistant's memories read
     * back, the store update that takes them, the chat state refresher, the error logger), run as the memory delete
     * (CoroutineWorker2 label 0) runs its steps: true once saved; a failure goes to the error logger (its message, else
     * 存储错误, as the delete's) and gives false.
     */
    private suspend fun saveMemory(scope: CoroutineScope): Any? = try {
        @Suppress("UNCHECKED_CAST")
        (dh.c0_2.block<Any?>(first) as suspend (Any?) -> Any?)(scope)
        @Suppress("UNCHECKED_CAST")
        val memories = (dh.c0_2.block<Any?>(second) as suspend (Any?) -> Any?)(scope)
        (third as app.callbacks.UnaryFunction).invoke(memories)
        (fourth as com.ralbetro.mca.MainViewModelActionAdapter).b()
        true
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        (fifth as com.ralbetro.mca.MainViewModelFunctionRef).invoke(e.message ?: "存储错误")
        false
    }

    /**
     * Kind 23 (QairtDryRunWorkerStub: the service, the run's holder, the client's callback, the request): the
     * service's dry run, its outcome to notifyStatus; a failure goes to notifyError as dry_run_failed with its
     * reason, unless the run was cancelled (the canceller has answered).
     */
    private suspend fun runDryRun(): Any? {
        val service = first as com.ralbetro.mca.QairtDryRunWorkerService
        val holder = second as com.ralbetro.mca.RequestCallbackHolder
        val callback = third as com.ralbetro.mca.RemoteStatusListener
        val request = fourth as com.ralbetro.mca.DryRunRequest
        return try {
            val outcome = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                service.execute(request, System.currentTimeMillis(), sd.d_2.of(c))
            }
            if (!holder.cancelled) callback.notifyStatus(outcome as String)
            outcome
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (!holder.cancelled) service.sendError(callback, request.requestId, "dry_run_failed", e.message ?: e.javaClass.simpleName)
            null
        }
    }

    /**
     * Kind 8 (the checker, its cached candidate, the candidate's APK asset): shows the download started (StateTransform
     * 17), downloads the APK into filesDir/updates with the first commit's downloadAppUpdate over the update host's
     * client (its progress through ActionFunction's default kind, ReleaseAction 0), then keeps the file and its
     * verified checksum where the install (ChatActionLambda 10) looks for them: the checker's cachedFile and the
     * verified_asset (tag|asset name) / verified_sha256 preferences, and shows it ready (DownloadedFileResolver 0).
     * The checksum is the candidate's, else the locked one of the state; a failure shows its text (FailureStateTransform 3).
     */
    private suspend fun downloadUpdate(): Any? {
        val checker = first as com.ralbetro.mca.UpdateChecker
        val candidate = second as com.ralbetro.mca.AppUpdateCandidate
        val asset = third as com.ralbetro.mca.GitHubReleaseAsset
        val context = checker.host.primary as android.content.Context
        checker.host.updateSettings(StateTransform(asset, 17))
        try {
            val sha256 = candidate.expectedSha256 ?: checker.host.currentSettings().appUpdate.lockedSha256 ?: ""
            val client = checker.httpClient
            val downloader = app.agent.admin.UpdateDownloader(
                com.ralbetro.mca.AssetRedirectResolver(uh.p_2(client), 3),
                com.ralbetro.mca.SegmentedDownloader(4, client),
            )
            val progress = app.importer.ActionFunction(29, checker, asset)
            val file = app.importer.downloadAppUpdate(candidate, sha256, java.io.File(context.filesDir, "updates"), downloader) { progress.invoke(it) }
            val verified = com.ralbetro.mca.UpdateSecurity.normalizeSha256(sha256)
            checker.cachedFile = file
            checker.prefs.edit().putString("verified_asset", candidate.release.tagName + "|" + asset.name)
                .putString("verified_sha256", verified).apply()
            checker.host.updateSettings(com.ralbetro.mca.DownloadedFileResolver(file, verified, 0))
            return file
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Throwable) {
            checker.host.updateSettings(com.ralbetro.mca.FailureStateTransform(e, 3))
            return null
        }
    }

    /**
     * Kind 9 (the checker, the application, the downloaded APK, its candidate, the verified checksum): shows the
     * check (TuningStateReducer 15) and hashes the file again; while the app may not install packages, opens the
     * system's unknown-sources page for it and asks the user to allow it (16); else hands the APK, through the app's
     * FileProvider, to the system installer (ACTION_VIEW of an APK) and says so (17). A failure shows its text
     * (FailureStateTransform 4).
     */
    private suspend fun installUpdate(): Any? {
        val checker = first as com.ralbetro.mca.UpdateChecker
        val context = second as android.content.Context
        val file = third as java.io.File
        val sha256 = fifth as String
        checker.host.updateSettings(com.ralbetro.mca.TuningStateReducer(15))
        try {
            require(com.ralbetro.mca.UpdateSecurity.sha256Of(file) == sha256) { "\u66f4\u65b0 APK \u6821\u9a8c\u5931\u8d25\u3002" }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && !context.packageManager.canRequestPackageInstalls()) {
                context.startActivity(
                    android.content.Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, android.net.Uri.parse("package:" + context.packageName))
                        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK),
                )
                checker.host.updateSettings(com.ralbetro.mca.TuningStateReducer(16))
                return null
            }
            val uri = androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            context.startActivity(
                android.content.Intent(android.content.Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION or android.content.Intent.FLAG_ACTIVITY_NEW_TASK),
            )
            checker.host.updateSettings(com.ralbetro.mca.TuningStateReducer(17))
            return uri
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Throwable) {
            checker.host.updateSettings(com.ralbetro.mca.FailureStateTransform(e, 4))
            return null
        }
    }

    /**
     * Kind 20 (UriActionLambda 3, the settings page's 从文件安装: the offline translation slice's store, the installer - the
     * container's application hub -, the picked folder tree (PickerContract 5), the admission): shows the import
     * (ActionDispatcher 7), copies the folder's Hy-MT2 model file and its notices LICENSE.txt and LICENSE (found by
     * name, as the download lays them out) into the bundle folder and installs it as the download does (OfflineTranslationBundle.install):
     * the imported translator (ModelInstallStateMapper's import kind), a cancelled import (ActionDispatcher 9) or the
     * failure's text (FailureMapper's import mode, 离线翻译包导入失败 when it has none); the import ends (ActionDispatcher 8).
     */
    private suspend fun importTranslationPackage(): Any? {
        val store = first as com.ralbetro.mca.ReducerStore
        val context = (second as app.service.AppServiceHub).primary as android.content.Context
        val uri = third as android.net.Uri
        store.update(com.ralbetro.mca.ActionDispatcher(7))
        return try {
            val translator = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                val dir = com.ralbetro.mca.OfflineTranslationBundle.dir(context)
                val names = setOf(com.ralbetro.mca.OfflineTranslationBundle.MODEL_FILE, "LICENSE.txt", "LICENSE")
                val resolver = context.contentResolver
                val children = android.provider.DocumentsContract.buildChildDocumentsUriUsingTree(uri, android.provider.DocumentsContract.getTreeDocumentId(uri))
                resolver.query(children, arrayOf("document_id", "_display_name"), null, null, null)?.use { cursor ->
                    while (cursor.moveToNext()) {
                        val name = cursor.getString(1)
                        if (name in names) {
                            resolver.openInputStream(android.provider.DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0)))!!
                                .use { input ->
                                    java.io.File(dir, name).outputStream().use { output ->
                                        // The copy stops when the import is cancelled (取消安装), not after the whole file.
                                        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                                        while (true) {
                                            ensureActive()
                                            val read = input.read(buffer)
                                            if (read < 0) break
                                            output.write(buffer, 0, read)
                                        }
                                    }
                                }
                        }
                    }
                }
                com.ralbetro.mca.OfflineTranslationBundle.install(context, dir)
            }
            store.update(com.ralbetro.mca.ModelInstallStateMapper(translator, 2))
            translator
        } catch (e: Exception) {
            // A cancelled import whose read then failed or ended short stopped; it did not fail.
            val cancelled = e is kotlin.coroutines.cancellation.CancellationException || kotlinx.coroutines.currentCoroutineContext()[kotlinx.coroutines.Job]?.isActive == false
            store.update(if (cancelled) com.ralbetro.mca.ActionDispatcher(9) else com.ralbetro.mca.FailureMapper(5, e))
            null
        } finally {
            store.update(com.ralbetro.mca.ActionDispatcher(8))
        }
    }

    private fun noBody(): Nothing =
        throw IllegalStateException("TaskCoroutine kind $kind ($captures captures) has no body: its callers do not show what it computes")

    private companion object {
        /** The kind of the package-action form, which its caller builds without a kind. */
        const val PACKAGE_ACTION = -1
    }
}
