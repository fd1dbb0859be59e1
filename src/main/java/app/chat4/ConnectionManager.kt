package app.chat4

import com.ralbetro.mca.MaintenanceTask as CapabilityRuntime
import app.chat4.DshGateway as BrowserMediator
import app.chat4.StatusReader as EndpointRegistry
import app.chat4.CapabilityBridgeHost as DelegateGateway
import app.chat4.DshProvider as AccountRegistryGateway
import com.ralbetro.mca.McaApplication
import ih.AppSettings
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import dsh.client.DshClient
import dsh.model.RuntimePhase
import workflow4.ValueHolder
import app.gate.DshApplyResult
import app.gate.ApplyStatus
import app.ui2.ConstantSupplier

internal class ConnectionManager(
    application: McaApplication,
    private val gateway: BrowserMediator,
    endpointProvider: EndpointRegistry,
    private val delegateTransport: DelegateGateway?,
    private val registryTransport: AccountRegistryGateway?,
    inFlight: EndpointRegistry,
    constantSupplier: ConstantSupplier,
    private val capabilityRuntime: CapabilityRuntime,
    settings: AppSettings,
    /** The host runtime's console shell lane (ServiceHolder.terminalLane), which follows the runtime's phase. */
    private val terminalLane: TerminalLane,
) {
    /**
     * The transport gets the delegate runner only when a delegate gateway was supplied; otherwise
     * capabilityHost is null.
     */
    internal val connection: DshClient = DshClient(
        application.applicationContext,
        endpointProvider,
        delegateTransport?.delegateRunner,
        inFlight,
        constantSupplier,
    )
    /**
     * The runtime client under the names its Java readers give it: RuntimeComponentFactory kind 3
     * hands the holder to DshMaintenance as its ModelStore, DispatchWrapper kind 23 reads the
     * runtime holder's snapshot flow, TaskSuspendLambda kind 13 installs a payload through the store.
     */
    @JvmField internal val holder: dsh.model.ModelStore = connection
    @JvmField internal val runtimeHolder: dsh.model.ModelStore = connection
    @JvmField internal val store: dsh.model.ModelStore = connection
    /** The trial runner over the runtime client: DshProvider kind 22 hands it to DshMaintenance's trial host (TrialHostController's launcher). */
    @JvmField internal val heartbeat = TrialController(connection)
    private val started = AtomicBoolean(false)
    @JvmField @Volatile var session: AccountRegistryGateway? = null
    @Volatile var closed = false
    private val restartAfterPresenceLoss = ::restartAfterSessionLoss
    /**
     * The link's parts as the browser-host page takes them (PageContentComposable variant 0 hands them on
     * to AppUtils.renderBrowserHost): listener is the runtime client (the ModelStore the DSH session view
     * model is built on), retryAction the restart after a lost presence session.
     */
    @JvmField internal val listener: link.LinkListener = connection
    @JvmField internal val retryAction: retry.RetryAction = object : retry.RetryAction {
        override fun retry() = restartAfterPresenceLoss()
    }
    private val state = MutableStateFlow(connection.stateHolder.value)
    private val lastSeenMillis = AtomicLong(0L)
    private val capabilityEvents = ValueHolder(this)

    init {
        settings.launch {
            // The first emission only stamps lastSeenMillis, so a client already in
            // AccessPointFailed at startup does not trigger a restart.
            state.collect { next ->
                val wasRunning = lastSeenMillis.get() > 0L
                lastSeenMillis.set(System.currentTimeMillis())
                if (wasRunning && next.phase == RuntimePhase.FAILED) {
                    restartAfterPresenceLoss()
                }
            }
        }
        // The console shell's terminal generation runs while the runtime does: started when the runtime
        // reaches READY, stopped when it stops or fails.
        settings.launch(kotlinx.coroutines.Dispatchers.IO) {
            connection.stateHolder.collect { next ->
                when (next.phase) {
                    RuntimePhase.READY -> terminalLane.start()
                    RuntimePhase.STOPPED, RuntimePhase.FAILED -> terminalLane.stop()
                    else -> Unit
                }
            }
        }
        settings.launch {
            connection.events.collect { event ->
                if (event.topic == TopicName("capability.call_request")) {
                    capabilityEvents.collect(event)
                }
            }
        }
    }

    // A failed apply invalidates the gateway and closes the delegate session, if there is one.
    suspend fun connect(force: Boolean): DshApplyResult {
        val result = connection.applyConfig(force)
        // Results other than FAILED are returned untouched, with no cleanup.
        if (result.status != ApplyStatus.FAILED) return result
        gateway.invalidate()
        // Without a delegate gateway there is no session to close.
        val delegate = delegateTransport ?: return result
        delegate.closeSession()
        return result
    }

    private fun restartAfterSessionLoss() {
        // The timestamp is refreshed even when closed, so later failures still count as running.
        lastSeenMillis.set(System.currentTimeMillis())
        // Once closed, presence loss no longer requests a reconnect.
        if (closed) return
        android.util.Log.w("DshBoot", "Presence session lost; restarting connection loop")
        // A fresh UUID gives each restart its own request id.
        gateway.requestReconnect(
            requestId = "presence-restart-${java.util.UUID.randomUUID()}",
            reason = "presence session lost",
            invalidate = true,
        )
    }
}
