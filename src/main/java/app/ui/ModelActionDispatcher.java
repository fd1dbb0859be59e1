/*
 * A one-argument function object that serves as many different bound function references: the
 * opcode fixed at construction picks the action, and the receiver stored in the inherited field
 * s_3 is cast to whatever type that action needs. Opcodes 0 to 14 act on helper objects: key-event
 * text entry, string forwarding, lease and cancel requests, inference-mode parsing, JSON and set
 * lookups. Opcodes 15 and up act on a MainViewModel, covering tabs, generation parameters, tuning
 * recommendations, opening a browser, image model selection, downloads and model prepare, load,
 * operate and unload jobs. Any other opcode, 29 included, falls to the default branch. Every
 * throwable from a branch is rethrown unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import app.agent2.RuntimeService;
import app.agent6.AgentUtils;
import app.catalog.FileRole;
import app.chat3.ContentLambda2;
import app.diagnostics.InferenceMode;
import app.diagnostics.RecommendedParams;
import app.diagnostics.UserPreference;
import app.inference.GenerationParams;
import app.inference.ModelConfig;
import app.inference.RuntimeManager;
import app.model.files.AppUtils2;
import app.models.ModelIndex;
import app.work.AgentQueries;
import app.tuning.ModelRecommendation;

import com.ralbetro.mca.BooleanEventMapper;
import com.ralbetro.mca.ChatBackend;
import com.ralbetro.mca.DiffPartDelete;
import com.ralbetro.mca.DownloadLambda;
import com.ralbetro.mca.DownloadRequest;
import com.ralbetro.mca.DownloadRequestCodec;
import com.ralbetro.mca.EventBus;
import com.ralbetro.mca.GenerationAction;
import com.ralbetro.mca.GenerationSession;
import com.ralbetro.mca.GenerationSupport;
import com.ralbetro.mca.ImageBundleSupport;
import com.ralbetro.mca.ImageExecutionProfileResolverInput;
import com.ralbetro.mca.ImageWorkerClient;
import com.ralbetro.mca.InputForwarder;
import com.ralbetro.mca.Lease;
import com.ralbetro.mca.LocalImageServices;
import com.ralbetro.mca.LocalTuningController;
import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.MainViewModel;
import com.ralbetro.mca.MainViewModelActionAdapter;
import com.ralbetro.mca.MainViewModelFunctionRef;
import com.ralbetro.mca.ManagedFileDownloadRequest;
import com.ralbetro.mca.ManagerFunctionReference;
import com.ralbetro.mca.McaApplication;
import com.ralbetro.mca.McaChatCoordinator;
import com.ralbetro.mca.ModelLoadController;
import com.ralbetro.mca.ModelManager;
import com.ralbetro.mca.ModelManagerAction;
import com.ralbetro.mca.ModelOperationJob;
import com.ralbetro.mca.ModelRuntimeJob;
import com.ralbetro.mca.ModelRuntimeProfileRepository;
import com.ralbetro.mca.ModelUnloadJob;
import com.ralbetro.mca.Notifier;
import com.ralbetro.mca.OrderedRegistry;
import com.ralbetro.mca.StateUpdateLambda;
import com.ralbetro.mca.StatusReporter;
import com.ralbetro.mca.TextReceiver;
import com.ralbetro.mca.TuningCoordinator;
import com.ralbetro.mca.TuningJobEntity;
import com.ralbetro.mca.UserMessenger;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

public class ModelActionDispatcher extends ee.j_2 implements app.callbacks.UnaryFunction {
    public final int opcode;

    /**
     * Full form used by callers that supply their own reference metadata; everything except the
     * opcode goes straight to ee.j_2.
     */
    public ModelActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int opcode) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.opcode = opcode;
    }

    /**
     * Short form for the image model references: arity 1, owner ImageBundleSupport, flags 1 and 0.
     * Opcode 29 gets the verifyLocalImageModel name and signature, and every other opcode gets
     * selectLocalImageModel. The name only labels the reference; the switch in c decides what
     * actually runs.
     */
    public ModelActionDispatcher(Object receiver, int opcode) {
        super(1, receiver, ImageBundleSupport.class, opcode == 29 ? "verifyLocalImageModel" : "selectLocalImageModel", opcode == 29 ? "verifyLocalImageModel(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V" : "selectLocalImageModel(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V", 1, 0);
        this.opcode = opcode;
    }

    /**
     * p0 is cast without checks to the type the opcode's branch expects, so a mismatched argument
     * fails with ClassCastException, which the catch rethrows. Branches with no result return
     * nd.a0_2.a, and query branches return their value boxed as is, including null.
     */
    @Override
    public final Object c(Object p0) {
        try {
            // Each opcode stands for one bound function reference sharing this class.
            switch (this.opcode) {
                case 0: {
                    // The raw Android KeyEvent is taken from field a of the wrapper.
                    KeyEvent event = ((b2.b_2) p0).a;
                    c0.s1_2 keyInput = (c0.s1_2) this.s_3;
                    n0.t1_2 selectionState = keyInput.f;
                    boolean editable = keyInput.d;
                    z2.a_2 commitCommand;
                    // Only key-down events whose character is not an ISO control character can
                    // produce committed text.
                    if (event.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.getUnicodeChar())) {
                        c0.r0_2 deadKeyCombiner = keyInput.i;
                        deadKeyCombiner.getClass();
                        int keyChar = event.getUnicodeChar();
                        Integer codePoint;
                        // getUnicodeChar sets the high bit, KeyCharacterMap.COMBINING_ACCENT, for
                        // a dead key. Masking it off with 0x7fffffff leaves the accent character,
                        // and that key produces no text yet.
                        if ((0x80000000 & keyChar) != 0) {
                            // A dead key: remember its accent for the next key press.
                            deadKeyCombiner.a = keyChar & 0x7fffffff;
                            codePoint = null;
                        } else {
                            // A pending accent is used by exactly the next key: it is cleared
                            // before combining, whether or not the combination exists.
                            Integer deadKey = deadKeyCombiner.a;
                            if (deadKey != null) {
                                deadKeyCombiner.a = null;
                                // getDeadChar returns 0 when the accent cannot combine with this
                                // key. In that case the plain key character is used and the accent
                                // is dropped, so an accent followed by a letter with no accented
                                // form commits just that letter.
                                int deadChar = KeyCharacterMap.getDeadChar(deadKey, keyChar);
                                Integer combined = deadChar;
                                if (deadChar == 0) {
                                    combined = null;
                                }
                                codePoint = combined != null ? combined.intValue() : keyChar;
                            } else {
                                codePoint = keyChar;
                            }
                        }
                        if (codePoint != null) {
                            int intValue = codePoint;
                            // appendCodePoint turns a supplementary code point into a surrogate
                            // pair, so the committed text can be two chars long.
                            String text = new StringBuilder().appendCodePoint(intValue).toString();
                            commitCommand = new z2.a_2(text, 1);
                        } else {
                            commitCommand = null;
                        }
                    } else {
                        commitCommand = null;
                    }
                    boolean consumed;
                    if (commitCommand != null) {
                        // Text was produced, but on a field that is not editable the event is
                        // reported as not consumed, and it is not tried as a command either.
                        if (editable) {
                            keyInput.a(ad.n0_2.O(commitCommand));
                            selectionState.a = null;
                            consumed = true;
                        } else {
                            consumed = false;
                        }
                    } else if (b2.d_2.c(event) == 2) {
                        c0.y0_2 keyCommand = keyInput.j.a(event);
                        // A command whose flag a is set runs only when the field is editable.
                        // Commands without that flag, and any key with no mapped command, are
                        // handled as shown here.
                        if (keyCommand != null && (!keyCommand.a || editable)) {
                            // The holder starts at true and is handed to the command action, which
                            // can change it; its final value becomes the method's result.
                            ee.t_2 consumedRef = new ee.t_2(0);
                            consumedRef.a = true;
                            ad.u0_2 commandAction = new ad.u0_2(keyCommand, keyInput, consumedRef, 6);
                            z2.v_2 value;
                            // The prepared selection starts from the current value keyInput.c, so
                            // the command works on a snapshot; the value is written back only if
                            // the snapshot changed.
                            n0.i1_2 preparedSelection = new n0.i1_2(value = keyInput.c, keyInput.g, keyInput.a.d(), selectionState);
                            commandAction.c(preparedSelection);
                            // A new value is sent through keyInput.k only when the prepared text g
                            // or selection f differs from the current value. A command that moves
                            // nothing therefore emits no update.
                            if (!u2.l0_2.b(preparedSelection.f, value.b) || !ee.l_2.e(preparedSelection.g, value.a)) {
                                keyInput.k.c(z2.v_2.a(value, preparedSelection.g, preparedSelection.f, 4));
                            }
                            // The undo manager's flag e is set after every command that ran, even
                            // when the value was unchanged.
                            c0.m2 undoManager = keyInput.h;
                            if (undoManager != null) {
                                undoManager.e = true;
                            }
                            consumed = consumedRef.a;
                        } else {
                            consumed = false;
                        }
                    } else {
                        consumed = false;
                    }
                    return consumed;
                }
                case 1: {
                    String s = (String) p0;
                    ee.l_2.i("p0", s);
                    ((InputForwarder) this.s_3).forward(s);
                    return nd.a0_2.a;
                }
                case 2: {
                    String s = (String) p0;
                    ee.l_2.i("p0", s);
                    ((InputForwarder) this.s_3).forward(s);
                    return nd.a0_2.a;
                }
                case 3: {
                    String s = (String) p0;
                    ee.l_2.i("p0", s);
                    OrderedRegistry registry = (OrderedRegistry) this.s_3;
                    registry.getClass();
                    // The key is added to registry.keys while holding the monitor of
                    // registry.entries, so this write is guarded by that object's lock and not by
                    // the set itself.
                    synchronized (registry.entries) {
                        registry.keys.add(s);
                    }
                    return nd.a0_2.a;
                }
                case 4: {
                    String s = (String) p0;
                    ee.l_2.i("p0", s);
                    ((TextReceiver) this.s_3).receive(s);
                    return nd.a0_2.a;
                }
                case 5: {
                    String s = (String) p0;
                    ee.l_2.i("p0", s);
                    ((StatusReporter) this.s_3).getClass();
                    // report is static; the bound receiver is only cast and not otherwise used.
                    return StatusReporter.report(s);
                }
                case 6: {
                    String s = (String) p0;
                    ee.l_2.i("p0", s);
                    LocalImageServices services = (LocalImageServices) this.s_3;
                    services.getClass();
                    // The image generation lease for request id s, as case 7 tries one for a Lease: the same
                    // coordinator and observation lock (the decompiled names config / callbackRegistry / resolve
                    // were collisions for coordinator / coordinatorObservationLock / tryAcquireLease).
                    return DownloadRequestCodec.tryAcquireLease(new BooleanEventMapper(services, 0), services.coordinator, services.coordinatorObservationLock, s);
                }
                case 7: {
                    Lease lease = (Lease) p0;
                    ee.l_2.i("p0", lease);
                    // Unlike case 6, which takes a request id, this branch takes a Lease and
                    // passes it to the services instance method as is.
                    return ((LocalImageServices) this.s_3).tryAcquireLease(lease);
                }
                case 8: {
                    String s = (String) p0;
                    ee.l_2.i("p0", s);
                    // The value returned by cancelRequest is passed back unchanged to the caller
                    // of c.
                    return ((ImageWorkerClient) this.s_3).cancelRequest(s);
                }
                case 9: {
                    String s = (String) p0;
                    LocalTuningController controller = (LocalTuningController) this.s_3;
                    controller.getClass();
                    Object result = null;
                    // A null or blank input returns null at once, and the preference is never
                    // read.
                    if (s != null && !ah.q_2.J0(s)) {
                        String trimmed = ah.q_2.l1(s).toString();
                        Locale locale = Locale.ROOT;
                        String key = ah.x_2.h0(ah.x_2.h0(vk.x_2.l(locale, "ROOT", trimmed, locale, "toLowerCase(...)"),
                                "-", "_", false), " ", "_", false);
                        InferenceMode mode;
                        // After the ah and vk helpers process the trimmed input, the key must
                        // equal one of these eight lowercase strings. Three spellings map to
                        // PowerSave and two to LongContext. Any other key returns null from the
                        // default branch, before the preference is read.
                        switch (key) {
                            case "balanced":
                                mode = InferenceMode.Balanced;
                                break;
                            case "power":
                                mode = InferenceMode.PowerSave;
                                break;
                            case "speed":
                                mode = InferenceMode.Speed;
                                break;
                            case "power_save":
                                mode = InferenceMode.PowerSave;
                                break;
                            case "quality":
                                mode = InferenceMode.Quality;
                                break;
                            case "powersave":
                                mode = InferenceMode.PowerSave;
                                break;
                            case "long_context":
                                mode = InferenceMode.LongContext;
                                break;
                            case "longcontext":
                                mode = InferenceMode.LongContext;
                                break;
                            default:
                                return result;
                        }
                        // The new preference is built from the preference in the controller's
                        // current event bus state with only the mode replaced. It is returned, not
                        // stored, so applying it is up to the caller.
                        result = UserPreference.withMode(controller.eventBus.state.a().preference, mode);
                    }
                    return result;
                }
                case 10: {
                    TuningJobEntity job = (TuningJobEntity) p0;
                    ee.l_2.i("p0", job);
                    ((LocalTuningController) this.s_3).getClass();
                    // jobToJson is static; the receiver only has to be a LocalTuningController.
                    return LocalTuningController.jobToJson(job);
                }
                case 11: {
                    String s = (String) p0;
                    // org.json optString gives an empty string rather than null when the key is
                    // missing, so callers cannot tell a missing key from an empty value; case 14
                    // behaves the same.
                    return ((JSONObject) this.s_3).optString(s);
                }
                case 12: {
                    String s = (String) p0;
                    ee.l_2.i("p0", s);
                    // The result is the boxed membership of the string in the bound set.
                    return ((Set) this.s_3).contains(s);
                }
                case 13: {
                    ImageExecutionProfileResolverInput input = (ImageExecutionProfileResolverInput) p0;
                    ee.l_2.i("p0", input);
                    ((DiffPartDelete) this.s_3).getClass();
                    // resolve is static and needs only the input; the DiffPartDelete receiver is
                    // only cast.
                    return com.ralbetro.mca.ImageExecutionProfileResolver.resolve(input);
                }
                case 14: {
                    String s = (String) p0;
                    return ((JSONObject) this.s_3).optString(s);
                }
                case 15: {
                    // MainContentLambda builds 15 as selectTab(MainViewModel, AppTab): the tab is the
                    // main screen's LoadState and the switch is GenerationSupport.openSection.
                    com.ralbetro.mca.LoadState action = (com.ralbetro.mca.LoadState) p0;
                    ee.l_2.i("p0", action);
                    GenerationSupport.openSection((MainViewModel) this.s_3, action);
                    return nd.a0_2.a;
                }
                case 16: {
                    String s = (String) p0;
                    ee.l_2.i("p0", s);
                    MainViewModel viewModel = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", viewModel);
                    // The manager's dispatcher (ServiceWiring.createModelTuningRuntime's AgentQueries) is the settings
                    // repository here: its store is the prompt-collect reducer, its launcher the params resolver
                    // (ContentLambda2 kind 17, the backend's model params over the defaults).
                    AgentQueries settings = ((ModelManager) viewModel.components.modelManager).dispatcher;
                    // The backend is always LOCAL here, and the defaults are read from the store
                    // snapshot at the moment of the call, so a later params change does not affect
                    // a result already returned.
                    ChatBackend backend = ChatBackend.LOCAL;
                    GenerationParams defaults = ((com.ralbetro.mca.ReducerStore) settings.store).getSnapshot().params;
                    ee.l_2.i("defaults", defaults);
                    return (GenerationParams) ((ContentLambda2) settings.launcher).apply(backend, s, defaults);
                }
                case 17: {
                    GenerationParams params = (GenerationParams) p0;
                    ee.l_2.i("p0", params);
                    // The parameters go to DownloadRequestCodec.applyParams along with the view
                    // model.
                    DownloadRequestCodec.applyParams((MainViewModel) this.s_3, params);
                    return nd.a0_2.a;
                }
                case 18: {
                    UserPreference preference = (UserPreference) p0;
                    ee.l_2.i("p0", preference);
                    MainViewModel viewModel = (MainViewModel) this.s_3;
                    viewModel.getClass();
                    TuningCoordinator coordinator = (TuningCoordinator) viewModel.components.tuningCoordinator;
                    com.ralbetro.mca.ReducerStore eventBus = coordinator.eventBus;
                    // The state is captured once before recommending. The change test and the
                    // state update both compare against this snapshot, not against any state
                    // written during recommend.
                    MainUiState original = eventBus.state.a();
                    Object outcome;
                    try {
                        // A thrown failure is wrapped by a.a_2.s instead of propagating. Any
                        // outcome of type nd.m_2 is then treated as no recommendation, so a failed
                        // recommend still reaches the state update below.
                        outcome = TuningCoordinator.recommend(coordinator, preference, null, 6);
                    } catch (Throwable failure) {
                        outcome = a.a_2.s(failure);
                    }
                    ModelRecommendation recommendation = (ModelRecommendation) (outcome instanceof nd.m_2 ? null : outcome);
                    GenerationParams stabilizedParams = null;
                    if (recommendation != null) {
                        RecommendedParams recommended = recommendation.recommendedParams;
                        GenerationParams baseParams = original.params;
                        ee.l_2.i("baseParams", baseParams);
                        // Fixed runtime options with mmap on and mlock off are merged with the
                        // recommended options, and the result is filtered to the cpu backend.
                        String defaultOptions = new JSONObject().put("mmap", true).put("mlock", false).toString();
                        ee.l_2.h("toString(...)", defaultOptions);
                        LinkedHashSet knownIds = ModelConfig.knownIds;
                        String recommendedOptions = AppUtils2.optionsForBackend(AppUtils2.mergeOptions(recommended.runtimeOptions, defaultOptions).json, "cpu");
                        // The base params' own options, filtered to cpu, are then merged with the
                        // recommended set and filtered to cpu again, giving the runtime options of
                        // the new params.
                        String mergedOptions = AppUtils2.optionsForBackend(AppUtils2.mergeOptions(AppUtils2.optionsForBackend(baseParams.runtimeOptions, "cpu"), recommendedOptions).json, "cpu");
                        // The new params take most fields from the recommendation, a fixed 20 in
                        // one slot, and k and the remaining masked fields from the base params,
                        // through copy$default with the mask 112640.
                        stabilizedParams = GenerationParams.copy$default(baseParams, recommended.a, recommended.b, recommended.c, recommended.d, 20,
                                recommended.f, 0.0F, recommended.h, 0.0F, recommended.j, baseParams.k, null,
                                null, null, mergedOptions, null, false, 112640);
                    }
                    // changed is true only when a recommendation produced params that differ from
                    // the snapshot. Equal params, or no recommendation, leave it false.
                    boolean changed = stabilizedParams != null && !stabilizedParams.equals(original.params);
                    if (stabilizedParams != null) {
                        // New params are published through paramsUpdates only when a
                        // recommendation exists, even if they equal the old ones.
                        coordinator.paramsUpdates.c(stabilizedParams);
                    }
                    // The state update is always applied: with no recommendation it gets changed
                    // false, null params and a null recommendation, together with the preference
                    // that was asked for.
                    eventBus.update(new StateUpdateLambda(changed, original, stabilizedParams, recommendation, preference, 0));
                    return nd.a0_2.a;
                }
                case 19: {
                    String s = (String) p0;
                    ee.l_2.i("p0", s);
                    // The string is the id handed to GenerationSupport.loadModel.
                    GenerationSupport.loadModel((MainViewModel) this.s_3, s);
                    return nd.a0_2.a;
                }
                case 20: {
                    nd.a0_2 unit = nd.a0_2.a;
                    String url = (String) p0;
                    ee.l_2.i("p0", url);
                    MainViewModel viewModel = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", viewModel);
                    // The browser opener's application and messenger are taken from the components
                    // at call time.
                    RuntimeService service = (RuntimeService) viewModel.components.browserLauncher;
                    Context context = (McaApplication) service.application;
                    UserMessenger messenger = (UserMessenger) service.messenger;
                    Object outcome;
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        // The activity is started from the application context, not from an
                        // Activity, and Android requires FLAG_ACTIVITY_NEW_TASK in that case.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        outcome = unit;
                    } catch (Throwable failure) {
                        outcome = a.a_2.s(failure);
                    }
                    Throwable failure = nd.n_2.a(outcome);
                    // The user sees a fixed prefix followed by the failure's message; the result
                    // is unit in both outcomes.
                    if (failure != null) {
                        messenger.showMessage("\u65e0\u6cd5\u6253\u5f00\u6d4f\u89c8\u5668\uff1a" + failure.getMessage());
                    }
                    return unit;
                }
                case 21: {
                    String s = (String) p0;
                    ee.l_2.i("p0", s);
                    MainViewModel viewModel = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", viewModel);
                    // selectLocalImageModel (the reference's name): the image port's R8-named b has no body; the
                    // selection is LocalImageModelActions'.
                    com.ralbetro.mca.LocalImageModelActions.selectLocalImageModel(viewModel, s);
                    return nd.a0_2.a;
                }
                case 22: {
                    String s = (String) p0;
                    ee.l_2.i("p0", s);
                    // handleLocalImageModel is the same call the default branch makes, so opcode
                    // 22 and any unlisted opcode behave alike.
                    ImageBundleSupport.handleLocalImageModel((MainViewModel) this.s_3, s);
                    return nd.a0_2.a;
                }
                case 23: {
                    app.imageengine.DownloadRequest file = (app.imageengine.DownloadRequest) p0;
                    ee.l_2.i("p0", file);
                    MainViewModel viewModel = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", viewModel);
                    McaChatCoordinator coordinator = viewModel.components.chatCoordinator;
                    String loadedModelId = viewModel.store.a().loadedModelId;
                    // The id of the currently loaded model is attached only when the file's role
                    // is PROJECTOR; every other role gets null.
                    DownloadRequest request = new ManagedFileDownloadRequest(null, null, null, file, AgentUtils.roleOf(file) == FileRole.PROJECTOR ? loadedModelId : null, 7);
                    // The download runs through the chat coordinator's launchOperation, together
                    // with a fixed message string for the case where the download cannot start.
                    coordinator.launchOperation("\u65e0\u6cd5\u5f00\u59cb\u4e0b\u8f7d", new DownloadLambda(1, coordinator, request, null, false));
                    return nd.a0_2.a;
                }
                case 24: {
                    app.models.ModelConfig model = (app.models.ModelConfig) p0;
                    ee.l_2.i("p0", model);
                    // ModelLoadController.prepareModel receives the view model and the model
                    // config.
                    ModelLoadController.prepareModel((MainViewModel) this.s_3, model);
                    return nd.a0_2.a;
                }
                case 25: {
                    app.models.ModelConfig model = (app.models.ModelConfig) p0;
                    ee.l_2.i("p0", model);
                    MainViewModel viewModel = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", viewModel);
                    ModelManager manager = (ModelManager) viewModel.components.modelManager;
                    k4.a_2 scope = manager.scope;
                    EventBus eventBus = manager.eventBus;
                    GenerationSession admission = manager.admission;
                    RuntimeManager engine = manager.engine;
                    ModelRuntimeProfileRepository runtimeProfileStore = manager.runtimeProfileStore;
                    // The completion callback is ModelManagerAction kind 2, whereas the unload in
                    // case 27 uses kind 1.
                    ModelManagerAction onFinished = new ModelManagerAction(manager, 2);
                    ee.l_2.i("admission", admission);
                    ee.l_2.i("engine", engine);
                    ee.l_2.i("runtimeProfileStore", runtimeProfileStore);
                    kh.e_2 defaultDispatcher = dh.m0_2.a;
                    // The runtime job is launched on the manager's scope with kh.d_2.X and flag 2,
                    // and this call returns without waiting for it to finish.
                    dh.c0_2.l(scope, kh.d_2.X, null, new ModelRuntimeJob(eventBus, model, admission, onFinished, engine, runtimeProfileStore, null), 2);
                    return nd.a0_2.a;
                }
                case 26: {
                    app.models.ModelConfig model = (app.models.ModelConfig) p0;
                    ee.l_2.i("p0", model);
                    MainViewModel viewModel = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", viewModel);
                    ModelManager manager = (ModelManager) viewModel.components.modelManager;
                    EventBus statusBus = manager.statusBus;
                    McaApplication application = manager.application;
                    ModelIndex modelStore = manager.modelStore;
                    Notifier readinessGate = manager.readinessGate;
                    MainViewModelActionAdapter actionAdapter = manager.actionAdapter;
                    MainViewModelFunctionRef functionRef = manager.functionRef;
                    // launchModelOperation is called through a function reference bound to the
                    // manager, taking a fixed message string and the job to run.
                    ManagerFunctionReference launchOperation = new ManagerFunctionReference(2, manager, ModelManager.class, "launchModelOperation",
                            "launchModelOperation(Ljava/lang/String;Lkotlin/jvm/functions/Function2;)Lkotlinx/coroutines/Job;",
                            0, 0, 4);
                    ee.l_2.i("modelStore", modelStore);
                    ee.l_2.i("managedRuntimeReadinessRefreshGate", readinessGate);
                    // The operation job is given the manager's model store, status bus,
                    // application, readiness gate, action adapter and function reference.
                    launchOperation.invoke("\u6a21\u578b\u64cd\u4f5c\u672a\u5b8c\u6210",
                            new ModelOperationJob(functionRef, model, modelStore, actionAdapter, statusBus, application, readinessGate, null));
                    return nd.a0_2.a;
                }
                case 27: {
                    app.models.ModelConfig model = (app.models.ModelConfig) p0;
                    ee.l_2.i("p0", model);
                    MainViewModel viewModel = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", viewModel);
                    ModelManager manager = (ModelManager) viewModel.components.modelManager;
                    k4.a_2 scope = manager.scope;
                    EventBus eventBus = manager.eventBus;
                    GenerationSession admission = manager.admission;
                    RuntimeManager engine = manager.engine;
                    ModelRuntimeProfileRepository runtimeProfileStore = manager.runtimeProfileStore;
                    ModelIndex modelStore = manager.modelStore;
                    Notifier readinessGate = manager.readinessGate;
                    McaApplication application = manager.application;
                    ModelManagerAction onFinished = new ModelManagerAction(manager, 1);
                    ee.l_2.i("admission", admission);
                    ee.l_2.i("engine", engine);
                    ee.l_2.i("runtimeProfileStore", runtimeProfileStore);
                    ee.l_2.i("modelStore", modelStore);
                    ee.l_2.i("readinessGate", readinessGate);
                    kh.e_2 defaultDispatcher = dh.m0_2.a;
                    // Like case 25 it launches on the manager's scope and returns at once; the
                    // unload job also gets the model store, application and readiness gate.
                    dh.c0_2.l(scope, kh.d_2.X, null, new ModelUnloadJob(admission, eventBus, model, onFinished, engine, modelStore, runtimeProfileStore, application, readinessGate, null), 2);
                    return nd.a0_2.a;
                }
                case 28: {
                    String s = (String) p0;
                    ee.l_2.i("p0", s);
                    MainViewModel viewModel = (MainViewModel) this.s_3;
                    ee.l_2.i("<this>", viewModel);
                    // selectLocalImageModel (the reference's name): the image port's R8-named b has no body; the
                    // selection is LocalImageModelActions'.
                    com.ralbetro.mca.LocalImageModelActions.selectLocalImageModel(viewModel, s);
                    return nd.a0_2.a;
                }
                default: {
                    String s = (String) p0;
                    ee.l_2.i("p0", s);
                    // Opcode 29, which the short constructor labels verifyLocalImageModel, comes
                    // here, as does any opcode above it.
                    ImageBundleSupport.handleLocalImageModel((MainViewModel) this.s_3, s);
                    return nd.a0_2.a;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws on its own, so this throw never completes; it is there only to
            // satisfy the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
        // the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
