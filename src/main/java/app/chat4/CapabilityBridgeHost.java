package app.chat4;

import android.content.Context;
import android.content.Intent;

import app.agent.AgentTaskController;
import app.agent2.SnapshotSlot;
import app.capability.LeaseManager;
import app.capability.LoopbackServer;
import app.importer.CaptureConsentManager;
import app.overlay.StatusProvider;
import com.ralbetro.core.dsh.vscreen.DshVscreenCaptureService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import java.util.Arrays;
import java.util.List;

/**
 * The DSH capability bridge's host: the app context, the screen-capture consent and projection,
 * the capability leases and the loopback server the bridge serves on. Worked out from its
 * callers: RuntimeComponentFactory (what it is built from), ScreenCaptureTask (the slots its
 * value bodies read), ActionDispatcher (the capture consent result and releaseCapture),
 * GenerationContinuation / ImageLoadContinuation / ChatSyncContinuation / SyncStateContinuation
 * (the suspending start and stop steps), DshClient (a null runner leaves the capability out),
 * PrivilegedCommandRunner (consent, appContext) and WorkScheduler (suBinaryPaths).
 */
public final class CapabilityBridgeHost {
    /** Where a root shell's su binary is looked for. */
    public static final List<String> suBinaryPaths = Arrays.asList(
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/system/sbin/su", "/vendor/bin/su", "/data/local/xbin/su", "/data/local/bin/su");

    public final Context appContext;
    public final StatusProvider statusProvider;
    public final CaptureConsentManager consent;
    public final LeaseManager leases;
    /** Holds the granted MediaProjection (its deserializer slot) and its callback. */
    public final AgentTaskController projectionController;
    /** The last capture progress snapshot, read under its lock. */
    public final SnapshotSlot progressSlot;
    public final MediaPicker picker;
    public final ih.c_2 scope;
    public final StatusSource statusSource;
    /** The capability authority: each start of the bridge takes the next generation and its token from it. */
    public final app.agent2.OutboxStore authority;
    /** The capability routes by path (CapabilityHandler2 looks a request's path up in its entries). */
    public final app.capability.LeaseBundle routes;
    /** The receipt ledger of requests carrying a request id (McaServiceHub kind 18). */
    public final com.ralbetro.mca.McaServiceHub ledger;
    public final app.capability.RateLimiter throttle;
    /** The loopback server of the running generation; null until the bridge is first started. */
    public volatile LoopbackServer server;
    /** The binding of the running server, null while stopped. */
    public volatile Object binding;
    /** The host's root/Shizuku route (PrivilegedRunnerNames' vscreenRouter), made on first use. */
    public dsh.vscreen.ShizukuProbe shizukuRoute;

    public CapabilityBridgeHost(Context application, StatusProvider statusProvider, CaptureConsentManager consent, LeaseManager leases) {
        ee.l_2.i("application", application);
        this.appContext = application.getApplicationContext();
        this.statusProvider = statusProvider;
        this.consent = consent;
        this.leases = leases;
        this.projectionController = new AgentTaskController(0);
        this.projectionController.api = this.appContext;
        // The projection role's other slots, as ActionDispatcher's grant and ScreenCaptureTask read them:
        // the wall clock, the projection state, the stop callback registered on each granted projection
        // (a projection the system stops releases the capture here too), and the capture session.
        this.projectionController.source = app.callbacks.ValueSupplier.of(System::currentTimeMillis);
        this.projectionController.controller = new vscreen.ProjectionState();
        this.projectionController.chatClient = new dsh.vscreen.ProjectionCallback(this::releaseCapture);
        this.projectionController.tertiary = new capture.CaptureSession();
        this.progressSlot = new SnapshotSlot();
        this.picker = new MediaPicker();
        this.scope = new ih.c_2(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
        this.statusSource = new StatusSource(statusProvider);
        this.authority = new app.agent2.OutboxStore(0);
        // The system routes whose handlers the bridge has: the clipboard (its host: the dispatcher and the
        // context whose ClipboardManager it reads and writes), notifications (the context that posts, and its dispatcher)
        // and the agent's browser (its connection to the :browser service, bound from the app context).
        java.util.LinkedHashMap<String, app.capability.CapabilityRoute> entries = new java.util.LinkedHashMap<>();
        for (app.bridge2.BaseHandler handler : new app.bridge2.BaseHandler[] {
                new app.bridge2.BridgeHandler(new app.agent.admin.TaskHandler(Dispatchers.getMain(), this.appContext, 0), 0),
                new app.bridge2.BridgeHandler(new app.bridge2.ApprovalChangedEvent(this.appContext, Dispatchers.getMain()), 1),
                new app.device.BrowserRouteHandler(new app.browser.BrowserConnection(this.appContext))}) {
            entries.put(handler.getPath(), new app.capability.CapabilityRoute(handler.getPath(), java.util.Collections.singleton(access.capability.HttpMethod.POST),
                    access.capability.Capability.ANDROID_SYSTEM, (request, continuation) -> handler.handle(request, continuation)));
        }
        // The device routes, AgentTaskController's handlers under the paths and methods their own refusals name, over
        // the slots they read: the device access settings, the permission check, the sensor reader, and for the SMS
        // inbox its reader and the confirmation the user gives through the bridge's consent prompt.
        app.agent.AgentTaskController device = new app.agent.AgentTaskController(0);
        app.device.DeviceAccessPrefs devicePrefs = new app.device.DeviceAccessPrefs(this.appContext);
        device.primary = device.source = devicePrefs;
        device.secondary = device.api = new permission.PermissionChecker(this.appContext);
        device.monitor = new app.confirm.ConfirmationMonitor();
        device.serializer = new PrivilegedCommandRunner(this);
        device.cache = new agent.sms.SmsInboxReader(this.appContext);
        device.tertiary = device.controller = new app.sensor.DeviceReader(this.appContext, devicePrefs);
        entries.put("/sensors", new app.capability.CapabilityRoute("/sensors", java.util.Collections.singleton(access.capability.HttpMethod.GET),
                access.capability.Capability.ANDROID_SYSTEM, (request, continuation) -> app.agent.AgentTaskController.handleSensors(device, request, continuation)));
        entries.put("/sensors/torch", new app.capability.CapabilityRoute("/sensors/torch", java.util.Collections.singleton(access.capability.HttpMethod.POST),
                access.capability.Capability.ANDROID_SYSTEM, (request, continuation) -> app.agent.AgentTaskController.setTorch(device, request, continuation)));
        entries.put("/sms", new app.capability.CapabilityRoute("/sms", java.util.Collections.singleton(access.capability.HttpMethod.GET),
                access.capability.Capability.ANDROID_SYSTEM, (request, continuation) -> app.agent.AgentTaskController.querySms(device, request, continuation)));
        this.routes = new app.capability.LeaseBundle(entries, new access.capability.QueryParams(java.util.Collections.emptyMap()));
        this.ledger = new com.ralbetro.mca.McaServiceHub(18);
        this.throttle = new app.capability.RateLimiter(0);
    }

    /**
     * Drops the screen capture: the projection is stopped and the capture service asked to stop.
     * Safe to call when nothing is captured.
     */
    public final void releaseCapture() {
        this.projectionController.stopProjection();
        DshVscreenCaptureService.foreground = false;
        try {
            this.appContext.stopService(new Intent(this.appContext, DshVscreenCaptureService.class));
        } catch (RuntimeException ignored) {
            // The service was not running or may not be stopped from here; nothing is held.
        }
    }

    /**
     * Starts the loopback server and keeps its binding; a running server keeps its binding. A
     * loopback server starts only once, so each start serves a new generation (with a new token,
     * granting the bridge's capabilities) on a new server over the same routes, ledger, budget and
     * leases, on a port the system picks.
     */
    public final Object startLoopbackServer(Continuation<?> continuation) {
        synchronized (this) {
            if (this.binding == null) {
                java.util.Set<String> granted = new java.util.LinkedHashSet<>();
                for (access.capability.Capability capability : access.capability.Capability.values()) {
                    granted.add(capability.name());
                }
                // Generations must advance, also for a restart within the same millisecond.
                app.browser.ContentProvider previous = (app.browser.ContentProvider) this.authority.getExecutor();
                this.authority.updateCapabilities(Math.max(System.currentTimeMillis(), previous == null ? 1L : previous.generation + 1), granted);
                this.server = new LoopbackServer(this.authority, this.routes, this.ledger, this.throttle,
                        new app.capability.CapabilityServerOptions(1), new app.chat.DispatchFunction(this.throttle, 6), this.leases);
                this.binding = this.server.start();
            }
            return this.binding;
        }
    }

    /** Stops the loopback server (if one runs) and releases the capture. */
    public final Object stopCapability(Continuation<?> continuation) {
        LoopbackServer running;
        synchronized (this) {
            running = this.binding != null ? this.server : null;
            this.binding = null;
        }
        releaseCapture();
        if (running == null) {
            return Boolean.FALSE;
        }
        return running.stop((Continuation) continuation);
    }

    /**
     * A capture service left from an earlier start, without a projection held here, is stopped.
     */
    public final Object stopStaleVscreenServer(Continuation<?> continuation) {
        if (!this.projectionController.isCapturing()) {
            releaseCapture();
        }
        return Unit.INSTANCE;
    }

    /** The bridge this host serves; the consent manager's factory hands it on. */
    public final CapabilityBridgeHost bridge() {
        return this;
    }

    /**
     * Starts the bridge's capability: the loopback binding of the started server, or null without
     * a host (the caller then leaves the capability out).
     */
    public static Object startBridgeCapability(CapabilityBridgeHost host, Continuation<?> continuation) {
        if (host == null) {
            return null;
        }
        return host.startLoopbackServer(continuation);
    }

    /** A fresh read of the capability status, from the status provider it was built with. */
    public static final class StatusSource {
        public final StatusProvider provider;

        public StatusSource(StatusProvider provider) {
            this.provider = provider;
        }

        public final Object read() {
            return this.provider.currentStatus();
        }
    }
}
