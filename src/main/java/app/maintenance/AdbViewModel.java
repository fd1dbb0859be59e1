package app.maintenance;

import adb.EndpointStore;
import adb.PairingStorage;
import app.ui.compose.JobHandle;
import kotlin.coroutines.Continuation;
import state.MutableStateHolder;
import state.StateFlows;

/**
 * The view model of the device-access screen's ADB channel: the screen state, the ADB runner and
 * the jobs it runs (server, connection, pairing, retry). Worked out from the screen's actions
 * (app.download.ActionHandler, app.chat3.ActionDispatcher2), the first-start step
 * (HostStatusWorker case 1: restores the saved endpoint from endpointStore, then starts
 * monitoring once) and the frames ConnectContinuation (connectWithRetry) and ProvisionContinuation
 * (runGuarded). uiState and uiStateFlow are one flow of DshDeviceAccessUiState.
 *
 * The suspend steps connectWithRetry and runGuarded are not started anywhere in this code, so a
 * frame can only reach them without a first call, which is an error; startMonitoring, which would
 * start them, is not written (its work is not shown by any caller).
 */
public final class AdbViewModel extends androidx.lifecycle.ViewModel {
    public final MutableStateHolder uiStateFlow;
    public final MutableStateHolder uiState;
    /** The ADB connection runner (setup state, pair connection, bridge flags). */
    public final org.mozilla.gecko.process.r_2 processRunner;
    /** Where the last ADB endpoint is kept; null when nothing is saved. */
    public final EndpointStore endpointStore;
    /** The pairing storage; null when pairing is unavailable. */
    public final PairingStorage settingsStore;
    /** Set by the first-start step so the endpoint is restored and monitoring started once. */
    public boolean started;
    public JobHandle adbServerJob;
    public JobHandle connectionJob;
    public JobHandle pairingJob;
    public JobHandle retryJob;

    /** The root channel of the shared ADB client (null when the model was built from a state alone). */
    public final adb.RootChannel rootChannel;

    /**
     * The screen's initializer (app.chat3.LambdaDispatcher kind 21), over the shared ADB client's parts
     * (adb.ProcessOutputCollector). READING: the screen starts with neither channel probed (no status label or
     * hint yet, neutral tone, UNAVAILABLE as the root channel's own cached state starts), no endpoint typed,
     * auto-connect off, no provisioning, pairing enabled when there is a pairing storage.
     */
    public AdbViewModel(adb.RootChannel rootChannel, org.mozilla.gecko.process.r_2 processRunner,
            PairingStorage settingsStore, EndpointStore endpointStore) {
        this(new DshDeviceAccessUiState(
                new DshDeviceChannelView(adb.AdbConnectionKind.ROOT, adb.AdbSetupState.UNAVAILABLE, null, app.download.MessageSeverity.NEUTRAL, "", null, false),
                new DshDeviceChannelView(adb.AdbConnectionKind.ADB, adb.AdbSetupState.UNAVAILABLE, null, app.download.MessageSeverity.NEUTRAL, "", null, false),
                null, "", null, new adb.AutoConnectState(false, 0, false, null), null,
                new AdbProvisioningUiState(false, java.util.Collections.emptyList(), false, null),
                settingsStore != null, false, "", "", false, null, null),
                processRunner, endpointStore, settingsStore, rootChannel);
    }

    public AdbViewModel(DshDeviceAccessUiState initialState, org.mozilla.gecko.process.r_2 processRunner,
            EndpointStore endpointStore, PairingStorage settingsStore) {
        this(initialState, processRunner, endpointStore, settingsStore, null);
    }

    private AdbViewModel(DshDeviceAccessUiState initialState, org.mozilla.gecko.process.r_2 processRunner,
            EndpointStore endpointStore, PairingStorage settingsStore, adb.RootChannel rootChannel) {
        this.rootChannel = rootChannel;
        this.uiStateFlow = StateFlows.create(initialState);
        this.uiState = uiStateFlow;
        this.processRunner = processRunner;
        this.endpointStore = endpointStore;
        this.settingsStore = settingsStore;
    }

    /** Cancels every job the model started. */
    @Override
    protected void onCleared() {
        JobHandle[] jobs = {adbServerJob, connectionJob, pairingJob, retryJob};
        for (JobHandle job : jobs) {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    /**
     * Called once by the first-start step after the saved endpoint is restored. READING: the
     * monitoring work (the connection checks and retries connectWithRetry would run) is not shown by
     * any caller in this code and the model's runner offers no status call, so this starts no job:
     * the screen's actions start the ADB jobs themselves.
     */
    public final void startMonitoring() {
    }

    /**
     * Connects to the endpoint typed on the screen (the state's adbEndpoint), the user's side of
     * what SuspendWork kind 14 does for the loopback endpoint: the previous connection job is
     * cancelled and the connect step (ConnectAttempt, the step runGuarded runs) is launched as
     * connectionJob. READING: a text that MaintenanceScreenKt.parseEndpoint does not take starts
     * nothing; the first commit holds no error text for the ADB endpoint, so adbEndpointError is
     * left as it is.
     */
    public final void connectFromInput() {
        adb.AdbEndpoint endpoint = MaintenanceScreenKt.parseEndpoint(((DshDeviceAccessUiState) uiStateFlow.getValue()).adbEndpoint);
        if (endpoint == null) {
            return;
        }
        if (connectionJob != null) {
            connectionJob.cancel(null);
        }
        connectionJob = app.ui.compose.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null,
                new app.wireless.ConnectAttempt(this, endpoint, null, 0), 3);
    }

    public static Object connectWithRetry(AdbViewModel owner, String endpoint, Continuation<?> frame) {
        throw new IllegalStateException("connectWithRetry was resumed without having been started");
    }

    public Object runGuarded(Object step, Continuation<?> frame) {
        throw new IllegalStateException("runGuarded was resumed without having been started");
    }
}
