/*
 * Builds the main view model's collaborators and hosts two small pieces of glue: a mapping from
 * maintenance failures to console results and a Compose effect for the chat image picker and
 * appearance consent dialog. The service factories null-check their key inputs and read shared
 * singletons from AppContainer. They cut MainStore into state slices with select, each slice named
 * by a mapper/projection pair, and wrap caller callbacks or bind collaborator methods by name and
 * JVM descriptor. Each factory then calls one long positional constructor. The output of one
 * factory is the input of another: AssistantImageToolController, ImageToolGate, ModelManager,
 * LocalAiRuntimeController and the chat coordinators are passed onward, so callers must build them
 * in dependency order.
 */
package app.chat4;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import access.capability.CapabilityRequestId;
import access.capability.ConsentPrompt;

import app.agent.admin.AgentRuntimeHolder;
import app.agent2.ModelScopeCoordinator;
import app.agent2.ResumableTask;
import app.agent3.PageContentLambda;
import app.agent4.GatewayCoroutine;
import model.RequestContext;
import app.benchmark.BenchmarkRunner;
import app.agent.AgentTaskController;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.capability.PickerRequest;
import app.chat3.ActionDispatcher2;
import app.chat3.ComponentFactory;
import app.chat3.ContentLambda2;
import app.chat3.ContentLambda5;
import app.checks.NullChecks;
import app.composables.ComposableHolder;
import app.composables.ComposableLambdas;
import app.console.ConsoleAction;
import app.console.ConsoleActionKind;
import app.console.ConsoleResult;
import app.console.ErrorKind;
import app.console.Failed;
import app.console.Refused;
import app.download.ActionHandler;
import app.flow.ObservableValue;
import app.importer.KnowledgeBaseManager;
import app.inference.AppUtils;
import app.inference.RollbackSuspendLambda;
import app.inference.RuntimeManager;
import e.ClickHandler;
import app.lifecycle.LifecycleLocals;
import app.model.ModelRepository;
import app.recovery.MaintenanceErrorCode;
import app.recovery.MaintenanceFailure;
import app.runtime2.SharedHelpers;
import app.settings2.ScreenLambdas;
import app.settings2.SettingsContent;
import app.storage.AppStorage;
import app.sync.CoroutineLock;
import app.task.SwitchTask;
import app.ui2.ConstantSupplier;
import app.wiring.ServiceAssembly;
import app.work.AgentQueries;

import com.ralbetro.mca.AssistantImageToolController;
import com.ralbetro.mca.AssistantTurnCallbacks;
import com.ralbetro.mca.AuthorizationGate;
import com.ralbetro.mca.BridgeInvoker;
import com.ralbetro.mca.ChangeHandler;
import com.ralbetro.mca.ChatActionHandler2;
import com.ralbetro.mca.ChatControllerAction;
import com.ralbetro.mca.ChatCoordinator;
import com.ralbetro.mca.StopRefused;
import com.ralbetro.mca.ChatFunctionAdapter;
import com.ralbetro.mca.ChatImageCoordinator;
import com.ralbetro.mca.ChatModelServices;
import com.ralbetro.mca.ChatRunCoordinator;
import com.ralbetro.mca.ChatServices;
import com.ralbetro.mca.ChatSessionCoordinator;
import com.ralbetro.mca.ChatSessionStore;
import com.ralbetro.mca.AppendAssistantRef;
import com.ralbetro.mca.ConfigStore;
import com.ralbetro.mca.LockedExecutionCoroutine;
import com.ralbetro.mca.DelegatingFunction;
import com.ralbetro.mca.DiagnosticsExporter;
import com.ralbetro.mca.FlowInvokeFunction;
import com.ralbetro.mca.ForwardingSevenArgFunction;
import com.ralbetro.mca.GenerationProfileStore;
import com.ralbetro.mca.GenerationSession;
import com.ralbetro.mca.ImageLibraryController;
import com.ralbetro.mca.ImageModelRegistry;
import com.ralbetro.mca.ImageToolGate;
import com.ralbetro.mca.ImageUpscalerEngine;
import com.ralbetro.mca.ImageWorkerClient;
import com.ralbetro.mca.LocalAiRuntimeController;
import com.ralbetro.mca.LocalChatEndpoints;
import com.ralbetro.mca.LocalImageModelSelector;
import com.ralbetro.mca.LocalTuningController;
import com.ralbetro.mca.MainStore;
import com.ralbetro.mca.EventBus;
import com.ralbetro.mca.MainViewModelActionAdapter;
import com.ralbetro.mca.MainViewModelFunctionRef;
import com.ralbetro.mca.McaApplication;
import com.ralbetro.mca.McaChatCoordinator;
import com.ralbetro.mca.McaServiceHub;
import com.ralbetro.mca.ModelCacheManager;
import com.ralbetro.mca.ModelManager;
import com.ralbetro.mca.Notifier;
import com.ralbetro.mca.OrderedRegistry;
import com.ralbetro.mca.PickerContract;
import com.ralbetro.mca.ReducerStore;
import com.ralbetro.mca.RuntimeDependencies;
import com.ralbetro.mca.RuntimeProfileActions;
import com.ralbetro.mca.ServiceValueSupplier;
import com.ralbetro.mca.StateUpdateFunction;
import com.ralbetro.mca.SessionHolder;
import com.ralbetro.mca.SchedulePrefixCacheClearReference;
import com.ralbetro.mca.StateSupplier;
import com.ralbetro.mca.StatusReporter;
import com.ralbetro.mca.TextualInversionStore;
import com.ralbetro.mca.UniqueTokenSet;
import com.ralbetro.mca.UriMetadataReader;
import com.ralbetro.mca.ViewModelActionHandler;
import com.ralbetro.mca.ViewModelFunctionReference;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Factory helpers that wire the main view model's collaborators from the application container and store.
 */
public abstract class ServiceWiring extends ActionCallback {
    /**
     * Wraps SettingsContent 26; buttonContent is this same object, so the two names are
     * interchangeable, identity comparisons included.
     */
    public static final ComposableHolder ScreenLambdaA;
    /**
     * Wraps ScreenLambdas kind 18; ChatImageEffect passes it to renderDialog directly after the
     * dismiss action.
     */
    public static final ComposableHolder ScreenLambdaB;
    /**
     * Wraps SettingsContent 27; buttonContentAlt points at this same instance.
     */
    public static final ComposableHolder ScreenLambdaC;
    /**
     * Wraps ScreenLambdas kind 19; renderDialog receives it as its fourth argument, after a null
     * slot.
     */
    public static final ComposableHolder ScreenLambdaD;
    /**
     * The consent dialog buttons' labels under the names their buttons read (app.settings2.ScreenLambdas
     * kinds 18 and 19, the B and D buttons): A (the allow label) and C (the deny label).
     */
    public static final ComposableHolder buttonContent;
    /**
     * Alias of ScreenLambdaC assigned at the end of the static block, not a separate holder.
     */
    public static final ComposableHolder buttonContentAlt;

    static {
        // The two alias assignments at the end read ScreenLambdaA and ScreenLambdaC by simple
        // name, so they must stay after those assignments; Java rejects reading a blank static
        // final before it is definitely assigned.
        SettingsContent content1 = new SettingsContent(26);
        ScreenLambdaA = new ComposableHolder(content1, false, 1049520894);
        ScreenLambdas lambdas1 = new ScreenLambdas(18);
        ScreenLambdaB = new ComposableHolder(lambdas1, false, -871128541);
        SettingsContent content2 = new SettingsContent(27);
        ScreenLambdaC = new ComposableHolder(content2, false, 342924288);
        ScreenLambdas lambdas2 = new ScreenLambdas(19);
        ScreenLambdaD = new ComposableHolder(lambdas2, false, -1577725147);
        buttonContent = ScreenLambdaA;
        buttonContentAlt = ScreenLambdaC;
    }

    /**
     * Turns a MaintenanceFailure into a console result. A code that maps to an ErrorKind becomes a
     * Refused with that kind. Every other code becomes a Failed carrying the enum constant's name.
     * The failure message passes through unchanged in both cases, and the caller's kind is copied
     * into either result.
     */
    public static final ConsoleResult mapFailureResult(ConsoleActionKind kind, MaintenanceFailure failure) {
        NullChecks.checkParameter("kind", kind);
        NullChecks.checkParameter("failure", failure);
        String message = failure.message;
        MaintenanceErrorCode code = failure.code;
        // This mapping is keyed on the declaration order of MaintenanceErrorCode, not on constant names.
        // Inserting, removing or reordering constants in that enum silently moves codes between
        // kinds, so this table has to be checked whenever the enum changes.
        int ordinal = code.ordinal();
        // Never reassigned, so it matters only in the final Failed branch: ARCHIVE_MALICIOUS
        // overrides it to false and every other unmapped code reports true.
        boolean recoverable = true;
        ErrorKind errorKind;
        // Full table by ordinal: 0, 1 and 23 give BUSY; 4 and 15 give NOT_FOUND; 7 gives
        // STORAGE_INSUFFICIENT; 14 gives SESSION_RUNNING; 17 gives CONFIRMATION_REQUIRED; 19 and
        // 20 give PATCH_CONFLICT; 22 gives UPGRADE_IN_PROGRESS; every other ordinal leaves
        // errorKind null.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 4) {
                if (ordinal == 7) {
                    errorKind = ErrorKind.STORAGE_INSUFFICIENT;
                } else if (ordinal == 17) {
                    errorKind = ErrorKind.CONFIRMATION_REQUIRED;
                } else if (ordinal == 14) {
                    errorKind = ErrorKind.SESSION_RUNNING;
                } else if (ordinal != 15) {
                    if (ordinal != 19 && ordinal != 20) {
                        if (ordinal != 22) {
                            if (ordinal != 23) {
                                // Null means no refusal kind applies and is tested right below;
                                // for example ordinal 9 lands here and the failure is reported as
                                // Failed rather than Refused.
                                errorKind = null;
                            } else {
                                errorKind = ErrorKind.BUSY;
                            }
                        } else {
                            errorKind = ErrorKind.UPGRADE_IN_PROGRESS;
                        }
                    } else {
                        errorKind = ErrorKind.PATCH_CONFLICT;
                    }
                } else {
                    errorKind = ErrorKind.NOT_FOUND;
                }
            } else {
                errorKind = ErrorKind.NOT_FOUND;
            }
        } else {
            errorKind = ErrorKind.BUSY;
        }
        // Refused wins whenever a kind was found, so a code mapped above never reaches the
        // ARCHIVE_MALICIOUS test on the next line.
        if (errorKind != null) {
            return new Refused(kind, errorKind, message);
        }
        // Example: an unmapped code yields Failed(kind, its constant name, true, message);
        // ARCHIVE_MALICIOUS, when it reaches this line, yields the same shape with false.
        return new Failed(kind, code.name(), code == MaintenanceErrorCode.ARCHIVE_MALICIOUS ? false : recoverable, message);
    }

    /**
     * Session-state slice from the RunStateMapper 18 / StateProjections 7 pair.
     * createLocalAiRuntimeController calls it twice, and createModelTuningRuntime and
     * createLocalApiRuntime call it too. Every call runs select again with new mapper objects, so
     * the callers do not share one slice object.
     */
    public static final ReducerStore observeSessionState(MainStore store) {
        NullChecks.checkParameter("<this>", store);
        return store.select(new RunStateMapper(18), new StateProjections(7));
    }

    /**
     * Settings slice from the ModelFactory 4 / StateProjections 28 pair, guarded by the same
     * receiver null check as the other selectors.
     */
    public static final ReducerStore observeSettingsState(MainStore store) {
        NullChecks.checkParameter("<this>", store);
        return store.select(new ModelFactory(4), new StateProjections(28));
    }

    /**
     * Hosts the chat image picker launch and shows the chat appearance consent dialog while one is pending.
     */
    public static final void ChatImageEffect(int i, Composer composer) {
        // Casts straight to ComposerImpl, so any other Composer implementation throws
        // ClassCastException on entry.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1795332190);
        RecomposeScopeImpl scope;
        ScreenLambdas restartBlock;
        // The whole effect body runs only when the U check on i passes; otherwise the else branch
        // calls X and control goes straight to the restart block at the end.
        if (composerImpl.U(i & 1, i != 0)) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.k(LifecycleLocals.localOwner);
            // The observer function is keyed on the lifecycle owner. It is rebuilt as
            // CallbackDispatcher kind 4 over the current owner when the owner check reports a
            // change or R returned the empty marker l_2.a. Otherwise the stored object is reused.
            boolean ownerChanged = composerImpl.i(lifecycleOwner);
            Object observerEffect = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (ownerChanged || observerEffect == empty) {
                observerEffect = new CallbackDispatcher(lifecycleOwner, 4);
                composerImpl.n0(observerEffect);
            }
            // This runs before the early return for a missing consent prompt, so it happens on
            // every pass through the active branch, whether or not anything is pending.
            androidx.compose.runtime.s_2.c(lifecycleOwner, (UnaryFunction) observerEffect, composerImpl);
            // Reads the chat image consent gate as Compose state; its value, read below, is the
            // pending PickerRequest or null.
            androidx.compose.runtime.y2_2 pickerState = AppUtils.collectState(ConsentGates.chatImageConsentGate, composerImpl);
            PickerContract contract = new PickerContract(12);
            // The picker result callback, RunStateMapper kind 0, has no key check: it is built
            // only when R returns the empty marker and is reused afterwards.
            Object onResult = composerImpl.R();
            if (onResult == empty) {
                onResult = new RunStateMapper(0);
                composerImpl.n0(onResult);
            }
            ClickHandler launcher = SharedHelpers.rememberActivityLauncher(contract, (UnaryFunction) onResult, composerImpl, 48);
            PickerRequest pickerRequest = (PickerRequest) pickerState.getValue();
            String requestId;
            if (pickerRequest != null) {
                requestId = pickerRequest.requestId;
            } else {
                requestId = null;
            }
            // The request id becomes the key of the launch effect below: null while no picker
            // request is pending, otherwise a CapabilityRequestId wrapping that request's id.
            CapabilityRequestId capabilityRequestId = requestId != null ? new CapabilityRequestId(requestId) : null;
            // The non-short-circuit | makes both key checks run on every pass; with || the
            // launcher check would be skipped whenever the state check already reported a change.
            boolean launchKeysChanged = composerImpl.g(pickerState) | composerImpl.i(launcher);
            Object launchEffect = composerImpl.R();
            if (launchKeysChanged || launchEffect == empty) {
                // The launch coroutine captures the current state object and launcher, which is
                // why both are its rebuild keys.
                launchEffect = new GatewayCoroutine(pickerState, launcher, null, 21);
                composerImpl.n0(launchEffect);
            }
            androidx.compose.runtime.s_2.g(composerImpl, (BinaryFunction) launchEffect, capabilityRequestId);
            // A second, independent gate decides whether the appearance consent dialog is shown;
            // the picker effect above is already set up before this is read.
            ConsentPrompt consentPrompt = (ConsentPrompt) AppUtils.collectState(AppearanceConsentGates.chatAppearanceConsentGate, composerImpl).getValue();
            // No prompt pending: register ScreenLambdas(i, 20) as the restart block and return
            // without emitting a dialog.
            if (consentPrompt == null) {
                scope = composerImpl.u();
                if (scope != null) {
                    restartBlock = new ScreenLambdas(i, 20);
                    scope.d = restartBlock;
                    return;
                }
                return;
            }
            Object onDismiss = composerImpl.R();
            if (onDismiss == empty) {
                // The dismiss action, ConstantSupplier kind 26, also has no key and is reused once
                // stored.
                onDismiss = new ConstantSupplier(26);
                composerImpl.n0(onDismiss);
            }
            ValueSupplier dismissAction = (ValueSupplier) onDismiss;
            // Title and text are both PromptLambda over the same consentPrompt, kinds 0 and 1,
            // each passed to rememberLambda with its own integer constant.
            ComposableHolder title = ComposableLambdas.rememberLambda(2010645543, new PromptLambda(consentPrompt, 0), composerImpl);
            ComposableHolder text = ComposableLambdas.rememberLambda(-490136408, new PromptLambda(consentPrompt, 1), composerImpl);
            // Only the dismiss action, the ScreenLambdaB and ScreenLambdaD buttons, the title and
            // the text are supplied. The other slots get null, 0L or 0.0F, and the two trailing
            // ints are passed as they stand.
            ComponentFactory.renderDialog(dismissAction, ScreenLambdaB, null, ScreenLambdaD, title, text, null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 1772598, 16276);
        } else {
            composerImpl.X();
        }
        scope = composerImpl.u();
        if (scope == null) {
            return;
        }
        // The normal exit registers ScreenLambdas(i, 21), and so does the skipped branch. That
        // kind differs from the 20 used by the early return, though both are built from the same
        // i.
        restartBlock = new ScreenLambdas(i, 21);
        scope.d = restartBlock;
    }

    /**
     * Builds the LocalAiRuntimeController from container singletons and caller callbacks, several
     * wrapped first, and nests a fresh AgentTaskController over its own session slice. Arguments
     * go positionally into a very long constructor, so their order is the contract. Note that
     * mainViewModelFunctionRef2 precedes mainViewModelFunctionRef, and ref4 precedes ref3.
     * appStorage, chatActionHandler, the function refs, the flow function, the action adapter and
     * the three config stores pass without null checks.
     */
    public static final LocalAiRuntimeController createLocalAiRuntimeController(MainStore store, AppStorage appStorage, AppContainer appContainer, RuntimeManager runtimeManager,
                                                                                RuntimeDependencies runtimeDependencies, RequestContext agentLogger, BenchmarkRunner benchmarkRunner,
                                                                                DiagnosticsExporter diagnosticsExporter, LocalChatEndpoints localChatEndpoints, ModelRepository modelScopeClient,
                                                                                ChatActionHandler2 chatActionHandler, MainViewModelFunctionRef mainViewModelFunctionRef, MainViewModelFunctionRef mainViewModelFunctionRef2,
                                                                                MainViewModelFunctionRef mainViewModelFunctionRef3, FlowInvokeFunction flowInvokeFunction, MainViewModelFunctionRef mainViewModelFunctionRef4,
                                                                                MainViewModelActionAdapter mainViewModelActionAdapter, ConfigStore configStore, ConfigStore configStore2, ConfigStore configStore3) {
        // Several labels differ from the Java names: runtimeManager is checked as engine,
        // runtimeDependencies as tuningOwner, diagnosticsExporter as diagnosticsOperations and
        // localChatEndpoints as localApiRuntimeOwner.
        NullChecks.checkParameter("store", store);
        NullChecks.checkParameter("container", appContainer);
        NullChecks.checkParameter("engine", runtimeManager);
        NullChecks.checkParameter("tuningOwner", runtimeDependencies);
        NullChecks.checkParameter("agentLogger", agentLogger);
        NullChecks.checkParameter("benchmarkRunner", benchmarkRunner);
        NullChecks.checkParameter("diagnosticsOperations", diagnosticsExporter);
        NullChecks.checkParameter("localApiRuntimeOwner", localChatEndpoints);
        NullChecks.checkParameter("modelScopeClient", modelScopeClient);
        // configStore3 reaches the controller only through this SuspendJob kind 11. configStore2
        // is wrapped twice, by the LockedExecutionCoroutine and SuspendJob kind 12 below.
        // configStore goes in unwrapped.
        workflow4.SuspendJob configTask = new workflow4.SuspendJob(configStore3, null, null, 11);
        // ProviderSelector kinds 1 and 2 and FieldSetter kind 9 are each built over the whole
        // container rather than a single field of it.
        ProviderSelector containerQuery1 = new ProviderSelector(appContainer, 1);
        ProviderSelector containerQuery2 = new ProviderSelector(appContainer, 2);
        FieldSetter fieldSetter = new FieldSetter(appContainer, 9);
        ContentLambda2 flowContent = new ContentLambda2(flowInvokeFunction, 20);
        LockedExecutionCoroutine configUpdateTask = new LockedExecutionCoroutine(configStore2, null, 2);
        workflow4.SuspendJob configTask2 = new workflow4.SuspendJob(configStore2, null, null, 12);
        // The action adapter reaches the controller only inside ResourceReleaseTask kind 7.
        ResourceReleaseTask releaseTask = new ResourceReleaseTask(mainViewModelActionAdapter, 7);
        StateAccessor stateAccessor = new StateAccessor(appContainer, 28);
        StateAccessor stateAccessor2 = new StateAccessor(appContainer, 29);
        FieldSetter fieldSetter2 = new FieldSetter(appContainer, 8);
        // observeSessionState is called twice in this expression, once for the controller and once
        // for the nested AgentTaskController, so each receives a separately selected slice. The
        // nested controller shares runtimeManager, runtimeDependencies and chatActionHandler with
        // the outer one, and takes the container's preferencesStore and generationSession.
        return new LocalAiRuntimeController(appContainer.application, observeSessionState(store), appStorage, runtimeManager, runtimeDependencies,
                appContainer.modelCatalog, appContainer.statusReporter, appContainer.preferencesStore, modelScopeClient, appContainer.downloadManager,
                agentLogger, benchmarkRunner, appContainer.localApiSettings, appContainer.modelImporter, diagnosticsExporter, appContainer.notifier,
                configStore, localChatEndpoints, configTask, containerQuery1, containerQuery2, fieldSetter, mainViewModelFunctionRef2,
                mainViewModelFunctionRef, chatActionHandler, flowContent, mainViewModelFunctionRef4, mainViewModelFunctionRef3, configUpdateTask,
                configTask2, releaseTask, stateAccessor,
                new AgentTaskController(observeSessionState(store), appContainer.preferencesStore, runtimeManager, appContainer.generationSession, runtimeDependencies, chatActionHandler),
                stateAccessor2, fieldSetter2);
    }

    /**
     * Builds the AssistantImageToolController over its own slice, the RunStateMapper 27 /
     * StateProjections 15 pair, plus container services and wrapped callbacks. Only store,
     * container and chatContextComposer are null-checked. createImageToolGate,
     * createChatContextRuntime and createChatTurnCoordinator take the result and bind its methods
     * by name, so it has to be built before them.
     */
    public static final AssistantImageToolController createAssistantImageCoordinator(MainStore store, AppContainer appContainer, com.google.android.play.core.assetpacks.internal.g chatContextComposer,
                                                                                     ChatControllerAction chatControllerAction, StateSupplier stateSupplier, MainViewModelFunctionRef mainViewModelFunctionRef,
                                                                                     ChatFunctionAdapter chatFunctionAdapter, AssistantTurnCallbacks assistantTurnCallbacks, MainViewModelFunctionRef mainViewModelFunctionRef2,
                                                                                     MainViewModelFunctionRef mainViewModelFunctionRef3, MainViewModelActionAdapter mainViewModelActionAdapter,
                                                                                     ForwardingSevenArgFunction forwardingSevenArgFunction) {
        NullChecks.checkParameter("store", store);
        NullChecks.checkParameter("container", appContainer);
        NullChecks.checkParameter("chatContextComposer", chatContextComposer);
        // Each callback is rewrapped. stateSupplier and chatControllerAction become SwitchTask
        // kinds 28 and 29. chatFunctionAdapter and the second and third function refs become
        // CallbackDispatcher kinds 9, 10 and 8. The turn callbacks become ActionInvoker kind 1,
        // and the seven-argument function a new ForwardingSevenArgFunction kind 1.
        // mainViewModelFunctionRef and the action adapter go in as given.
        return new AssistantImageToolController(
                store.select(new RunStateMapper(27), new StateProjections(15)),
                appContainer.generationSession,
                appContainer.authorizationGate,
                appContainer.runtimeSettings,
                chatContextComposer,
                new SwitchTask(stateSupplier, 28),
                new SwitchTask(chatControllerAction, 29),
                new CallbackDispatcher(chatFunctionAdapter, 9),
                new ActionInvoker(assistantTurnCallbacks, 1),
                new CallbackDispatcher(mainViewModelFunctionRef2, 10),
                new CallbackDispatcher(mainViewModelFunctionRef3, 8),
                mainViewModelActionAdapter,
                new FieldSetter(appContainer, 3),
                mainViewModelFunctionRef,
                new ForwardingSevenArgFunction(forwardingSevenArgFunction, 1));
    }

    /**
     * Builds the ChatSessionCoordinator, the factory that hands over the most shared mutable
     * state. It passes the chat persistence lock, mutex, sequence counter and pending world-book
     * cleanup map straight through, along with the generation session's revision counters, tracked
     * id set and parameter-stage mutex. The coordinator therefore works on the container's own
     * objects. It needs localAiRuntimeController and modelManager already built, and binds
     * imageToolGate's invalidatePendingChatImagePreparation by name.
     */
    public static final ChatSessionCoordinator createChatSessionCoordinator(MainStore store, AppStorage appStorage, Application application, AppContainer appContainer, RuntimeManager runtimeManager,
                                                                            OrderedRegistry orderedRegistry, KnowledgeBaseManager knowledgeBaseManager,
                                                                            com.google.android.play.core.assetpacks.i0_2 appearanceCoordinator, MainViewModelFunctionRef mainViewModelFunctionRef,
                                                                            MainViewModelFunctionRef mainViewModelFunctionRef2, ChatFunctionAdapter chatFunctionAdapter,
                                                                            MainViewModelActionAdapter mainViewModelActionAdapter, MainViewModelFunctionRef mainViewModelFunctionRef3,
                                                                            AssistantTurnCallbacks assistantTurnCallbacks, MainViewModelActionAdapter mainViewModelActionAdapter2,
                                                                            AssistantTurnCallbacks assistantTurnCallbacks2, ImageToolGate imageToolGate,
                                                                            LocalAiRuntimeController localAiRuntimeController, ModelManager modelManager) {
        NullChecks.checkParameter("store", store);
        NullChecks.checkParameter("container", appContainer);
        NullChecks.checkParameter("engine", runtimeManager);
        // Labels differ from the Java names: orderedRegistry is checked as
        // characterMemorySummaryCoordinator, knowledgeBaseManager as knowledgeLibraryPort and
        // appearanceCoordinator as chatAppearanceCoordinator.
        NullChecks.checkParameter("characterMemorySummaryCoordinator", orderedRegistry);
        NullChecks.checkParameter("knowledgeLibraryPort", knowledgeBaseManager);
        NullChecks.checkParameter("chatAppearanceCoordinator", appearanceCoordinator);
        GenerationProfileStore generationProfileStore = appContainer.generationProfileStore;
        ChatSessionStore chatSessionStore = appContainer.chatSessionStore;
        // chatPersistence() is called once per field here and again among the constructor
        // arguments; the lock, map, mutex and counter match the persistence object passed only if
        // every call returns the same object.
        Object persistenceStateLock = appContainer.chatPersistence().stateLock;
        // These raw casts throw ClassCastException at wiring time if the persistence fields hold
        // other types; the same mutex must also pass the locks.PersistenceLock cast in
        // createChatServices, so its type has to satisfy both.
        LinkedHashMap pendingCleanupOwners = (LinkedHashMap) appContainer.chatPersistence().pendingWorldBookCleanupOwners;
        CoroutineLock persistenceMutex = (CoroutineLock) appContainer.chatPersistence().mutex;
        AtomicLong persistenceSequence = (AtomicLong) appContainer.chatPersistence().sequence;
        StateAccessor stateAccessor4 = new StateAccessor(appContainer, 4);
        FieldSetter fieldSetter2 = new FieldSetter(appContainer, 2);
        StateAccessor stateAccessor12 = new StateAccessor(appContainer, 12);
        GenerationSession generationSession = appContainer.generationSession;
        // The AtomicLong counters and the trackedIds set are handed over as references, so changes
        // the coordinator makes are visible through the container's generation session too.
        AtomicLong importSelectionRevision = generationSession.contentImportSelectionRevision;
        StateAccessor stateAccessor5 = new StateAccessor(appContainer, 5);
        Set trackedIds = generationSession.trackedIds;
        AtomicLong parameterStageGeneration = generationSession.directParameterStageGeneration;
        StateAccessor stateAccessor6 = new StateAccessor(appContainer, 6);
        FieldSetter fieldSetter0 = new FieldSetter(appContainer, 0);
        CoroutineLock parameterStageMutex = generationSession.directParameterStageMutex;
        // Two views of the already built LocalAiRuntimeController, RuntimeProfileActions kinds 1
        // and 2; the controller itself is not null-checked here.
        RuntimeProfileActions profileActions1 = new RuntimeProfileActions(localAiRuntimeController, 1);
        RuntimeProfileActions profileActions2 = new RuntimeProfileActions(localAiRuntimeController, 2);
        StateAccessor stateAccessor7 = new StateAccessor(appContainer, 7);
        FieldSetter fieldSetter1 = new FieldSetter(appContainer, 1);
        ConditionSupplier conditionSupplier = new ConditionSupplier(store, appContainer, 1);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(chatFunctionAdapter, 2);
        StateAccessor stateAccessor11 = new StateAccessor(appContainer, 11);
        ChangeHandler changeHandler = new ChangeHandler(modelManager, 1);
        // Binds imageToolGate's invalidatePendingChatImagePreparation by name and descriptor; ()V
        // means no parameters and no result. The leading 0 matches that parameter count, as the
        // leading number matches the descriptor's parameter count in every binding in this class.
        ActionHandler invalidateImagePreparation = new ActionHandler(0, imageToolGate, ImageToolGate.class, "invalidatePendingChatImagePreparation",
                "invalidatePendingChatImagePreparation()V", 0, 0, 21);
        // The appearance mutex is read from appearanceCoordinator.q0 and cast to CoroutineLock;
        // its null check comes below under the label chatAppearanceMutex.
        CoroutineLock appearanceMutex = (CoroutineLock) appearanceCoordinator.q0;
        ResumableTask appearanceTask = new ResumableTask(appearanceCoordinator, null, 11);
        // The application parameter feeds ContentLambda5 kind 29 and UriMetadataReader, while the
        // coordinator itself receives appContainer.application.
        ContentLambda5 contentLambda = new ContentLambda5(application, 29);
        UriMetadataReader uriMetadataReader = new UriMetadataReader(application, 1);
        ConversationStateProvider conversationStateProvider = new ConversationStateProvider(store, 0);
        // These checks run after the helpers are built but before the constructor call, so the
        // coordinator is constructed only after every listed container value has passed its check.
        NullChecks.checkParameter("modelGenerationProfileStore", generationProfileStore);
        NullChecks.checkParameter("chatSessionStore", chatSessionStore);
        NullChecks.checkParameter("chatSessionPersistenceStateLock", persistenceStateLock);
        NullChecks.checkParameter("pendingWorldBookCleanupOwners", pendingCleanupOwners);
        NullChecks.checkParameter("chatSessionPersistenceMutex", persistenceMutex);
        NullChecks.checkParameter("chatSessionPersistenceSequence", persistenceSequence);
        NullChecks.checkParameter("contentImportSelectionRevision", importSelectionRevision);
        NullChecks.checkParameter("directParameterStageGeneration", parameterStageGeneration);
        NullChecks.checkParameter("directParameterStageMutex", parameterStageMutex);
        NullChecks.checkParameter("chatAppearanceMutex", appearanceMutex);
        // The first slice is the ModelFactory 20 / ExecutedResult 8 pair and the second is the
        // chat history slice. Both counters and both mutexes appear in the list, so keep their
        // positions in step with the constructor.
        return new ChatSessionCoordinator(store.select(new ModelFactory(20), new ExecutedResult(8)), observeChatHistoryState(store), appStorage,
                appContainer.application, appContainer.chatSelectionState, generationProfileStore, chatSessionStore, appContainer.messageStore,
                appContainer.preferencesStore, runtimeManager, appContainer.runtimeSettings, orderedRegistry, knowledgeBaseManager,
                appContainer.chatPersistence(), persistenceStateLock, pendingCleanupOwners, persistenceMutex, persistenceSequence, stateAccessor4,
                fieldSetter2, stateAccessor12, importSelectionRevision, stateAccessor5, trackedIds, parameterStageGeneration, stateAccessor6,
                fieldSetter0, parameterStageMutex, profileActions1, profileActions2, stateAccessor7, fieldSetter1, conditionSupplier,
                mainViewModelFunctionRef, callbackDispatcher, mainViewModelActionAdapter, stateAccessor11, mainViewModelFunctionRef3,
                mainViewModelFunctionRef2, changeHandler, assistantTurnCallbacks, invalidateImagePreparation, appearanceMutex, appearanceTask,
                mainViewModelActionAdapter2, assistantTurnCallbacks2, contentLambda, uriMetadataReader, conversationStateProvider);
    }

    /**
     * Builds the chat turn coordinator, a StopRefused returned as ChatCoordinator, and binds
     * methods of collaborators built earlier: four on webSearchCoordinator, three on
     * chatRunCoordinator, one on chatSessionCoordinator and two on assistantImageToolController.
     * Of those, only webSearchCoordinator is null-checked. The other three must come from their
     * factories before this call.
     */
    public static final ChatCoordinator createChatTurnCoordinator(MainStore store, AppContainer appContainer, RuntimeManager runtimeManager,
                                                                  com.google.android.play.core.assetpacks.internal.g chatContextComposer, AgentRuntimeHolder visionAttachmentPort,
                                                                  AgentRuntimeHolder terminalSettlementPort, SessionHolder webSearchCoordinator, StateSupplier stateSupplier,
                                                                  ViewModelActionHandler viewModelActionHandler, StateSupplier stateSupplier2, ChatFunctionAdapter chatFunctionAdapter,
                                                                  AppendAssistantRef chatStreamObserver, MainViewModelFunctionRef mainViewModelFunctionRef,
                                                                  MainViewModelFunctionRef mainViewModelFunctionRef2, AssistantImageToolController assistantImageToolController,
                                                                  ChatSessionCoordinator chatSessionCoordinator, ChatRunCoordinator chatRunCoordinator,
                                                                  MainViewModelFunctionRef mainViewModelFunctionRef3) {
        NullChecks.checkParameter("store", store);
        NullChecks.checkParameter("container", appContainer);
        NullChecks.checkParameter("engine", runtimeManager);
        NullChecks.checkParameter("chatContextComposer", chatContextComposer);
        // Labels differ: terminalSettlementPort is checked as chatTerminalSettlementPort and
        // webSearchCoordinator as webSearchWorkflowCoordinator.
        NullChecks.checkParameter("visionAttachmentPort", visionAttachmentPort);
        NullChecks.checkParameter("chatTerminalSettlementPort", terminalSettlementPort);
        NullChecks.checkParameter("webSearchWorkflowCoordinator", webSearchCoordinator);
        // stateSupplier and stateSupplier2 become SwitchTask kinds 24 and 25 and take the
        // constructor slots on either side of the action dispatcher.
        SwitchTask stateTask = new SwitchTask(stateSupplier, 24);
        CallbackDispatcher actionDispatcher = new CallbackDispatcher(viewModelActionHandler, 0);
        SwitchTask stateTask2 = new SwitchTask(stateSupplier2, 25);
        // Two adapters over the same settlement port, PortEventAction kinds 0 and 1;
        // visionAttachmentPort goes in unwrapped.
        PortEventAction settlementAction = new PortEventAction(terminalSettlementPort, 0);
        PortEventAction settlementAction2 = new PortEventAction(terminalSettlementPort, 1);
        // Method bindings are resolved from name and JVM descriptor strings that the Java compiler
        // does not check. Renaming a bound method or changing its signature means updating these
        // literals by hand.
        ActionDispatcher2 applyAnswerGuards = new ActionDispatcher2(1, webSearchCoordinator, SessionHolder.class, "applyWebSearchAnswerGuardsToLastAssistant",
                "applyWebSearchAnswerGuardsToLastAssistant(Ljava/lang/Long;)Lcom/ralbetro/mca/WebSearchCitationAudit;",
                0, 0, 29);
        ChatFunctionAdapter recordCitationAudit = new ChatFunctionAdapter(3, webSearchCoordinator, SessionHolder.class, "recordWebSearchCitationAudit",
                "recordWebSearchCitationAudit(Ljava/lang/String;Lcom/ralbetro/mca/WebSearchCitationAudit;Ljava/lang/Long;)V",
                0, 0, 21);
        ChatFunctionAdapter attachEvidence = new ChatFunctionAdapter(3, webSearchCoordinator, SessionHolder.class, "attachWebSearchEvidenceToPendingAssistant",
                "attachWebSearchEvidenceToPendingAssistant(Ljava/util/List;Lcom/ralbetro/core/engine/ChatWebSearchTrace;Ljava/lang/Long;)V",
                0, 0, 22);
        // PageContentLambda kind 2 holds both store and container, unlike the single-target
        // adapters around it.
        PageContentLambda pageContentLambda = new PageContentLambda(2, store, appContainer);
        ChatFunctionAdapter promptContextUsage = new ChatFunctionAdapter(3, chatRunCoordinator, ChatRunCoordinator.class, "promptContextUsageFor",
                "promptContextUsageFor(Lcom/ralbetro/mca/ChatRuntimeContextPlan;Lcom/ralbetro/core/engine/ContextWindowAdmission;Lcom/ralbetro/core/engine/GenerationParams;)Lcom/ralbetro/core/engine/PromptContextUsage;",
                0, 0, 19);
        ActionDispatcher2 appendDiagnostic = new ActionDispatcher2(1, webSearchCoordinator, SessionHolder.class, "appendDiagnostic",
                "appendDiagnostic(Lcom/ralbetro/mca/WebSearchDiagnosticRecord;)Ljava/util/List;", 0, 0, 28);
        // The leading 10 matches recordCompletedCharacterMemoryTurn's ten parameters, from the two
        // leading Strings through the trailing String.
        PtyCallable recordMemoryTurn = new PtyCallable(10, chatSessionCoordinator, ChatSessionCoordinator.class, "recordCompletedCharacterMemoryTurn",
                "recordCompletedCharacterMemoryTurn(Ljava/lang/String;Ljava/lang/String;Lcom/ralbetro/mca/AssistantConversationSnapshot;Lcom/ralbetro/core/engine/ChatMessage;Lcom/ralbetro/core/engine/ChatMessage;Lkotlinx/coroutines/Job;Lcom/ralbetro/mca/ChatBackend;Lcom/ralbetro/core/engine/GenerationParams;Lcom/ralbetro/mca/CloudApiConfig;Ljava/lang/String;)V",
                0, 0);
        // summarizeContextForGeneration has nine parameters counting the trailing Continuation,
        // hence 9. In the descriptor, J is long and Z is boolean.
        ModelRequestFunction summarizeContext = new ModelRequestFunction(9, chatRunCoordinator, ChatRunCoordinator.class, "summarizeContextForGeneration",
                "summarizeContextForGeneration(Lcom/ralbetro/core/engine/ChatRequest;Lcom/ralbetro/core/engine/ContextCompressionSettings;Lcom/ralbetro/core/engine/ContextCompressionTrigger;Lcom/ralbetro/mca/MainUiState;Lcom/ralbetro/mca/ChatBackend;Ljava/lang/String;JZLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, 0, 0);
        ActionHandler loadCompressionThreshold = new ActionHandler(0, chatRunCoordinator, ChatRunCoordinator.class, "loadContextCompressionThreshold",
                "loadContextCompressionThreshold()Lcom/ralbetro/core/engine/ContextCompressionThreshold;", 0, 0, 18);
        // handleAssistantImageToolCalls likewise counts nine parameters, two Lists through the
        // Continuation, so this binding starts with 9 as well.
        ModelRequestFunction handleImageToolCalls = new ModelRequestFunction(9, assistantImageToolController, AssistantImageToolController.class, "handleAssistantImageToolCalls",
                "handleAssistantImageToolCalls(Ljava/util/List;Ljava/util/List;Lcom/ralbetro/core/engine/GenerationParams;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lcom/ralbetro/mca/AssistantImageModelBinding;Lcom/ralbetro/mca/CloudApiConfig;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, 0, 1);
        ChatFunctionAdapter finishImageContinuation = new ChatFunctionAdapter(3, assistantImageToolController, AssistantImageToolController.class, "finishAssistantImageContinuation",
                "finishAssistantImageContinuation(Ljava/lang/String;ZLjava/lang/String;)V", 0, 0, 20);
        // The argument list interleaves container fields, wrapped callbacks and bindings.
        // mainViewModelFunctionRef2 sits between summarizeContext and loadCompressionThreshold,
        // and mainViewModelFunctionRef3 is last.
        return new StopRefused(appContainer.application, store.select(new ModelFactory(2), new StateProjections(21)), runtimeManager,
                appContainer.contextSettings, appContainer.chatSessionStore, chatContextComposer, appContainer.runtimeSettings,
                appContainer.webSearchSettings, appContainer.tokenSet, appContainer.generationSession, visionAttachmentPort, stateTask,
                actionDispatcher, stateTask2, chatFunctionAdapter, chatStreamObserver, mainViewModelFunctionRef, settlementAction,
                settlementAction2, applyAnswerGuards, recordCitationAudit, attachEvidence, pageContentLambda, promptContextUsage,
                appendDiagnostic, recordMemoryTurn, summarizeContext, mainViewModelFunctionRef2, loadCompressionThreshold,
                handleImageToolCalls, finishImageContinuation, mainViewModelFunctionRef3);
    }

    /**
     * Builds an ImageLibraryController over the ModelFactory 21 / ExecutedResult 10 slice, the
     * same pair createLocalImageModelSelector uses for its image slice, and shares the container's
     * image asset write mutex and directory. It uses a different constructor from the one
     * createChatContextRuntime calls.
     */
    public static final ImageLibraryController createImageLibraryController(MainStore store, AppStorage appStorage, AppContainer appContainer,
                                                                            androidx.media3.common.util.h0_2 startupReconciliation, McaServiceHub tokenMeasurementHost,
                                                                            AgentRuntimeHolder visionAttachmentPort, StateSupplier stateSupplier,
                                                                            MainViewModelFunctionRef mainViewModelFunctionRef, MainViewModelFunctionRef mainViewModelFunctionRef2,
                                                                            ImageToolGate imageToolGate) {
        NullChecks.checkParameter("store", store);
        NullChecks.checkParameter("container", appContainer);
        // Labels differ: startupReconciliation is checked as imageLibraryStartupReconciliation and
        // tokenMeasurementHost as imagePromptTokenMeasurementHost.
        NullChecks.checkParameter("imageLibraryStartupReconciliation", startupReconciliation);
        NullChecks.checkParameter("imagePromptTokenMeasurementHost", tokenMeasurementHost);
        NullChecks.checkParameter("visionAttachmentPort", visionAttachmentPort);
        ActionHandler invalidateImagePreparation = new ActionHandler(0, imageToolGate, ImageToolGate.class, "invalidatePendingChatImagePreparation",
                "invalidatePendingChatImagePreparation()V", 0, 0, 19);
        // Startup reconciliation reaches the controller only through ResumableTask kind 10; the
        // raw object itself is not passed.
        ResumableTask reconciliationTask = new ResumableTask(startupReconciliation, null, 10);
        CoroutineLock imageAssetWriteMutex = appContainer.imageAssetWriteMutex;
        File imageAssetDirectory = appContainer.imageAssetDirectory;
        SwitchTask stateTask = new SwitchTask(stateSupplier, 26);
        ChatSessionStore chatSessionStore = appContainer.chatSessionStore;
        // The container fields are checked after being read but before construction, under their
        // container names.
        NullChecks.checkParameter("imageAssetWriteMutex", imageAssetWriteMutex);
        NullChecks.checkParameter("imageAssetDirectory", imageAssetDirectory);
        NullChecks.checkParameter("chatSessionStore", chatSessionStore);
        return new ImageLibraryController(appContainer.application, appStorage, store.select(new ModelFactory(21), new ExecutedResult(10)),
                new StateAccessor(appContainer, 21), mainViewModelFunctionRef, mainViewModelFunctionRef2, invalidateImagePreparation,
                reconciliationTask, imageAssetWriteMutex, imageAssetDirectory, stateTask, tokenMeasurementHost, visionAttachmentPort, chatSessionStore);
    }

    /**
     * Builds the ModelManager, which createChatSessionCoordinator and createChatServices later
     * take as input. It also builds an AgentQueries helper over the prompt slice.
     * installationScopeId passes straight through after its check. Three slices go in: the session
     * slice, the ModelFactory 12 / ExecutedResult 1 pair and the model catalog slice from
     * createBridgeInvoker.
     */
    public static final ModelManager createModelTuningRuntime(MainStore store, AppStorage appStorage, AppContainer appContainer, RuntimeManager runtimeManager,
                                                              RuntimeDependencies runtimeDependencies, String installationScopeId,
                                                              MainViewModelFunctionRef mainViewModelFunctionRef, ChatFunctionAdapter chatFunctionAdapter,
                                                              FlowInvokeFunction flowInvokeFunction, MainViewModelFunctionRef mainViewModelFunctionRef2,
                                                              MainViewModelActionAdapter mainViewModelActionAdapter, MainViewModelActionAdapter mainViewModelActionAdapter2,
                                                              ChatFunctionAdapter chatFunctionAdapter2, MainViewModelActionAdapter mainViewModelActionAdapter3,
                                                              ConfigStore configStore, ImageToolGate imageToolGate) {
        NullChecks.checkParameter("store", store);
        NullChecks.checkParameter("container", appContainer);
        NullChecks.checkParameter("engine", runtimeManager);
        NullChecks.checkParameter("tuningOwner", runtimeDependencies);
        NullChecks.checkParameter("installationScopeId", installationScopeId);
        GenerationProfileStore generationProfileStore = appContainer.generationProfileStore;
        // chatFunctionAdapter is wrapped twice: CallbackDispatcher kind 14 goes to the manager and
        // ActionInvoker kind 2 to AgentQueries only.
        ResourceReleaseTask releaseTask = new ResourceReleaseTask(mainViewModelActionAdapter, 4);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(chatFunctionAdapter, 14);
        ActionInvoker actionInvoker = new ActionInvoker(chatFunctionAdapter, 2);
        // adapterContent is one instance handed to both AgentQueries and ModelManager, so both
        // share the same wrapper around chatFunctionAdapter2.
        ContentLambda2 adapterContent = new ContentLambda2(chatFunctionAdapter2, 17);
        ContentLambda2 flowContent = new ContentLambda2(flowInvokeFunction, 18);
        StateAccessor stateAccessor = new StateAccessor(appContainer, 24);
        ConditionSupplier conditionSupplier = new ConditionSupplier(store, appContainer, 3);
        ActionHandler invalidateImagePreparation = new ActionHandler(0, imageToolGate, ImageToolGate.class, "invalidatePendingChatImagePreparation",
                "invalidatePendingChatImagePreparation()V", 0, 0, 23);
        StateAccessor stateAccessor2 = new StateAccessor(appContainer, 25);
        QairtBundleHashFunction bundleHashFunction = QairtBundleHashFunction.INSTANCE;
        QairtVerifiedModelsAdapter verifiedModelsAdapter = QairtVerifiedModelsAdapter.INSTANCE;
        NullChecks.checkParameter("modelGenerationProfileStore", generationProfileStore);
        McaApplication application;
        // application is assigned inside the argument list so that the ModelManager call below
        // reuses the same container application; no null check covers it.
        AgentQueries agentQueries = new AgentQueries(application = appContainer.application, createPromptCollect(store), appContainer.statusReporter,
                appContainer.runtimeSettings, appContainer.serviceHub, adapterContent, actionInvoker);
        return new ModelManager(observeSessionState(store), store.select(new ModelFactory(12), new ExecutedResult(1)), createBridgeInvoker(store), appStorage,
                application, runtimeManager, appContainer.modelCatalog, appContainer.statusReporter, appContainer.preferencesStore,
                generationProfileStore, runtimeDependencies, appContainer.downloadManager, appContainer.generationSession,
                appContainer.modelImporter, appContainer.notifier, configStore, agentQueries, installationScopeId, releaseTask,
                callbackDispatcher, mainViewModelActionAdapter2, mainViewModelFunctionRef, adapterContent, flowContent,
                mainViewModelFunctionRef2, stateAccessor, conditionSupplier, invalidateImagePreparation, stateAccessor2,
                mainViewModelActionAdapter3);
    }

    public static final ChatImageCoordinator createChatContextRuntime(MainStore store, AppStorage appStorage, AppContainer appContainer,
                                                                      MainViewModelFunctionRef mainViewModelFunctionRef, MainViewModelFunctionRef mainViewModelFunctionRef2,
                                                                      ChatFunctionAdapter chatFunctionAdapter, ChatFunctionAdapter chatFunctionAdapter2,
                                                                      MainViewModelActionAdapter mainViewModelActionAdapter,
                                                                      AssistantImageToolController assistantImageToolController, ImageToolGate imageToolGate) {
        NullChecks.checkParameter("store", store);
        NullChecks.checkParameter("container", appContainer);
        // ConditionSupplier kind 0, the invalidation binding, StateAccessor kinds 2 and 3 and the
        // action adapter are each one instance given to both the inner ImageLibraryController and
        // the ChatImageCoordinator.
        ConditionSupplier conditionSupplier = new ConditionSupplier(store, appContainer, 0);
        ScreenLambdas screenLambdas = new ScreenLambdas(17);
        ActionHandler invalidateImagePreparation = new ActionHandler(0, imageToolGate, ImageToolGate.class, "invalidatePendingChatImagePreparation",
                "invalidatePendingChatImagePreparation()V", 0, 0, 20);
        StateAccessor stateAccessor = new StateAccessor(appContainer, 2);
        StateAccessor stateAccessor2 = new StateAccessor(appContainer, 3);
        ContentLambda2 adapterContent = new ContentLambda2(chatFunctionAdapter2, 16);
        // Binds continueAssistantImageTurn, one String parameter and hence the leading 1; only the
        // inner ImageLibraryController receives it.
        ForwardingCallback continueImageTurn = new ForwardingCallback(1, assistantImageToolController, AssistantImageToolController.class, "continueAssistantImageTurn",
                "continueAssistantImageTurn(Ljava/lang/String;)V", 0, 0, 0);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(chatFunctionAdapter, 1);
        McaApplication application = appContainer.application;
        // The coordinator gets the prefix slice from createPrefixReducer, while the inner library
        // gets the ModelFactory 24 / ExecutedResult 13 slice plus LambdaDispatch kind 3 over
        // store.
        ReducerStore prefixStore = createPrefixReducer(store);
        ReducerStore imageStore = store.select(new ModelFactory(24), new ExecutedResult(13));
        LambdaDispatch lambdaDispatch = new LambdaDispatch(store, 3);
        ObservableValue imageLibraryState = appContainer.imageLibraryHub;
        ObservableValue chatSelectionState = appContainer.chatSelectionState;
        StatusReporter statusReporter = appContainer.statusReporter;
        UniqueTokenSet tokenSet = appContainer.tokenSet;
        // The coordinator receives this library directly, so the two are built together and the
        // library is not exposed to the caller.
        ImageLibraryController imageLibraryController = new ImageLibraryController(application, imageStore, imageLibraryState, chatSelectionState,
                statusReporter, tokenSet, conditionSupplier, lambdaDispatch, invalidateImagePreparation, stateAccessor, stateAccessor2,
                adapterContent, mainViewModelActionAdapter, continueImageTurn);
        return new ChatImageCoordinator(application, appStorage, prefixStore, imageLibraryController, conditionSupplier, screenLambdas,
                mainViewModelFunctionRef, mainViewModelFunctionRef2, invalidateImagePreparation, stateAccessor, stateAccessor2,
                mainViewModelActionAdapter, callbackDispatcher);
    }

    /**
     * Builds the ChatRunCoordinator over the ModelFactory 19 / ExecutedResult 7 slice, three
     * StateAccessors over the container (kinds 8, 9 and 10) and the supplied preferences, checked
     * under the label contextCompressionPreferences. createChatTurnCoordinator later binds three
     * of its methods.
     */
    public static final ChatRunCoordinator createChatRunCoordinator(MainStore store, AppContainer appContainer, RuntimeManager runtimeManager,
                                                                    SharedPreferences preferences, MainViewModelFunctionRef mainViewModelFunctionRef,
                                                                    ChatFunctionAdapter chatFunctionAdapter, MainViewModelActionAdapter mainViewModelActionAdapter) {
        NullChecks.checkParameter("store", store);
        NullChecks.checkParameter("container", appContainer);
        NullChecks.checkParameter("engine", runtimeManager);
        NullChecks.checkParameter("contextCompressionPreferences", preferences);
        return new ChatRunCoordinator(store.select(new ModelFactory(19), new ExecutedResult(7)), runtimeManager, appContainer.runtimeSettings,
                appContainer.generationProfileStore, new StateAccessor(appContainer, 8), appContainer.tokenSet, preferences,
                appContainer.contextSettings, new StateAccessor(appContainer, 9), mainViewModelActionAdapter,
                new SwitchTask(chatFunctionAdapter, 27), mainViewModelFunctionRef, new StateAccessor(appContainer, 10));
    }

    /**
     * Builds the LocalTuningController around an existing LocalAiRuntimeController. The controller
     * arrives directly, through four accessors (ServiceValueSupplier kinds 3 and 4,
     * StateUpdateFunction kinds 1 and 2) and through two bindings. It is not null-checked, so
     * createLocalAiRuntimeController must run first. journalLock is checked as
     * localApiIdempotencyJournalLock and passed through.
     */
    public static final LocalTuningController createLocalApiRuntime(MainStore store, AppStorage appStorage, Application application, AppContainer appContainer,
                                                                    RuntimeManager runtimeManager, RuntimeDependencies runtimeDependencies, Object journalLock,
                                                                    LocalAiRuntimeController localAiRuntimeController) {
        NullChecks.checkParameter("store", store);
        NullChecks.checkParameter("container", appContainer);
        NullChecks.checkParameter("engine", runtimeManager);
        NullChecks.checkParameter("tuningOwner", runtimeDependencies);
        NullChecks.checkParameter("localApiIdempotencyJournalLock", journalLock);
        // The two bindings, applyPendingRuntimeTransaction with two parameters and
        // rollbackCommittedRuntimeProfile with three, carry those counts as their leading numbers.
        // application and appStorage are the last arguments.
        return new LocalTuningController(
                appContainer.generationSession,
                observeSessionState(store),
                runtimeManager,
                runtimeDependencies,
                appContainer.preferencesStore,
                localAiRuntimeController,
                new ServiceValueSupplier(localAiRuntimeController, 3),
                new StateUpdateFunction(localAiRuntimeController, 1),
                new ServiceValueSupplier(localAiRuntimeController, 4),
                new StateUpdateFunction(localAiRuntimeController, 2),
                new ProviderSelector(appContainer, 0),
                new ServiceAction(2, localAiRuntimeController, LocalAiRuntimeController.class, "applyPendingRuntimeTransaction",
                        "applyPendingRuntimeTransaction(Lcom/ralbetro/mca/PendingRuntimeProfileTransaction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 0, 0),
                new ChatFunctionAdapter(3, localAiRuntimeController, LocalAiRuntimeController.class, "rollbackCommittedRuntimeProfile",
                        "rollbackCommittedRuntimeProfile(Lcom/ralbetro/core/engine/ModelRuntimeIdentity;Lcom/ralbetro/core/modelstore/ModelManifest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 0, 23),
                journalLock,
                application,
                appStorage);
    }

    /**
     * Builds the LocalImageModelSelector from six slices, a SkillManager over the image registry,
     * textual inversions and image job lock and state, and an AgentRuntimeHolder for the upscaler.
     */
    public static final LocalImageModelSelector createLocalImageModelSelector(MainStore store, AppStorage appStorage, Application application, AppContainer appContainer,
                                                                              ChatControllerAction chatControllerAction, MainViewModelFunctionRef mainViewModelFunctionRef,
                                                                              MainViewModelFunctionRef mainViewModelFunctionRef2, MainViewModelFunctionRef mainViewModelFunctionRef3,
                                                                              AssistantTurnCallbacks assistantTurnCallbacks, MainViewModelFunctionRef mainViewModelFunctionRef4,
                                                                              MainViewModelFunctionRef mainViewModelFunctionRef5, DelegatingFunction delegatingFunction) {
        NullChecks.checkParameter("store", store);
        NullChecks.checkParameter("container", appContainer);
        ReducerStore selectionStore = store.select(new ModelFactory(10), new StateProjections(29));
        ReducerStore imageStore = store.select(new ModelFactory(21), new ExecutedResult(10));
        ReducerStore libraryStore = observeImageLibraryState(store);
        ReducerStore bridgeStore = createBridgeInvoker(store);
        // runtimeStore and assemblyStore come from two separate select calls with identical kinds,
        // ModelFactory 0 / StateProjections 19, so the selector and the SkillManager hold distinct
        // slice objects over the same projection.
        ReducerStore runtimeStore = store.select(new ModelFactory(0), new StateProjections(19));
        ReducerStore assemblyStore = store.select(new ModelFactory(0), new StateProjections(19));
        ImageModelRegistry imageModelRegistry = appContainer.imageModelRegistry;
        TextualInversionStore textualInversions = appContainer.textualInversions;
        Object imageJobLock = appContainer.imageJobLock;
        Object imageJobState = appContainer.imageJobState;
        app.bridge2.SkillManager serviceAssembly = new app.bridge2.SkillManager(assemblyStore, imageModelRegistry, textualInversions, imageJobLock, imageJobState);
        ReducerStore upscalerStore = store.select(new ModelFactory(8), new StateProjections(26));
        ImageUpscalerEngine imageUpscaler = appContainer.imageUpscaler;
        SharedPreferences preferences = appContainer.imageUpscalerPreferences;
        // The upscaler preferences come from a container field and are checked through
        // checkExpression with the getter description as label, unlike the parameter checks
        // elsewhere.
        NullChecks.checkExpression("<get-imageUpscalerPreferences>(...)", preferences);
        AgentRuntimeHolder upscalerHolder = new AgentRuntimeHolder(upscalerStore, imageUpscaler, preferences, chatControllerAction);
        ChatSessionStore chatSessionStore = appContainer.chatSessionStore;
        McaServiceHub serviceHub = appContainer.serviceHub;
        ImageWorkerClient imageWorkerClient = appContainer.imageWorkerClient;
        // The same registry field goes to the SkillManager and, read again here, directly to the
        // selector.
        ImageModelRegistry imageModelRegistry2 = appContainer.imageModelRegistry;
        Notifier notifier = appContainer.notifier;
        ActionInvoker actionInvoker = new ActionInvoker(assistantTurnCallbacks, 0);
        StateAccessor stateAccessor = new StateAccessor(appContainer, 13);
        StateAccessor stateAccessor2 = new StateAccessor(appContainer, 14);
        // appStorage is cast to k4.AppStorage, as in createMcaChatCoordinator and
        // createImageToolGate, so an AppStorage of another type fails here with
        // ClassCastException. The function refs enter in the order 4, 5, 1, 3, 2.
        return new LocalImageModelSelector(selectionStore, imageStore, libraryStore, bridgeStore, runtimeStore, serviceAssembly, upscalerHolder,
                (k4.AppStorage) appStorage, application, chatSessionStore, serviceHub, imageWorkerClient, imageModelRegistry2, notifier, actionInvoker,
                mainViewModelFunctionRef4, mainViewModelFunctionRef5, mainViewModelFunctionRef, mainViewModelFunctionRef3,
                mainViewModelFunctionRef2, delegatingFunction, stateAccessor, stateAccessor2);
    }

    /**
     * Builds ChatServices from two slices, ModelFactory 14 / ExecutedResult 3 and ModelFactory 7 /
     * StateProjections 25. It takes the McaChatCoordinator, ImageToolGate, ModelManager and
     * AgentTaskController that must already exist. The boolean enabled is the final constructor
     * argument.
     */
    public static final ChatServices createChatServices(MainStore store, AppStorage appStorage, AppContainer appContainer, RuntimeManager runtimeManager,
                                                        androidx.media3.common.util.h0_2 startupReconciliation, AtomicLong prefixCacheOperationSequence,
                                                        ObservableValue identityReferenceMigration, boolean enabled,
                                                        MainViewModelActionAdapter mainViewModelActionAdapter, SchedulePrefixCacheClearReference sessionRestoreCallbacks,
                                                        ConfigStore configStore, McaChatCoordinator mcaChatCoordinator, ImageToolGate imageToolGate,
                                                        ModelManager modelManager, AgentTaskController runtimeBridge) {
        NullChecks.checkParameter("store", store);
        NullChecks.checkParameter("container", appContainer);
        NullChecks.checkParameter("engine", runtimeManager);
        NullChecks.checkParameter("imageLibraryStartupReconciliation", startupReconciliation);
        NullChecks.checkParameter("persistentPrefixCacheOperationSequence", prefixCacheOperationSequence);
        NullChecks.checkParameter("modelIdentityReferenceMigration", identityReferenceMigration);
        // The runtime bridge is passed only inside ResourceReleaseTask kind 5, and the action
        // adapter only inside kind 6.
        ResourceReleaseTask bridgeTask = new ResourceReleaseTask(runtimeBridge, 5);
        ResourceReleaseTask releaseTask = new ResourceReleaseTask(mainViewModelActionAdapter, 6);
        ContentLambda2 restoreContent = new ContentLambda2(sessionRestoreCallbacks, 19);
        // Cast to locks.PersistenceLock while createChatSessionCoordinator casts the same field to
        // CoroutineLock, so the mutex object must be an instance of both types.
        locks.PersistenceLock persistenceMutex = (locks.PersistenceLock) appContainer.chatPersistence().mutex;
        StateAccessor stateAccessor = new StateAccessor(appContainer, 27);
        FieldSetter fieldSetter = new FieldSetter(appContainer, 7);
        NullChecks.checkParameter("chatSessionPersistenceMutex", persistenceMutex);
        // prefixCacheOperationSequence is handed over as the caller's own AtomicLong, so its count
        // is shared with whoever else holds it.
        return new ChatServices(store.select(new ModelFactory(14), new ExecutedResult(3)), store.select(new ModelFactory(7), new StateProjections(25)),
                appStorage, appContainer.application, appContainer.textualInversions, runtimeManager, appContainer.modelCatalog,
                startupReconciliation, mcaChatCoordinator, imageToolGate, modelManager, bridgeTask, releaseTask, restoreContent,
                prefixCacheOperationSequence, configStore, persistenceMutex, identityReferenceMigration, stateAccessor, fieldSetter, enabled);
    }

    /**
     * Builds McaChatCoordinator with the model catalog slice and the initial chat session list
     * wrapped in ResourceReleaseTask kind 3. It also gets a RollbackSuspendLambda that closes over
     * the container, the identity migration value and store. The function refs enter in the order
     * 1, 4, 3, 2.
     */
    public static final McaChatCoordinator createMcaChatCoordinator(MainStore store, AppStorage appStorage, Application application, AppContainer appContainer,
                                                                    ArrayList initialChatSessions, ObservableValue identityReferenceMigration,
                                                                    MainViewModelFunctionRef mainViewModelFunctionRef, MainViewModelFunctionRef mainViewModelFunctionRef2,
                                                                    MainViewModelFunctionRef mainViewModelFunctionRef3, MainViewModelFunctionRef mainViewModelFunctionRef4,
                                                                    ViewModelFunctionReference viewModelFunctionReference, ConfigStore configStore) {
        NullChecks.checkParameter("store", store);
        NullChecks.checkParameter("container", appContainer);
        NullChecks.checkParameter("initialChatSessions", initialChatSessions);
        NullChecks.checkParameter("modelIdentityReferenceMigration", identityReferenceMigration);
        return new McaChatCoordinator(application, (k4.AppStorage) appStorage, createBridgeInvoker(store), appContainer.modelCatalog, appContainer.serviceHub,
                new StateAccessor(appContainer, 23), configStore, appContainer.authorizationGate, new ResourceReleaseTask(initialChatSessions, 3),
                mainViewModelFunctionRef, mainViewModelFunctionRef4, mainViewModelFunctionRef3, mainViewModelFunctionRef2,
                viewModelFunctionReference, new RollbackSuspendLambda(appContainer, identityReferenceMigration, store, null, 1));
    }

    /**
     * Builds ImageToolGate and the ServiceAssembly it receives. gateStore, the ModelFactory 22 /
     * ExecutedResult 11 slice, is one object shared by both. gateStateStore and assemblyStore are
     * their own slices.
     */
    public static final ImageToolGate createImageToolGate(MainStore store, AppStorage appStorage, AppContainer appContainer, StateSupplier stateSupplier,
                                                          ViewModelFunctionReference viewModelFunctionReference, BridgeInvoker bridgeInvoker,
                                                          AssistantTurnCallbacks assistantTurnCallbacks, ViewModelFunctionReference viewModelFunctionReference2,
                                                          AssistantImageToolController assistantImageToolController) {
        NullChecks.checkParameter("store", store);
        NullChecks.checkParameter("container", appContainer);
        ReducerStore gateStore = store.select(new ModelFactory(22), new ExecutedResult(11));
        ReducerStore gateStateStore = observeImageGateState(store);
        // generationSession and modelCache are each read twice from the container, so the gate and
        // the ServiceAssembly receive the same field values.
        GenerationSession generationSession = appContainer.generationSession;
        ReducerStore assemblyStore = store.select(new ModelFactory(17), new ExecutedResult(5));
        GenerationSession generationSession2 = appContainer.generationSession;
        ModelCacheManager modelCache = appContainer.modelCache;
        ServiceAssembly serviceAssembly = new ServiceAssembly(assemblyStore, gateStore, generationSession2, modelCache, stateSupplier, (byte) 0);
        ObservableValue imageToolState = appContainer.imageToolState;
        ModelCacheManager modelCache2 = appContainer.modelCache;
        AuthorizationGate authorizationGate = appContainer.authorizationGate;
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(viewModelFunctionReference2, 7);
        ConditionSupplier conditionSupplier = new ConditionSupplier(store, appContainer, 2);
        // Binds hasUnresolvedAssistantImageToolTurn, descriptor (Ljava/lang/String;)Z, one String
        // in and a boolean out, which is why createAssistantImageCoordinator must have run.
        ForwardingCallback unresolvedImageToolTurn = new ForwardingCallback(1, assistantImageToolController, AssistantImageToolController.class, "hasUnresolvedAssistantImageToolTurn",
                "hasUnresolvedAssistantImageToolTurn(Ljava/lang/String;)Z", 0, 0, 2);
        return new ImageToolGate(gateStore, gateStateStore, generationSession, (k4.AppStorage) appStorage, serviceAssembly, imageToolState, modelCache2,
                authorizationGate, callbackDispatcher, viewModelFunctionReference, conditionSupplier, unresolvedImageToolTurn,
                bridgeInvoker, assistantTurnCallbacks);
    }

    /**
     * Image gate slice from ModelFactory 13 / ExecutedResult 2; createImageToolGate passes it as
     * the gate's second store.
     */
    public static final ReducerStore observeImageGateState(MainStore store) {
        NullChecks.checkParameter("<this>", store);
        return store.select(new ModelFactory(13), new ExecutedResult(2));
    }

    /**
     * Prompt slice from RunStateMapper 28 / StateProjections 16; createModelTuningRuntime feeds it
     * to AgentQueries.
     */
    public static final ReducerStore createPromptCollect(MainStore store) {
        NullChecks.checkParameter("<this>", store);
        return store.select(new RunStateMapper(28), new StateProjections(16));
    }

    /**
     * Prefix slice for createChatContextRuntime; unlike the other selectors, its second argument
     * is a ScreenLambdas, kind 22.
     */
    public static final ReducerStore createPrefixReducer(MainStore store) {
        NullChecks.checkParameter("<this>", store);
        return store.select(new RunStateMapper(4), new ScreenLambdas(22));
    }

    /**
     * Builds a separate AgentTaskController from the RunStateMapper 25 / StateProjections 13
     * slice, appStorage, the container's prefix cache store and the chat session coordinator, so
     * createChatSessionCoordinator must run first. It uses a different constructor from the one
     * createLocalAiRuntimeController nests. The container is the receiver, hence the <this> label.
     */
    public static final AgentTaskController createRuntimeBridge(AppContainer appContainer, MainStore store, AppStorage appStorage,
                                                          ChatSessionCoordinator chatSessionCoordinator, MainViewModelFunctionRef mainViewModelFunctionRef) {
        NullChecks.checkParameter("<this>", appContainer);
        NullChecks.checkParameter("store", store);
        return new AgentTaskController(store.select(new RunStateMapper(25), new StateProjections(13)), appStorage, appContainer.prefixCacheStore,
                chatSessionCoordinator, mainViewModelFunctionRef);
    }

    /**
     * Builds ChatModelServices over the model catalog slice and container services; the two state
     * suppliers are the last two arguments, in the order given.
     */
    public static final ChatModelServices createChatModelServices(AppContainer appContainer, MainStore store, StateSupplier stateSupplier, StateSupplier stateSupplier2) {
        NullChecks.checkParameter("<this>", appContainer);
        NullChecks.checkParameter("store", store);
        return new ChatModelServices(appContainer.application, createBridgeInvoker(store), appContainer.modelCatalog, appContainer.serviceHub,
                appContainer.notifier, appContainer.generationSession, appContainer.chatModelSettings, stateSupplier, stateSupplier2);
    }

    /**
     * Builds ModelScopeCoordinator over the RunStateMapper 19 / StateProjections 8 slice;
     * modelScopeClient is checked under the label client and the three function references keep
     * their order.
     */
    public static final ModelScopeCoordinator createModelScopeCoordinator(AppContainer appContainer, AppStorage appStorage, MainStore store,
                                                                          ModelRepository modelScopeClient, MainViewModelActionAdapter mainViewModelActionAdapter,
                                                                          ViewModelFunctionReference viewModelFunctionReference,
                                                                          ViewModelFunctionReference viewModelFunctionReference2,
                                                                          ViewModelFunctionReference viewModelFunctionReference3,
                                                                          AssistantTurnCallbacks assistantTurnCallbacks) {
        NullChecks.checkParameter("<this>", appContainer);
        NullChecks.checkParameter("store", store);
        NullChecks.checkParameter("client", modelScopeClient);
        return new ModelScopeCoordinator(appStorage, store.select(new RunStateMapper(19), new StateProjections(8)), modelScopeClient,
                appContainer.application, mainViewModelActionAdapter, viewModelFunctionReference, viewModelFunctionReference2,
                viewModelFunctionReference3, assistantTurnCallbacks);
    }

    /**
     * The whole main UI state as a slice store (ChatControllerAction 6's history clear reads MainUiState from it and
     * updates it with SessionUpdate 21): the slice is the root state, written back as it is.
     */
    public static final EventBus observeModelState(MainStore store) {
        // Unlike the other selectors, there is no NullChecks call here, so a null store fails at
        // the slice call itself. The write-back lambda ignores the previous root, so whatever part
        // is written replaces the whole state.
        return store.slice(root -> root, (root, part) -> part);
    }

    public static final ReducerStore observeWorkspaceState(MainStore store) {
        // Workspace slice from RunStateMapper 29 / StateProjections 18, with the usual receiver
        // check.
        NullChecks.checkParameter("<this>", store);
        return store.select(new RunStateMapper(29), new StateProjections(18));
    }

    public static final ReducerStore observeImageLibraryState(MainStore store) {
        // Image library slice from ModelFactory 18 / ExecutedResult 6;
        // createLocalImageModelSelector passes it as its third store.
        NullChecks.checkParameter("<this>", store);
        return store.select(new ModelFactory(18), new ExecutedResult(6));
    }

    public static final ReducerStore observeChatHistoryState(MainStore store) {
        // Chat history slice from RunStateMapper 17 / StateProjections 5;
        // createChatSessionCoordinator passes it as its second store.
        NullChecks.checkParameter("<this>", store);
        return store.select(new RunStateMapper(17), new StateProjections(5));
    }

    public static final ReducerStore createBridgeInvoker(MainStore store) {
        // Model catalog slice from RunStateMapper 21 / StateProjections 10.
        // createModelTuningRuntime, createLocalImageModelSelector, createMcaChatCoordinator,
        // createChatModelServices and of all call it, each getting a fresh select.
        NullChecks.checkParameter("<this>", store);
        return store.select(new RunStateMapper(21), new StateProjections(10));
    }

    /** createBridgeInvoker (the ModelCatalogFields slice) under the name MainViewModelFunctionRef's failDownload (29) updates it by. */
    public static final ReducerStore of(MainStore store) {
        // Returns exactly what createBridgeInvoker builds, including its null check on store.
        return createBridgeInvoker(store);
    }

    public static final ReducerStore observeUpscaleState(MainStore store) {
        // Upscale slice from ModelFactory 6 / StateProjections 24, with the usual receiver check.
        NullChecks.checkParameter("<this>", store);
        return store.select(new ModelFactory(6), new StateProjections(24));
    }

    public static final Refused createIntentResult(ConsoleAction intent, ErrorKind errorKind, String message) {
        // Only intent is checked; errorKind and message go into the Refused unchecked, and its
        // kind is taken from intent.kind().
        NullChecks.checkParameter("intent", intent);
        return new Refused(intent.kind(), errorKind, message);
    }
}
