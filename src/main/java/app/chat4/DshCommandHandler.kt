/*
 * Turns console commands into actions on the DSH runtime, the screen-capture consent manager and
 * the maintenance lease gate, and builds the console's read-only snapshot. Expected denials come
 * back as RejectedWithMessage or RetryableFailure rather than exceptions. A screen-capture command
 * only moves consent to REQUESTED and answers PendingPermission. Acquiring maintenance stores the
 * admitted lease id in maintenance.pendingNote, which a release later reads and clears, so release
 * only works after a successful acquire. snapshot reads consent, diagnostics progress and leases
 * each under its own lock.
 */
package app.chat4

import access.capability.Admitted
import access.capability.LeaseKind
import access.capability.MaintenanceAdmissionSnapshot
import access.capability.Refused
import app.capability.LeaseManager
import app.console.AccountProjection
import app.console.AcquireMaintenanceCommand
import app.console.Command
import app.console.CommandHandler
import app.console.CommandResult
import app.console.ConsentState as ConsentSnapshot
import app.console.ConsentStatus
import app.console.ConsoleLimits
import app.console.ConsoleMaintenanceProjection
import app.console.ConsoleRuntimeProjection
import app.console.ConsoleSnapshot
import app.console.DenyReason
import app.console.DiagnosticsExportCommand
import app.console.DiagnosticsProjection
import app.console.NoopCommand
import app.console.OfficialSurface
import app.console.OpenOfficialSurfaceCommand
import app.console.PendingPermission
import app.console.RejectedWithMessage
import app.console.ReleaseMaintenanceCommand
import app.console.RequestScreenCaptureCommand
import app.console.RestartRuntimeCommand
import app.console.RetryableFailure
import app.console.ShellSandboxProjection
import app.console.ShellSandboxStatus
import app.console.StopRuntimeCommand
import app.console.CommandSucceeded
import app.importer.CaptureConsentManager
import dsh.model.ModelStore
import dsh.model.RuntimePhase
import java.util.concurrent.atomic.AtomicLong

/**
 * The lambda parameters are called again on every snapshot, so each projection shows the flag
 * values at that moment rather than at construction.
 */
internal class DshCommandHandler(
    private val runtime: ModelStore,
    private val settings: DshProvider,
    private val maintenance: DshMaintenance,
    private val screenCapture: CaptureConsentManager,
    private val surfaceReadyFlag: () -> Boolean,
    private val captureFlag: () -> Boolean,
    accountSource: DshProvider,
    private val stopFlag: () -> ShellSandboxStatus?,
) : CommandHandler, hub.HostController {
    /**
     * Supplies the snapshot's second field: the value of CurrentTimeFunction.INSTANCE, converted
     * to Long on each call.
     */
    private val restartFlag: () -> Long = { (CurrentTimeFunction.INSTANCE.invoke() as Number).toLong() }
    /**
     * Incremented once per snapshot, so each snapshot gets a number one above the previous one,
     * starting at 1.
     */
    private val requestCounter = AtomicLong(0)
    private val diagnostics: ProgressTracker? = ProgressTracker(accountSource, CurrentTimeFunction.INSTANCE)

    override val runtimeSnapshots get() = runtime.state

    override suspend fun handleCommand(command: Command): CommandResult {
        return when (command) {
            NoopCommand -> CommandSucceeded(null)
            RequestScreenCaptureCommand -> {
                val state = synchronized(screenCapture.lock) { screenCapture.currentSnapshot() }
                when {
                    // Readiness is checked before consent, so a host that is not ready answers
                    // HOST_NOT_READY even when consent is already granted.
                    runtime.state.value.phase != RuntimePhase.READY -> RejectedWithMessage(
                        DenyReason.HOST_NOT_READY,
                        "DSH 运行时未就绪，无法申请屏幕捕获",
                    )

                    state.status == ConsentStatus.GRANTED -> RejectedWithMessage(
                        DenyReason.SCREEN_CAPTURE_ALREADY_GRANTED,
                        "屏幕捕获已授权，可直接创建虚拟屏",
                    )

                    state.status == ConsentStatus.REQUESTED || state.status == ConsentStatus.AWAITING_USER -> RejectedWithMessage(
                        DenyReason.SCREEN_CAPTURE_PENDING,
                        "屏幕捕获授权请求正在进行中",
                    )

                    else -> {
                        // Re-checks under the lock so that only one request is started.
                        val requested = synchronized(screenCapture.lock) {
                            val status = screenCapture.currentSnapshot().status
                            if (status == ConsentStatus.REQUESTED || status == ConsentStatus.AWAITING_USER || status == ConsentStatus.GRANTED) {
                                false
                            } else {
                                // Each started request gets an id one above the last one. The new
                                // REQUESTED state is written straight into the manager's state
                                // flow while its lock is held.
                                val requestId = ++screenCapture.requestCounter
                                @Suppress("UNCHECKED_CAST")
                                (screenCapture.state as kotlinx.coroutines.flow.MutableStateFlow<ConsentSnapshot>).value =
                                    ConsentSnapshot(ConsentStatus.REQUESTED, requestId)
                                true
                            }
                        }
                        if (requested) {
                            val pending = PendingPermission()
                            // require throws IllegalArgumentException if
                            // ConsoleLimits.isBoundedLine rejects this notice text.
                            require(ConsoleLimits.isBoundedLine("已请求屏幕捕获授权，请在系统对话框中允许"))
                            pending
                        } else {
                            RejectedWithMessage(
                                DenyReason.SCREEN_CAPTURE_PENDING,
                                "屏幕捕获授权请求未能开始，请稍后重试",
                            )
                        }
                    }
                }
            }
            // Success is reported only if the phase read right after stop() returns is STOPPED.
            // Any other phase gives a retryable STOP_UNKNOWN.
            StopRuntimeCommand.INSTANCE -> {
                runtime.stop()
                if (runtime.state.value.phase == RuntimePhase.STOPPED) {
                    CommandSucceeded("DSH 已确认停止")
                } else {
                    RetryableFailure(
                        "STOP_UNKNOWN", "停止结果未确认，服务保持可重试")
                }
            }
            RestartRuntimeCommand -> {
                val status = runtime.restart()
                if (status.phase == RuntimePhase.READY) {
                    CommandSucceeded("DSH 已重新启动")
                } else {
                    // Uses the restart failure's code name as the retry code, or RESTART_FAILED
                    // when the returned status has no failure.
                    RetryableFailure(status.failure?.code?.name ?: "RESTART_FAILED", null)
                }
            }
            AcquireMaintenanceCommand -> {
                // A lease id is already stored, so a repeated acquire admits nothing new and
                // reports success again.
                if (maintenance.pendingNote == null) {
                    val operation = maintenance.sequence.get()
                    val admission = LeaseManager.admit(
                        maintenance.mutationGate,
                        LeaseKind.MAINTENANCE,
                        operation)
                    // A Refused admission returns from handleCommand directly, and pendingNote
                    // stays null.
                    val leaseId = when (admission) {
                        is Admitted -> admission.lease.id
                        is Refused -> return RejectedWithMessage(
                            DenyReason.MAINTENANCE_ACTIVE,
                            "仍有写入或读取租约，无法获取维护屏障",
                        )
                    }
                    maintenance.pendingNote = leaseId
                }
                CommandSucceeded("维护写屏障已持有")
            }
            ReleaseMaintenanceCommand -> {
                // Release needs the id saved by the acquire; without one it answers
                // MAINTENANCE_NOT_HELD.
                val leaseId = maintenance.pendingNote ?: return RejectedWithMessage(
                    DenyReason.MAINTENANCE_NOT_HELD,
                    "当前控制台没有持有维护屏障",
                )
                maintenance.mutationGate.release(
                    maintenance.sequence.get(),
                    leaseId,
                )
                // Cleared only after release returns, so if release throws, the id stays stored
                // and a later release can try again.
                maintenance.pendingNote = null
                CommandSucceeded("维护写屏障已释放")
            }
            is OpenOfficialSurfaceCommand -> RejectedWithMessage(
                DenyReason.SURFACE_UNAVAILABLE,
                when (command.surface) {
                    // Every surface is rejected; only the message differs, with ACCOUNT getting
                    // its own text.
                    OfficialSurface.ACCOUNT -> "官方账号页面没有可用的控制台路由，请在 DSH 官方页面内打开"
                    else -> "官方页面跳转尚未接入，请在 DSH 页面内使用官方导航"
                },
            )
            DiagnosticsExportCommand -> RejectedWithMessage(
                DenyReason.NOT_AVAILABLE,
                "诊断导出尚未接入",
            )
            // Command is an open interface; the commands above are all the console sends.
            else -> throw IllegalArgumentException("unknown console command: $command")
        }
    }

    /**
     * Reads runtime.state.value once, so phase, epoch, origin and failure all come from the same
     * state value.
     */
    override fun snapshot(): ConsoleSnapshot {
        val state = runtime.state.value
        return ConsoleSnapshot(
            requestCounter.incrementAndGet(),
            restartFlag(),
            ConsoleRuntimeProjection(
                state.phase,
                state.epoch,
                state.origin?.takeIf { LOOPBACK_URL_PATTERN.matches(it) },
                state.phase == RuntimePhase.STOPPED,
                surfaceReadyFlag(),
                state.failure?.code?.name,
                captureFlag(),
            ),
            settings() as List<*>,
            synchronized(screenCapture.lock) { screenCapture.currentSnapshot() },
            if (diagnostics != null) {
                val progress = diagnostics.source()
                synchronized(diagnostics.lock) { diagnostics.project(progress) }
            } else {
                AccountProjection()
            },
            ConsoleMaintenanceProjection(
                maintenance.mutationGate.let { leases ->
                    val now = leases.clock()
                    // now is read before the lock is taken. Expired leases are pruned before
                    // counting, so the write and read counts and the held flag leave out leases
                    // already past their time.
                    synchronized(leases.lock) {
                        leases.pruneExpired(now)
                        val held = leases.maintenanceLease != null
                        MaintenanceAdmissionSnapshot(leases.writeLeases.size, leases.readLeases.size, held)
                    }
                },
            ),
            DiagnosticsProjection(
                state.failure?.code?.name,
            ),
            stopFlag()?.let { status ->
                ShellSandboxProjection(
                    true,
                    status.enforced,
                    status.landlockAbi,
                    status.partial,
                    status.advisoryReason,
                )
            } ?: ShellSandboxProjection(
                false,
                false,
                null,
                false,
                null,
            ),
        )
    }

    private companion object {
        val LOOPBACK_URL_PATTERN = Regex("http://127\\.0\\.0\\.1:\\d{1,5}")
    }
}
