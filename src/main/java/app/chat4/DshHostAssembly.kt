package app.chat4

import android.os.Message
import android.util.Log
import app.capability.LeaseManager
import app.importer.CaptureConsentManager
import app.settings.AppSettings
import com.ralbetro.mca.McaApplication
import java.util.concurrent.atomic.AtomicBoolean
import workflow4.ValueHolder
import app.chat4.CapabilityBridgeHost as CapabilityBridge
import app.chat4.ConnectionManager as DshServiceLink

internal class DshHostAssembly(
    @JvmField internal val application: McaApplication,
    @JvmField internal val gatewayConfig: AppSettings,
    /** The gateway's model adapter factory (HostAssemblyTask kind 3); DshProvider kind 0 builds the gateway over its value. */
    @JvmField internal val runtimeConfig: HostAssemblyTask,
) {
    /** Set when the gateway commander is built (DshProvider kind 0), as stopping is when the bridge host is: shutdown stops only a built gateway. */
    @JvmField internal val started = AtomicBoolean(false)
    @JvmField internal val stopping = AtomicBoolean(false)
    @JvmField internal val capabilityBridge = LeaseManager()
    /**
     * Each lazy here uses SYNCHRONIZED, so its factory runs at most once even when several threads
     * read the property first.
     */
    private val gatewayCommander = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DshProvider(this, 0))
    private val bridgeProvider =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, RuntimeComponentFactory(this, 1))
    /**
     * Built eagerly, unlike the lazy components, because grantRouter on the next line needs it at
     * construction.
     */
    @JvmField internal val screenCaptureBridge = CaptureConsentManager(RuntimeComponentFactory(this, 2))
    @JvmField internal val grantRouter = ValueHolder(5, screenCaptureBridge, ::grantScreenCapture)
    private val maintenanceProvider =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, RuntimeComponentFactory(this, 3))
    /**
     * The browser-host page's parts (PageContentComposable variant 0 reads them as nd.LazyHolder fields
     * and hands their values on to AppUtils.renderBrowserHost): runtime, settings and session are the
     * lazies of the same names; storage is the DSH home's declaration writer (consoleProvider, kind 5),
     * controller the console command handler (kind 1) and state the sandbox status (kind 4).
     * Synchronized like the others (nd.p_2.of).
     */
    @JvmField internal val runtime: nd.LazyHolder<Any?> = nd.p_2.of(RuntimeComponentFactory(this, 4))
    @JvmField internal val storage: nd.LazyHolder<Any?> = nd.p_2.of(RuntimeComponentFactory(this, 5))
    @JvmField internal val controller: nd.LazyHolder<Any?> = nd.p_2.of(DshProvider(this, 1))
    private val runtimeProvider: Lazy<Any?> get() = runtime
    private val consoleProvider: Lazy<Any?> get() = storage
    private val commandHandlerProvider: Lazy<Any?> get() = controller
    private val accountProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DshProvider(this, 2))
    private val surfaceProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DshProvider(this, 3))
    @JvmField internal val state: nd.LazyHolder<Any?> = nd.p_2.of(DshProvider(this, 4))
    private val sandboxProvider: Lazy<Any?> get() = state
    @JvmField internal val settings: nd.LazyHolder<Any?> = nd.p_2.of(DshProvider(this, 11))
    private val settingsProvider: Lazy<Any?> get() = settings
    private val diagnosticsProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DshProvider(this, 21))
    @JvmField internal val session: nd.LazyHolder<Any?> = nd.p_2.of(DshProvider(this, 29))
    private val sessionProvider: Lazy<Any?> get() = session
    /**
     * The service link's lazy (synchronized, like the others) under the name ChatControllerAction 13
     * checks: it reads the runtime phase only when the link already exists (isInitialized), so that
     * check never builds it.
     */
    @JvmField internal val lazyEngine: nd.LazyHolder<Any?> = nd.p_2.of(RuntimeComponentFactory(this, 0))
    private val serviceLink: Lazy<Any?> get() = lazyEngine
    /**
     * Where a DSH diagnostics bundle is shared from (CallbackDispatcher kind 6): the application, whose
     * startActivity (CallbackDispatcher kind 5) launches the chooser; a LazyHolder, as that reader takes it.
     * It is the runtime part (RuntimeComponentFactory 4's ServiceHolder: the same application and launcher),
     * the one lazy the first commit's share reads.
     */
    @JvmField internal val shareTarget: nd.LazyHolder<Any?> = runtime

    /**
     * These casts throw ClassCastException if a provider yields another type.
     */
    @get:JvmName("getBridgeProvider")
    val bridge: CapabilityBridge
        get() = bridgeProvider.value as CapabilityBridge

    @get:JvmName("getGatewayCommander")
    val gateway: DshGateway
        get() = gatewayCommander.value as DshGateway

    val maintenance: DshMaintenance
        get() = maintenanceProvider.value as DshMaintenance

    @get:JvmName("getServiceLink")
    val service: DshServiceLink
        get() = serviceLink.value as DshServiceLink

    /**
     * The runtime engine as ChatControllerAction 13 reads it: the service link's runtime client, whose
     * state.flow is its RuntimeSnapshot flow (the same flow DispatchWrapper 23 reads off
     * getServiceLink().runtimeHolder). Builds the link when it does not exist yet.
     */
    fun engine(): EngineView = EngineView(EngineState(service.runtimeHolder.state))

    class EngineView(@JvmField val state: EngineState)

    class EngineState(@JvmField val flow: kotlinx.coroutines.flow.StateFlow<*>)

    /**
     * Stops the capability bridge and the gateway when their flags are set, then closes the
     * service connection. Stop failures are logged by exception type; connection failures are ignored.
     */
    suspend fun shutdown() {
        // Reading bridge forces its lazy, so the flag check keeps shutdown from building a bridge
        // only to stop it.
        if (stopping.get()) {
            runCatching { bridge.stop() }.exceptionOrNull()?.let { error ->
                Log.w("DshHostAssembly", "capability bridge stop failed: ${error.javaClass.simpleName}")
            }
        }
        if (started.get()) {
            runCatching { gateway.stop() }.exceptionOrNull()?.let { error ->
                Log.w("DshHostAssembly", "gateway stop failed: ${error.javaClass.simpleName}")
            }
        }
        // Any failure here, including creating the service link, is swallowed. closing is set
        // before the message and the disconnect, and a failed send still lets disconnect run.
        runCatching {
            val connection = service.connection
            connection.closing = true
            connection.messenger?.let { messenger ->
                runCatching { messenger.send(Message.obtain(null, 6)) }
            }
            connection.disconnect()
        }
    }
}
