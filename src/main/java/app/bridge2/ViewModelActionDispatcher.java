/*
 * Runs one of many zero-argument view-model and runtime actions, picked by the integer id fixed at
 * construction and carried out in b() against the bound object in s_3. Most cases pull the
 * LocalAiRuntimeController or the cloud-model dispatcher out of a MainViewModel, then either
 * dispatch a state change or hand a freshly built coroutine object to dh.c0_2.l together with the
 * controller's storage. Other cases read simple values: an AtomicBoolean, a device profile, a
 * settings snapshot or a summary of Android access states. Cases 10, 19 and 20 create new
 * instances of this class, with ids 4, 2 and 3, as device-profile suppliers, so this class also
 * reads the profile for itself.
 */
package app.bridge2;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import app.access.AccessState;

import model.AgentRecommendation;
import model.RequestContext;

import app.agent2.ResumableTask;

import power.PowerMode;

import app.chat3.ContentLambda2;

import app.chat4.ActionInvoker;
import app.chat4.FieldSetter;
import app.chat4.ProviderSelector;

import app.diagnostics.AdaptiveTuningRecommendation;
import app.diagnostics.ExecutionProfile;
import app.diagnostics.GenerationRecommendation;

import app.importer.ImageActionHandler;

import app.inference.GenerationParams;
import app.inference.ModelRuntimeIdentity;
import app.inference.RuntimeManager;

import app.models.ModelConfig;
import app.models.ModelIndex;

import app.model.ModelRepository;

import app.benchmark.BenchmarkRunner;

import app.npu.qnn.DeviceProfile;
import app.npu.qnn.QnnRuntimeProbe;

import app.prefs.WorkScheduler;

import app.runtime3.StringFormatter;

import app.bridge2.TaskCoroutine;

import app.ui.DispatchingLambda;
import app.ui.HttpResponses;

import app.ui.node.ResultMapper;

import app.work.AgentQueries;

import com.ralbetro.mca.AgentScanCoroutine;
import com.ralbetro.mca.AssistantMapper;
import com.ralbetro.mca.BoundDispatchFunction;
import com.ralbetro.mca.CloudApiConfig;
import com.ralbetro.mca.CloudApiStore;
import com.ralbetro.mca.CloudModelConfigFields;
import com.ralbetro.mca.CloudModelRecord;
import com.ralbetro.mca.ClientRequestHandler;
import com.ralbetro.mca.ChatBackend;
import com.ralbetro.mca.ChatModelServices;
import com.ralbetro.mca.DecodeContext;
import com.ralbetro.mca.DownloadRequestCodec;
import com.ralbetro.mca.DiagnosticsExporter;
import com.ralbetro.mca.ImageBackend;
import com.ralbetro.mca.ImageGenerationSupportKt;
import com.ralbetro.mca.ImageSupport;
import com.ralbetro.mca.LockedExecutionCoroutine;
import com.ralbetro.mca.LocalAiRuntimeController;
import com.ralbetro.mca.LocalImageSupport;
import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.MainViewModel;
import com.ralbetro.mca.MainViewModelFunctionRef;
import com.ralbetro.mca.McaApplication;
import com.ralbetro.mca.McaServiceHub;
import com.ralbetro.mca.ModelManager;
import com.ralbetro.mca.ModelSwitcher;
import com.ralbetro.mca.Notifier;
import com.ralbetro.mca.ReconciliationRunner;
import com.ralbetro.mca.ReducerCallback;
import com.ralbetro.mca.RuntimeDependencies;
import com.ralbetro.mca.ScopedWorkCoroutine;
import com.ralbetro.mca.ServiceValueSupplier;
import com.ralbetro.mca.SessionLookupCoroutine;
import com.ralbetro.mca.StabilityCheckRunner;
import com.ralbetro.mca.StateUpdateFunction;
import com.ralbetro.mca.StoppableTask;
import com.ralbetro.mca.SuggestionCoroutine;
import com.ralbetro.mca.SupportUtils;
import com.ralbetro.mca.TuningStateReducer;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Bound function reference over view-model and runtime actions; {@link #id} selects which target {@link #b()} runs.
 */
public class ViewModelActionDispatcher
extends ee.j_2
implements app.callbacks.ValueSupplier {
    /**
     * Picks the branch of b() that runs; it is final, so one instance always performs the same
     * action, and any value outside 0 to 28 falls through to the default (cloud API test) branch.
     */
    public final int id;

    /**
     * General constructor; arity, receiver, owner, name, signature and both flag words go straight
     * to the superclass, and only id is kept here. Cases 10, 19 and 20 use it with arity 0 and
     * LocalAiRuntimeController as receiver to build profile suppliers that land on cases 4, 2 and
     * 3.
     */
    public ViewModelActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int id) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.id = id;
    }

    /**
     * Each case casts s_3 to the type it expects, so the bound object must match the id: for
     * example a MainViewModel for 10 to 29, an AtomicBoolean for 6 to 9, a StoppableTask for 5; a
     * mismatch ends in a ClassCastException.
     */
    @Override
    public final Object b() {
        switch (this.id) {
            // Builds the AndroidEnvironment summary of access states from the AppContainer; each
            // of the eight values is worked out on its own, so a failure in one lookup does not
            // affect how the others are read.
            case 0: {
                AppContainer container = (AppContainer)this.s_3;
                WorkScheduler channels = container.channels;
                AccessState usageAccess = container.usageStore.usageAccess();
                Context context = container.notifier.context;
                ee.l_2.i("context", context);
                // Starts as NOT_DECLARED and changes only if the manifest request list passes the
                // SYSTEM_ALERT_WINDOW check; a missing permission array or a failed package lookup
                // leaves it NOT_DECLARED.
                AccessState overlayAccess = AccessState.NOT_DECLARED;
                try {
                    // Without GET_PERMISSIONS, requestedPermissions is not filled in.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
                    String[] requestedPermissions = packageInfo.requestedPermissions;
                    if (requestedPermissions != null && od.l_2.z0("android.permission.SYSTEM_ALERT_WINDOW", requestedPermissions)) {
                        // Settings.canDrawOverlays gives the live grant state, so once the
                        // permission is declared the result is GRANTED or DENIED, never
                        // NOT_DECLARED.
                        overlayAccess = Settings.canDrawOverlays(context) ? AccessState.GRANTED : AccessState.DENIED;
                    }
                }
                catch (PackageManager.NameNotFoundException nameNotFoundException) {
                    // own package not found: the overlay permission counts as not declared
                }
                AccessState monitorAccess = container.monitor.currentAccess();
                // The sandbox state comes from another supplier's b() and is cast, so that
                // supplier must return an AccessState.
                AccessState sandboxAccess = (AccessState)container.sandboxTask.b();
                ClipboardManager manager = (ClipboardManager)container.clock.tertiary;
                // Read and write clipboard access are both decided only by whether a
                // ClipboardManager is present: with a manager both are GRANTED, without one both
                // are UNSUPPORTED; they never differ.
                AccessState clipboardReadAccess = manager == null ? AccessState.UNSUPPORTED : AccessState.GRANTED;
                AccessState clipboardWriteAccess = manager == null ? AccessState.UNSUPPORTED : AccessState.GRANTED;
                // Model-file and Shizuku states have just two outcomes, GRANTED or DENIED, unlike
                // the overlay state, which has three.
                AccessState modelFileAccess = WorkScheduler.hasModelFile() ? AccessState.GRANTED : AccessState.DENIED;
                AccessState shizukuAccess = channels.isShizukuInstalled() ? AccessState.GRANTED : AccessState.DENIED;
                return new AndroidEnvironment(usageAccess, overlayAccess, monitorAccess, sandboxAccess, clipboardReadAccess, clipboardWriteAccess, modelFileAccess, shizukuAccess);
            }
            case 1: {
                // Returns a snapshot of the ModelSwitcher settings, not the live object, so later
                // edits to the settings do not change the returned value.
                return ((ModelSwitcher)this.s_3).settings.snapshot();
            }
            case 2: {
                // Cases 2, 3 and 4 all read the same device profile; separate ids let the
                // suppliers made in cases 19, 20 and 10 stay distinct instances while giving the
                // same result.
                return ((LocalAiRuntimeController)this.s_3).deviceProfileReader.readProfile();
            }
            case 3: {
                return ((LocalAiRuntimeController)this.s_3).deviceProfileReader.readProfile();
            }
            case 4: {
                return ((LocalAiRuntimeController)this.s_3).deviceProfileReader.readProfile();
            }
            case 5: {
                ((StoppableTask)this.s_3).requestStop();
                return nd.a0_2.a;
            }
            case 6: {
                // Cases 6 to 9 are all built by the AtomicBoolean constructor and return the
                // flag's current value, boxed as a Boolean; each read is a fresh volatile read, so
                // a caller polling it sees changes made by other threads.
                return ((AtomicBoolean)this.s_3).get();
            }
            case 7: {
                return ((AtomicBoolean)this.s_3).get();
            }
            case 8: {
                return ((AtomicBoolean)this.s_3).get();
            }
            case 9: {
                return ((AtomicBoolean)this.s_3).get();
            }
            case 10: {
                // Starts an agent scan: the coroutine gets downloaders, settings, the notifier,
                // logger and repository, plus a profile supplier and a recommendation builder that
                // are both bound to this controller.
                MainViewModel viewModel = (MainViewModel)this.s_3;
                ee.l_2.i("<this>", viewModel);
                LocalAiRuntimeController controller = viewModel.features.runtimeController;
                ReducerCallback settings = (ReducerCallback) controller.settings;
                RuntimeDependencies tuningOwner = controller.tuningOwner;
                ModelRepository modelScopeClient = controller.modelScopeClient;
                RequestContext agentLogger = controller.agentLogger;
                // Id 4 makes this supplier run case 4, which reads the device profile each time it
                // is called, so the scan sees the profile as it is at that moment and not a copy
                // made here.
                ViewModelActionDispatcher profileSupplier = new ViewModelActionDispatcher(0, controller, LocalAiRuntimeController.class, "currentDeviceProfile", "currentDeviceProfile()Lcom/ralbetro/core/deviceprofile/DeviceProfile;", 0, 0, 4);
                // Wraps controller.buildRecommendation as a two-argument function value, so the
                // scan can ask for a recommendation for each candidate without holding the
                // controller's API directly.
                BoundDispatchFunction recommendationBuilder = new BoundDispatchFunction(2, controller, LocalAiRuntimeController.class, "buildRecommendation", "buildRecommendation(Lcom/ralbetro/core/tuning/UserPreference;Lcom/ralbetro/core/deviceprofile/DeviceProfile;Ljava/lang/Double;)Lcom/ralbetro/core/advisor/AgentRecommendation;", 0, 0);
                ProviderSelector notifier = controller.notifier;
                FieldSetter taskScheduler = controller.taskScheduler;
                MainViewModelFunctionRef downloader = controller.downloader;
                MainViewModelFunctionRef archiveDownloader = controller.archiveDownloader;
                ee.l_2.i("tuningOwner", tuningOwner);
                ee.l_2.i("modelScopeClient", modelScopeClient);
                ee.l_2.i("agentLogger", agentLogger);
                // The last argument, 2, and the null slot match every other launch in this class;
                // the coroutine object itself is what differs between cases.
                dh.c0_2.l(controller.storage, kh.d_2.X, null, new AgentScanCoroutine(downloader, profileSupplier, recommendationBuilder, settings, notifier, agentLogger, modelScopeClient, tuningOwner, taskScheduler, archiveDownloader, null), 2);
                return nd.a0_2.a;
            }
            case 11: {
                // Delegates entirely to ImageGenerationSupportKt; no state here is read or changed
                // first.
                ImageGenerationSupportKt.startTranslation((MainViewModel)this.s_3);
                return nd.a0_2.a;
            }
            case 12: {
                MainViewModel viewModel = (MainViewModel)this.s_3;
                ee.l_2.i("<this>", viewModel);
                LocalAiRuntimeController controller = viewModel.features.runtimeController;
                // Clears the started flag before any work is launched, so code reading started
                // during the lookup already sees false.
                controller.started.set(false);
                String cachedModelId = controller.cachedModelId;
                // With a cached model id, a SessionLookupCoroutine in mode 2 handles it; without
                // one, the ResultMapper(29) reducer is dispatched directly and nothing is
                // launched.
                if (cachedModelId != null) {
                    dh.c0_2.l(controller.storage, kh.d_2.X, null, new SessionLookupCoroutine(controller, cachedModelId, null, 2), 2);
                } else {
                    controller.settings.dispatch(new ResultMapper(29));
                }
                return nd.a0_2.a;
            }
            case 13: {
                MainViewModel viewModel = (MainViewModel)this.s_3;
                ee.l_2.i("<this>", viewModel);
                LocalAiRuntimeController controller = viewModel.features.runtimeController;
                // Mirror of case 12: it sets released to true instead of clearing started, uses
                // SessionLookupCoroutine mode 0, and falls back to TuningStateReducer(1) when no
                // model id is cached.
                controller.released.set(true);
                String cachedModelId = controller.cachedModelId;
                if (cachedModelId != null) {
                    dh.c0_2.l(controller.storage, kh.d_2.X, null, new SessionLookupCoroutine(controller, cachedModelId, null, 0), 2);
                } else {
                    controller.settings.dispatch(new TuningStateReducer(1));
                }
                return nd.a0_2.a;
            }
            case 14: {
                MainViewModel viewModel = (MainViewModel)this.s_3;
                ee.l_2.i("<this>", viewModel);
                LocalAiRuntimeController controller = viewModel.features.runtimeController;
                // The current runtime identity may be null; in that case nothing happens and no
                // message is shown.
                ModelRuntimeIdentity modelRuntimeIdentity = (ModelRuntimeIdentity)controller.notifier.get();
                if (modelRuntimeIdentity != null) {
                    // Mode 1 of SuggestionCoroutine; unlike case 15, the launch result is not
                    // stored, so repeated calls can overlap.
                    dh.c0_2.l(controller.storage, kh.d_2.X, null, new SuggestionCoroutine(controller, modelRuntimeIdentity, null, 1), 2);
                }
                return nd.a0_2.a;
            }
            case 15: {
                MainViewModel viewModel = (MainViewModel)this.s_3;
                ee.l_2.i("<this>", viewModel);
                LocalAiRuntimeController controller = viewModel.features.runtimeController;
                ModelRuntimeIdentity modelRuntimeIdentity = (ModelRuntimeIdentity)controller.notifier.get();
                if (modelRuntimeIdentity != null) {
                    dh.e1_2 runtimeJob = controller.cachedRuntime;
                    // Guard against overlapping tuning work: if a previous launch is stored and
                    // its b() returns true, a status message is shown and nothing new starts.
                    if (runtimeJob != null && runtimeJob.b()) {
                        controller.networkClient.showMessage("\u8fd0\u884c\u65f6\u6b63\u5728\u6267\u884c\u5176\u4ed6\u8c03\u4f18\u751f\u547d\u5468\u671f\u64cd\u4f5c\u3002");
                    } else {
                        // The value returned by dh.c0_2.l is stored in cachedRuntime so the guard
                        // above can check it on the next call; only this branch writes it.
                        controller.cachedRuntime = dh.c0_2.l(controller.storage, kh.d_2.X, null, new SuggestionCoroutine(controller, modelRuntimeIdentity, null, 0), 2);
                    }
                }
                return nd.a0_2.a;
            }
            case 16: {
                // Delegates to ImageGenerationSupportKt to restart the pending image job for this
                // view model.
                ImageGenerationSupportKt.restartPendingJob((MainViewModel)this.s_3);
                return nd.a0_2.a;
            }
            case 17: {
                MainViewModel viewModel = (MainViewModel)this.s_3;
                ee.l_2.i("<this>", viewModel);
                LocalAiRuntimeController controller = viewModel.features.runtimeController;
                ModelRuntimeIdentity modelRuntimeIdentity = (ModelRuntimeIdentity)controller.notifier.get();
                if (modelRuntimeIdentity != null) {
                    // Both the runtime identity and the model configuration must be present; if
                    // either is null the TaskCoroutine (mode 10) is not launched.
                    ModelConfig modelConfig = (ModelConfig)controller.logSink.get();
                    if (modelConfig != null) {
                        dh.c0_2.l(controller.storage, kh.d_2.X, null, new TaskCoroutine(controller, modelRuntimeIdentity, modelConfig, null, 10), 2);
                    }
                }
                return nd.a0_2.a;
            }
            case 18: {
                MainViewModel viewModel = (MainViewModel)this.s_3;
                ee.l_2.i("<this>", viewModel);
                // Only dispatches TuningStateReducer(0) to the settings store; no coroutine is
                // started.
                viewModel.features.runtimeController.settings.dispatch(new TuningStateReducer(0));
                return nd.a0_2.a;
            }
            case 19: {
                // Applies the agent's recommendation: it picks generation parameters, records the
                // run, saves the parameters in two places and pushes them into UI state. If the
                // state holds no agentRecommendation, the whole case does nothing.
                MainViewModel viewModel = (MainViewModel)this.s_3;
                ee.l_2.i("<this>", viewModel);
                LocalAiRuntimeController controller = viewModel.features.runtimeController;
                ReducerCallback settings = (ReducerCallback) controller.settings;
                Context app = controller.app;
                RequestContext agentLogger = controller.agentLogger;
                // The adaptive recommendation may be null; its generationRecommendation, when
                // present, takes priority over the execution profile below.
                AdaptiveTuningRecommendation adaptiveTuningRecommendation = (AdaptiveTuningRecommendation)controller.secondaryNotifier.get();
                // Id 2 makes this supplier run case 2; it is called only if the UI state has no
                // device profile yet.
                ViewModelActionDispatcher profileSupplier = new ViewModelActionDispatcher(0, controller, LocalAiRuntimeController.class, "currentDeviceProfile", "currentDeviceProfile()Lcom/ralbetro/core/deviceprofile/DeviceProfile;", 0, 0, 2);
                ee.l_2.i("agentLogger", agentLogger);
                MainUiState state = settings.state.getSnapshot();
                AgentRecommendation agentRecommendation = state.agentRecommendation;
                if (agentRecommendation != null) {
                    ExecutionProfile executionProfile = agentRecommendation.executionProfile;
                    GenerationParams defaults = state.params;
                    GenerationRecommendation generationRecommendation = adaptiveTuningRecommendation != null ? adaptiveTuningRecommendation.generationRecommendation : null;
                    GenerationParams generationParams;
                    // Adaptive path: output length, sampling and penalty values, and reasoning
                    // mode all come from the recommendation, copied over the current params.
                    if (generationRecommendation != null) {
                        ee.l_2.i("base", defaults);
                        generationParams = GenerationParams.copy$default(defaults, 0, generationRecommendation.maxOutputTokens, 0, generationRecommendation.temperature, generationRecommendation.topK, generationRecommendation.topP, generationRecommendation.minP, generationRecommendation.repeatPenalty, generationRecommendation.presencePenalty, generationRecommendation.frequencyPenalty, null, null, null, null, null, generationRecommendation.reasoningMode, false, 97285);
                    } else {
                        // Fallback path: values come from the execution profile, but topK is fixed
                        // at 20, the two 0.0f arguments are written for minP and presence penalty,
                        // and the current extras are kept.
                        generationParams = GenerationParams.copy$default(defaults, 0, executionProfile.maxOutputTokens, 0, executionProfile.temperature, 20, executionProfile.topP, 0.0f, executionProfile.repeatPenalty, 0.0f, executionProfile.frequencyPenalty, defaults.extras, null, null, null, null, null, false, 129029);
                    }
                    DeviceProfile deviceProfile = state.deviceProfile;
                    // Prefers the device profile already in state; for example, with
                    // state.deviceProfile null, profileSupplier.b() runs case 2 and reads it fresh
                    // from deviceProfileReader.
                    agentLogger.recordRun(deviceProfile == null ? (DeviceProfile)profileSupplier.b() : deviceProfile, agentRecommendation, state.benchmark, executionProfile, true);
                    // Saves both the app's own JSON encoding and the runtime-parameter form under
                    // separate keys; apply() writes in the background, so the values can reach
                    // disk after this method returns.
                    app.getSharedPreferences("mca_generation_params", Context.MODE_PRIVATE).edit().putString("params_json", LocalImageSupport.encodeGenerationParams(generationParams)).putString("runtime_params_json", AssistantMapper.toRuntimeParams(generationParams).toString()).apply();
                    // Also saves the params keyed by the selected chat backend and loaded model
                    // id, which lets case 26 find them again later.
                    controller.notificationCenter.save(state.selectedChatBackend, state.loadedModelId, generationParams);
                    List pendingRuns = RequestContext.listPending(agentLogger);
                    // The reducer receives the new params, the previous defaults and the list of
                    // pending runs, so it has both old and new values to work with.
                    settings.dispatch(new ImageActionHandler(generationParams, defaults, pendingRuns, 7));
                }
                return nd.a0_2.a;
            }
            case 20: {
                // Starts a benchmark through ClientRequestHandler, with the engine, runner,
                // history logger and downloaders taken from the controller.
                MainViewModel viewModel = (MainViewModel)this.s_3;
                ee.l_2.i("<this>", viewModel);
                LocalAiRuntimeController controller = viewModel.features.runtimeController;
                ReducerCallback settings = (ReducerCallback) controller.settings;
                RuntimeManager runtimeManager = controller.engine;
                BenchmarkRunner benchmarkRunner = controller.benchmarkRunner;
                RequestContext benchmarkHistoryLogger = controller.benchmarkHistoryLogger;
                // Id 3 makes this supplier run case 3, which reads the device profile each time it
                // is called.
                ViewModelActionDispatcher profileSupplier = new ViewModelActionDispatcher(0, controller, LocalAiRuntimeController.class, "currentDeviceProfile", "currentDeviceProfile()Lcom/ralbetro/core/deviceprofile/DeviceProfile;", 0, 0, 3);
                MainViewModelFunctionRef downloader = controller.downloader;
                MainViewModelFunctionRef archiveDownloader = controller.archiveDownloader;
                ee.l_2.i("engine", runtimeManager);
                ee.l_2.i("benchmarkRunner", benchmarkRunner);
                ee.l_2.i("benchmarkHistoryLogger", benchmarkHistoryLogger);
                dh.c0_2.l(controller.storage, kh.d_2.X, null, new ClientRequestHandler(runtimeManager, settings, downloader, profileSupplier, benchmarkRunner, benchmarkHistoryLogger, archiveDownloader, null), 2);
                return nd.a0_2.a;
            }
            case 21: {
                MainViewModel viewModel = (MainViewModel)this.s_3;
                ee.l_2.i("<this>", viewModel);
                LocalAiRuntimeController controller = viewModel.features.runtimeController;
                // Cases 21 to 24 differ only in the PowerMode passed; each passes false as the
                // second argument.
                controller.applyPowerMode(PowerMode.QUICK, false);
                return nd.a0_2.a;
            }
            case 22: {
                MainViewModel viewModel = (MainViewModel)this.s_3;
                ee.l_2.i("<this>", viewModel);
                LocalAiRuntimeController controller = viewModel.features.runtimeController;
                controller.applyPowerMode(PowerMode.STANDARD, false);
                return nd.a0_2.a;
            }
            case 23: {
                MainViewModel viewModel = (MainViewModel)this.s_3;
                ee.l_2.i("<this>", viewModel);
                LocalAiRuntimeController controller = viewModel.features.runtimeController;
                controller.applyPowerMode(PowerMode.DEEP, false);
                return nd.a0_2.a;
            }
            case 24: {
                MainViewModel viewModel = (MainViewModel)this.s_3;
                ee.l_2.i("<this>", viewModel);
                LocalAiRuntimeController controller = viewModel.features.runtimeController;
                controller.applyPowerMode(PowerMode.POWER_SAVE, false);
                return nd.a0_2.a;
            }
            case 25: {
                // Starts the stability check: besides the controller's services it builds six
                // helper objects bound to this controller and hands them all to
                // StabilityCheckRunner.
                MainViewModel viewModel = (MainViewModel)this.s_3;
                ee.l_2.i("<this>", viewModel);
                LocalAiRuntimeController controller = viewModel.features.runtimeController;
                ReducerCallback settings = (ReducerCallback) controller.settings;
                RuntimeManager runtimeManager = controller.engine;
                ModelIndex modelStore = controller.modelStore;
                CloudApiStore cloudApiStore = controller.cloudApiStore;
                Notifier readinessGate = controller.managedRuntimeReadinessRefreshGate;
                // modelHealth is read once here; later changes to that holder are not seen by this
                // run.
                ChatModelServices modelHealth = (ChatModelServices)controller.modelHealth.get();
                QnnRuntimeProbe deviceReader = controller.deviceProfileReader;
                DiagnosticsExporter diagnostics = controller.diagnosticsOperations;
                ServiceValueSupplier serviceValueSupplier = new ServiceValueSupplier(controller, 0);
                StateUpdateFunction stateUpdateFunction = new StateUpdateFunction(controller, 0);
                LockedExecutionCoroutine lockedExecutionCoroutine = new LockedExecutionCoroutine(controller, null, 0);
                // Two ScopedWorkCoroutine instances with modes 0 and 1 are passed in separate
                // argument positions, so their order in the constructor call matters.
                ScopedWorkCoroutine scopedWorkCoroutine = new ScopedWorkCoroutine(controller, null, 0);
                ResumableTask resumableTask = new ResumableTask(controller, null, 1);
                ScopedWorkCoroutine followUpWorkCoroutine = new ScopedWorkCoroutine(controller, null, 1);
                ee.l_2.i("engine", runtimeManager);
                ee.l_2.i("modelStore", modelStore);
                ee.l_2.i("cloudApiStore", cloudApiStore);
                ee.l_2.i("readinessGate", readinessGate);
                ee.l_2.i("deviceReader", deviceReader);
                ee.l_2.i("diagnostics", diagnostics);
                dh.c0_2.l(controller.storage, kh.d_2.X, null, new StabilityCheckRunner(settings, stateUpdateFunction, serviceValueSupplier, runtimeManager, modelStore, modelHealth, deviceReader, lockedExecutionCoroutine, scopedWorkCoroutine, resumableTask, followUpWorkCoroutine, cloudApiStore, readinessGate, diagnostics, null), 2);
                return nd.a0_2.a;
            }
            case 26: {
                MainViewModel viewModel = (MainViewModel)this.s_3;
                ee.l_2.i("<this>", viewModel);
                // Returns the saved generation params for the current backend and chat model. If
                // the encoded key is null, the params in the current state are returned as they
                // are.
                MainUiState state = viewModel.store.getSnapshot();
                ChatBackend chatBackend = state.selectedChatBackend;
                GenerationParams generationParams = state.params;
                String key = DownloadRequestCodec.encode(chatBackend, SupportUtils.chatModelKey(state));
                // The state's params go along as the default value for the load, so a key with
                // nothing saved under it can still produce a result.
                return key != null ? viewModel.dataStore.load(key, generationParams) : generationParams;
            }
            case 27: {
                // Saves the cloud chat model: it checks the config, finds or creates the record,
                // persists everything, switches the backend to CLOUD and refreshes the sessions.
                MainViewModel viewModel = (MainViewModel)this.s_3;
                ee.l_2.i("<this>", viewModel);
                AgentQueries dispatcher = ((ModelManager)viewModel.features.serviceConfig).dispatcher;
                ReducerCallback store = (ReducerCallback)dispatcher.store;
                CloudApiStore cloudApiStore = (CloudApiStore)dispatcher.cloudApiStore;
                CloudApiConfig config = ImageSupport.buildImageRequest(dispatcher.currentState().cloudApiConfig);
                // An incomplete chat config skips all saving and only sets a status message.
                if (config.isChatConfigured()) {
                    Iterator iterator = dispatcher.currentState().cloudModels.iterator();
                    Object match;
                    // Looks for the record being edited, matched by id and CHAT kind. match is
                    // reset to null when the list runs out; without that it would keep the last
                    // record checked even though it did not match.
                    while (true) {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                        CloudModelRecord it = (CloudModelRecord)match;
                        if (ee.l_2.e(it.id, dispatcher.currentState().editingCloudModelId) && it.kind == DecodeContext.CHAT) {
                            break;
                        }
                    }
                    CloudModelRecord existing = (CloudModelRecord)match;
                    CloudModelRecord record;
                    // Three sources, tried in order: the record being edited, with all config
                    // fields overwritten; an existing CHAT endpoint with the same format, base URL
                    // and model; otherwise a new record.
                    if (existing != null) {
                        record = CloudModelRecord.copy$default(existing, config.apiFormat, config.providerName, config.resolveDisplayName(), config.baseUrl, config.apiKey, config.chatModel, config.supportsVision, config.supportsTools, config.responsesReasoningEnabled, config.streaming, null, null, config.imageSize, System.currentTimeMillis(), 45059);
                    } else {
                        List cloudModels = dispatcher.currentState().cloudModels;
                        DecodeContext kind = DecodeContext.CHAT;
                        CloudModelRecord endpoint = ImageSupport.findMatchingEndpoint(cloudModels, kind, config.apiFormat, config.baseUrl, config.chatModel, null, "");
                        if (endpoint != null) {
                            // When an endpoint matches, its format, base URL and model name are
                            // kept by passing null, and the provider, name, key and capability
                            // flags are updated.
                            record = CloudModelRecord.copy$default(endpoint, null, config.providerName, config.resolveDisplayName(), null, config.apiKey, null, config.supportsVision, config.supportsTools, config.responsesReasoningEnabled, config.streaming, null, null, null, System.currentTimeMillis(), 61607);
                        } else {
                            record = new CloudModelRecord(kind, config.apiFormat, config.providerName, config.resolveDisplayName(), config.baseUrl, config.apiKey, config.chatModel, config.supportsVision, config.supportsTools, config.responsesReasoningEnabled, config.streaming, null, null, config.imageSize, 110593);
                        }
                    }
                    // Inserts or replaces the record in the model list; record.id is what
                    // selection and params lookup use below.
                    List models = ImageSupport.upsertModel(dispatcher.currentState().cloudModels, record);
                    String modelId = record.id;
                    // Config and model list are saved before the selected model id and backend are
                    // set, so the selection refers to a record that is already stored.
                    cloudApiStore.saveConfig(config);
                    cloudApiStore.saveModels(models);
                    cloudApiStore.setSelectedModelId(modelId);
                    ChatBackend chatBackend = ChatBackend.CLOUD;
                    cloudApiStore.setSelectedBackend(chatBackend);
                    GenerationParams defaults = dispatcher.currentState().params;
                    ee.l_2.i("defaults", defaults);
                    // Works out the params for the CLOUD backend and this model id, with the
                    // current state params as defaults, and writes them under the same preference
                    // keys as case 19.
                    GenerationParams generationParams = (GenerationParams)((ContentLambda2)dispatcher.sessionRevision).apply(chatBackend, modelId, defaults);
                    ((McaApplication)dispatcher.application).getSharedPreferences("mca_generation_params", Context.MODE_PRIVATE).edit().putString("params_json", LocalImageSupport.encodeGenerationParams(generationParams)).putString("runtime_params_json", AssistantMapper.toRuntimeParams(generationParams).toString()).apply();
                    // The HttpResponses reducer folds the id, record, config, models and params
                    // into state; the chatSessions it returns are then passed to the action
                    // invoker.
                    List chatSessions = ((CloudModelConfigFields)store.select(new HttpResponses(modelId, record, config, models, generationParams, 1))).chatSessions;
                    ((ActionInvoker)dispatcher.actionInvoker).invoke(chatSessions, null);
                } else {
                    store.setStatusMessage("\u8bf7\u5148\u586b\u5199\u5bf9\u8bdd\u63a8\u7406\u6a21\u578b\u7684 Base URL\u3001\u6a21\u578b\u540d\u548c\u5fc5\u8981\u7684 API Key\u3002");
                }
                return nd.a0_2.a;
            }
            case 28: {
                // Saves the cloud image model. It uses the same lookup order as case 27, but the
                // kind is IMAGE, the image model and endpoint fields are used, and the four chat
                // capability flags are always false.
                MainViewModel viewModel = (MainViewModel)this.s_3;
                ee.l_2.i("<this>", viewModel);
                AgentQueries dispatcher = ((ModelManager)viewModel.features.serviceConfig).dispatcher;
                ReducerCallback store = (ReducerCallback)dispatcher.store;
                CloudApiStore cloudApiStore = (CloudApiStore)dispatcher.cloudApiStore;
                CloudApiConfig config = ImageSupport.buildImageRequest(dispatcher.currentState().cloudApiConfig);
                if (config.isImageConfigured()) {
                    String trimmedName = ah.q_2.l1(config.displayName).toString();
                    // a blank display name falls back to "provider · image model"
                    String displayName = ah.q_2.J0(trimmedName) ? StringFormatter.join(config.providerName, " \u00b7 ", config.imageModel) : trimmedName;
                    // Unlike case 27, match stays null unless a matching IMAGE record with the
                    // edited id is found, because it is set only right before the break.
                    Iterator iterator = dispatcher.currentState().cloudModels.iterator();
                    Object match = null;
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        CloudModelRecord it = (CloudModelRecord)candidate;
                        if (ee.l_2.e(it.id, dispatcher.currentState().editingCloudModelId) && it.kind == DecodeContext.IMAGE) {
                            match = candidate;
                            break;
                        }
                    }
                    CloudModelRecord existing = (CloudModelRecord)match;
                    CloudModelRecord record;
                    if (existing != null) {
                        record = CloudModelRecord.copy$default(existing, config.apiFormat, config.providerName, displayName, config.baseUrl, config.apiKey, config.imageModel, false, false, false, false, config.imageApiFormat, config.resolveImageEndpointPath(), config.imageSize, System.currentTimeMillis(), 36611);
                    } else {
                        List cloudModels = dispatcher.currentState().cloudModels;
                        DecodeContext kind = DecodeContext.IMAGE;
                        // The endpoint search also compares the image API format and the resolved
                        // endpoint path, so two records with the same base URL and model but
                        // different paths stay separate.
                        CloudModelRecord endpoint = ImageSupport.findMatchingEndpoint(cloudModels, kind, config.apiFormat, config.baseUrl, config.imageModel, config.imageApiFormat, config.resolveImageEndpointPath());
                        if (endpoint != null) {
                            record = CloudModelRecord.copy$default(endpoint, null, config.providerName, displayName, null, config.apiKey, null, false, false, false, false, config.imageApiFormat, config.resolveImageEndpointPath(), config.imageSize, System.currentTimeMillis(), 36775);
                        } else {
                            record = new CloudModelRecord(kind, config.apiFormat, config.providerName, displayName, config.baseUrl, config.apiKey, config.imageModel, false, false, false, false, config.imageApiFormat, config.resolveImageEndpointPath(), config.imageSize, 102145);
                        }
                    }
                    List models = ImageSupport.upsertModel(dispatcher.currentState().cloudModels, record);
                    cloudApiStore.saveConfig(config);
                    cloudApiStore.saveModels(models);
                    String modelId = record.id;
                    // Sets the selected image model, not the chat model, and leaves the chat
                    // backend as it is; the image backend is switched to CLOUD through the service
                    // hub instead.
                    cloudApiStore.setSelectedImageModelId(modelId);
                    ReconciliationRunner.applyImageBackend((McaServiceHub)dispatcher.serviceHub, ImageBackend.CLOUD);
                    // State is updated through a DispatchingLambda; unlike case 27, no generation
                    // params are derived and no sessions are refreshed.
                    store.select(new DispatchingLambda(record, config, models, modelId, 6));
                } else {
                    store.setStatusMessage("\u8bf7\u5148\u9009\u62e9\u652f\u6301\u751f\u56fe\u7684\u534f\u8bae\uff0c\u5e76\u586b\u5199\u751f\u56fe\u6a21\u578b\u3001Base URL \u548c\u5fc5\u8981\u7684 API Key\u3002");
                }
                return nd.a0_2.a;
            }
            default: {
                // Handles id 29 and any other id that no case above matches: it tests the cloud
                // API config.
                MainViewModel viewModel = (MainViewModel)this.s_3;
                ee.l_2.i("<this>", viewModel);
                ModelManager modelManager = (ModelManager)viewModel.features.serviceConfig;
                AgentQueries dispatcher = modelManager.dispatcher;
                CloudApiConfig cloudApiConfig = ImageSupport.buildImageRequest(dispatcher.currentState().cloudApiConfig);
                // The test needs a complete chat config; without one only a status message is set.
                if (!cloudApiConfig.isChatConfigured()) {
                    ((ReducerCallback)dispatcher.store).setStatusMessage("\u8bf7\u5148\u542f\u7528\u4e91\u7aef API\uff0c\u5e76\u586b\u5199 Base URL\u3001API Key \u548c\u5bf9\u8bdd\u63a8\u7406\u6a21\u578b\u3002");
                } else {
                    // This launch uses the ModelManager's own storage, not the runtime
                    // controller's, and ContinuationTask mode 15 gets the config built above.
                    dh.c0_2.l(modelManager.storage, kh.d_2.X, null, new ContinuationTask(dispatcher, cloudApiConfig, null, 15), 2);
                }
                return nd.a0_2.a;
            }
        }
    }

    /**
     * Constructor for ids that need no explicit owner: ids 27, 28 and 29 bind to the matching
     * ImageSupport method name with flag 1; every other id gets ModelSwitcher
     * "isCancellationRequested" with flag 0, even though b() still runs the case for that id.
     */
    public ViewModelActionDispatcher(Object receiver, int id) {
        super(0, receiver,
                id == 27 || id == 28 || id == 29 ? ImageSupport.class : ModelSwitcher.class,
                id == 27 ? "saveCloudChatModel"
                        : id == 28 ? "saveCloudImageModel"
                        : id == 29 ? "testCloudApiConfig"
                        : "isCancellationRequested",
                id == 27 ? "saveCloudChatModel(Lcom/ralbetro/mca/MainViewModel;)V"
                        : id == 28 ? "saveCloudImageModel(Lcom/ralbetro/mca/MainViewModel;)V"
                        : id == 29 ? "testCloudApiConfig(Lcom/ralbetro/mca/MainViewModel;)V"
                        : "isCancellationRequested()Z",
                id == 27 || id == 28 || id == 29 ? 1 : 0,
                0);
        this.id = id;
    }

    /**
     * Binds an AtomicBoolean's get() with arity 0; ids 6 to 9 give a branch that returns the
     * flag's value.
     */
    public ViewModelActionDispatcher(AtomicBoolean flag, int id) {
        super(0, flag, AtomicBoolean.class, "get", "get()Z", 0, 0);
        this.id = id;
    }
}
