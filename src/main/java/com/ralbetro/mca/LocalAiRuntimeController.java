/*
 * Holds the collaborators the local AI runtime needs and offers two operations on them. advise
 * chooses a device profile and a decode-speed figure from the settings snapshot, then asks the
 * advisor for a recommendation over the installed model packs and remote files. applyPowerMode
 * maps a power mode onto a tuning mode, dispatches a reducer action first when saving power, then
 * applies tuning through the shared tuning owner. The started and released flags and the volatile
 * cache fields are shared state that these two methods do not touch.
 */
package com.ralbetro.mca;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LocalAiRuntimeController {
    /**
     * Volatile so a model id written on one thread is visible to readers on other threads without
     * locking.
     */
    public volatile String cachedModelId;

    /**
     * Volatile for the same reason; it is written independently of cachedModelId, so the pair is
     * not updated as one unit.
     */
    public volatile dh.e1_2 cachedRuntime;

    public final McaApplication app;

    /**
     * Reducer-backed store; advise reads benchmark, stats and remoteFiles from its delegate's
     * snapshot and applyPowerMode dispatches actions to it.
     */
    public final ReducerStore settings;

    public final app.storage.AppStorage storage;

    public final app.inference.RuntimeManager engine;

    public final RuntimeDependencies tuningOwner;

    /**
     * The tuning owner under the name the pending runtime-profile reconciliation reads (ServiceAction
     * kind 0), as LocalTuningController.runtimeState names the same instance.
     */
    public final RuntimeDependencies runtimeState;

    public final app.models.ModelIndex modelStore;

    public final StatusReporter cloudApiStore;

    public final RuntimeProfileStore runtimeProfileStore;

    public final app.model.ModelRepository modelScopeClient;

    /**
     * Produces the AgentRecommendation that advise returns.
     */
    public final v7.NodeRegistry advisor;

    public final model.RequestContext agentLogger;

    public final app.benchmark.BenchmarkRunner benchmarkRunner;

    public final model.RequestContext benchmarkHistoryLogger;

    /**
     * Read by advise when the mask asks for a fresh device profile.
     */
    public final app.npu.qnn.QnnRuntimeProbe deviceProfileReader;

    public final DiagnosticsExporter diagnosticsOperations;

    public final Notifier managedRuntimeReadinessRefreshGate;

    public final ConfigStore modelHealth;

    public final LocalChatEndpoints localApiRuntimeOwner;

    public final workflow4.SuspendJob sessionStore;

    public final app.chat4.ProviderSelector notifier;

    public final app.chat4.ProviderSelector secondaryNotifier;

    public final app.chat4.FieldSetter taskScheduler;

    public final MainViewModelFunctionRef downloader;

    public final MainViewModelFunctionRef archiveDownloader;

    public final ChatActionHandler2 networkClient;

    public final app.chat3.ContentLambda2 notificationCenter;

    public final MainViewModelFunctionRef backupDownloader;

    public final LockedExecutionCoroutine sessionClock;

    public final workflow4.SuspendJob sessionStoreBackup;

    public final app.chat4.ResourceReleaseTask eventPublisher;

    public final app.chat4.StateAccessor logSink;

    public final app.agent.AgentTaskController permissionGate;

    public final app.chat4.StateAccessor auditSink;

    public final app.chat4.FieldSetter fallbackScheduler;

    /**
     * Both flags start false in the constructor; AtomicBoolean lets callers flip each one once
     * with compare-and-set across threads.
     */
    public final AtomicBoolean started;

    public final AtomicBoolean released;

    public LocalAiRuntimeController(McaApplication app, ReducerStore settings, app.storage.AppStorage storage, app.inference.RuntimeManager engine, RuntimeDependencies tuningOwner, app.models.ModelIndex modelStore, StatusReporter cloudApiStore, RuntimeProfileStore runtimeProfileStore, app.model.ModelRepository modelScopeClient, v7.NodeRegistry advisor, model.RequestContext agentLogger, app.benchmark.BenchmarkRunner benchmarkRunner, model.RequestContext benchmarkHistoryLogger, app.npu.qnn.QnnRuntimeProbe deviceProfileReader, DiagnosticsExporter diagnosticsOperations, Notifier managedRuntimeReadinessRefreshGate, ConfigStore modelHealth, LocalChatEndpoints localApiRuntimeOwner, workflow4.SuspendJob sessionStore, app.chat4.ProviderSelector notifier, app.chat4.ProviderSelector secondaryNotifier, app.chat4.FieldSetter taskScheduler, MainViewModelFunctionRef downloader, MainViewModelFunctionRef archiveDownloader, ChatActionHandler2 networkClient, app.chat3.ContentLambda2 notificationCenter, MainViewModelFunctionRef backupDownloader, MainViewModelFunctionRef extraDownloader, LockedExecutionCoroutine sessionClock, workflow4.SuspendJob sessionStoreBackup, app.chat4.ResourceReleaseTask eventPublisher, app.chat4.StateAccessor logSink, app.agent.AgentTaskController permissionGate, app.chat4.StateAccessor auditSink, app.chat4.FieldSetter fallbackScheduler) {
        // Fourteen collaborators are passed to ee.l_2.i with their names before any field is set;
        // app, settings, storage, modelHealth and the parameters after localApiRuntimeOwner are
        // assigned without that call.
        ee.l_2.i("engine", engine);
        ee.l_2.i("tuningOwner", tuningOwner);
        ee.l_2.i("modelStore", modelStore);
        ee.l_2.i("cloudApiStore", cloudApiStore);
        ee.l_2.i("runtimeProfileStore", runtimeProfileStore);
        ee.l_2.i("modelScopeClient", modelScopeClient);
        ee.l_2.i("advisor", advisor);
        ee.l_2.i("agentLogger", agentLogger);
        ee.l_2.i("benchmarkRunner", benchmarkRunner);
        ee.l_2.i("benchmarkHistoryLogger", benchmarkHistoryLogger);
        ee.l_2.i("deviceProfileReader", deviceProfileReader);
        ee.l_2.i("diagnosticsOperations", diagnosticsOperations);
        ee.l_2.i("managedRuntimeReadinessRefreshGate", managedRuntimeReadinessRefreshGate);
        ee.l_2.i("localApiRuntimeOwner", localApiRuntimeOwner);
        this.app = app;
        this.settings = settings;
        this.storage = storage;
        this.engine = engine;
        this.tuningOwner = tuningOwner;
        // The same object is stored twice, so work done through runtimeState and tuningOwner
        // affects one instance.
        this.runtimeState = tuningOwner;
        this.modelStore = modelStore;
        this.cloudApiStore = cloudApiStore;
        this.runtimeProfileStore = runtimeProfileStore;
        this.modelScopeClient = modelScopeClient;
        this.advisor = advisor;
        this.agentLogger = agentLogger;
        this.benchmarkRunner = benchmarkRunner;
        this.benchmarkHistoryLogger = benchmarkHistoryLogger;
        this.deviceProfileReader = deviceProfileReader;
        this.diagnosticsOperations = diagnosticsOperations;
        this.managedRuntimeReadinessRefreshGate = managedRuntimeReadinessRefreshGate;
        this.modelHealth = modelHealth;
        this.localApiRuntimeOwner = localApiRuntimeOwner;
        this.sessionStore = sessionStore;
        this.notifier = notifier;
        this.secondaryNotifier = secondaryNotifier;
        this.taskScheduler = taskScheduler;
        this.downloader = downloader;
        this.archiveDownloader = archiveDownloader;
        this.networkClient = networkClient;
        this.notificationCenter = notificationCenter;
        this.backupDownloader = backupDownloader;
        this.sessionClock = sessionClock;
        this.sessionStoreBackup = sessionStoreBackup;
        this.eventPublisher = eventPublisher;
        this.logSink = logSink;
        this.permissionGate = permissionGate;
        this.auditSink = auditSink;
        this.fallbackScheduler = fallbackScheduler;
        this.started = new AtomicBoolean(false);
        this.released = new AtomicBoolean(false);
    }

    // Bit 2 of the mask means no device profile was passed and a fresh one is read.
    // A positive benchmark decode speed is preferred; otherwise the averaged speed is used when positive.
    public static model.AgentRecommendation advise(LocalAiRuntimeController settingsController, app.diagnostics.UserPreference gbUserPreference, app.npu.qnn.DeviceProfile deviceProfile, int i) {
        // With mask 2 set, any deviceProfile argument is ignored, even a non-null one; with mask 0
        // the argument is used as given.
        app.npu.qnn.DeviceProfile deviceProfile2 = (i & 2) != 0 ? settingsController.deviceProfileReader.probeDevice() : deviceProfile;

        app.benchmark.BenchmarkResult benchmark = settingsController.settings.delegate.getSnapshot().benchmark;
        Double value;
        if (benchmark != null) {
            double benchmarkTps = benchmark.decodeTps;
            value = benchmarkTps;
            // The negated comparison also rejects NaN and zero: decodeTps 12.5 is passed on as
            // 12.5, while 0.0 or NaN becomes null and the averaged speed is tried.
            if (!(benchmarkTps > 0.0d)) {
                value = null;
            }
            if (value != null) {
                // The preference and chosen device reach ee.l_2.i only here, after the profile has
                // been read.
                ee.l_2.i("preference", gbUserPreference);
                ee.l_2.i("device", deviceProfile2);
                // The snapshot is fetched again for remoteFiles rather than reused from the
                // benchmark read.
                return settingsController.advisor.recommend(deviceProfile2, settingsController.modelStore.listModelPacks(), settingsController.settings.delegate.getSnapshot().remoteFiles, gbUserPreference, value);
            }
        }
        // Reached when there is no benchmark or its speed is not positive; if the averaged speed
        // is also not positive, recommend receives null.
        double averageTps = settingsController.settings.delegate.getSnapshot().stats.decodeTps;
        value = averageTps;
        if (!(averageTps > 0.0d)) {
            value = null;
        }
        ee.l_2.i("preference", gbUserPreference);
        ee.l_2.i("device", deviceProfile2);
        return settingsController.advisor.recommend(deviceProfile2, settingsController.modelStore.listModelPacks(), settingsController.settings.delegate.getSnapshot().remoteFiles, gbUserPreference, value);
    }

    /**
     * triggerInferenceIfLoaded is passed unchanged to AssistantMapper.applyTuning.
     */
    public final void applyPowerMode(power.PowerMode mode, boolean triggerInferenceIfLoaded) {
        HttpRequestException tuningMode;
        ee.l_2.i("mode", mode);
        // The mapping follows PowerMode's ordinals, so reordering its constants changes which
        // tuning mode each gets; an ordinal above 3 throws androidx.media3.exoplayer.q0.
        switch (mode.ordinal()) {
            case 0:
                tuningMode = HttpRequestException.Quick;
                break;
            case 1:
                tuningMode = HttpRequestException.Standard;
                break;
            case 2:
                tuningMode = HttpRequestException.Deep;
                break;
            case 3:
                tuningMode = HttpRequestException.PowerSave;
                break;
            default:
                throw new androidx.media3.exoplayer.q0(false);
        }
        // For power save the reducer action is dispatched before tuning is applied.
        if (mode == power.PowerMode.POWER_SAVE) {
            TuningStateReducer action = new TuningStateReducer(2);
            this.settings.dispatch(action);
        }
        // The two trailing arguments are always null here.
        AssistantMapper.applyTuning(this.tuningOwner, tuningMode, triggerInferenceIfLoaded, null, null);
    }

}
