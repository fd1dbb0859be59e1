/*
 * Runs one agent scan of the device and its models as a single-step coroutine body. create builds
 * a fresh instance that carries the same ten dependencies plus the input, and invoke runs that
 * instance's invokeSuspend once and returns unit. invokeSuspend does all the work: it reads the
 * device profile and resolves a preference from the current snapshot. When a runtime identity
 * exists and a loaded model is found, it pushes a runtime profile to sink, then updates the
 * request context and dispatches a state update to sessionSource. Throwables from these steps are
 * caught, so invokeSuspend always returns unit and the failure read back from the outcome is
 * logged through errorLogger.
 */
package com.ralbetro.mca;

import app.bridge2.ViewModelActionDispatcher;
import app.chat4.FieldSetter;
import app.chat4.ProviderSelector;
import app.inference.ModelRuntimeIdentity;
import app.model.ModelRepository;
import app.models.BackendType;
import app.models.ModelConfig;
import app.npu.qnn.DeviceProfile;
import app.ui.DispatchingLambda;
import java.util.Iterator;
import java.util.List;
import model.RequestContext;
import model.ResolvedPreference;

public final class AgentScanCoroutine extends ud.i_2 implements app.callbacks.BinaryFunction {
    /**
     * logger receives the start message and errorLogger the failure message, both through c.
     */
    public final MainViewModelFunctionRef logger;
    public final ViewModelActionDispatcher modelStore;
    public final BoundDispatchFunction modelLoader;
    public final ReducerStore sessionSource;
    public final ProviderSelector deviceProvider;
    /**
     * Several field names differ from their types. modelRepository holds the RequestContext and
     * syncer the ModelRepository. modelStore is the dispatcher read for the DeviceProfile, and
     * deviceProvider is the selector read for the runtime identity.
     */
    public final RequestContext modelRepository;
    public final ModelRepository syncer;
    public final RuntimeDependencies profileSource;
    public final FieldSetter sink;
    public final MainViewModelFunctionRef errorLogger;
    /**
     * Set by create from its first argument and read back by invokeSuspend.
     */
    public Object input;

    public AgentScanCoroutine(MainViewModelFunctionRef mainViewModelFunctionRef, ViewModelActionDispatcher viewModelActionDispatcher, BoundDispatchFunction boundDispatchFunction, ReducerStore reducerStore, ProviderSelector providerSelector, RequestContext requestContext, ModelRepository modelRepository, RuntimeDependencies runtimeDependencies, FieldSetter fieldSetter, MainViewModelFunctionRef mainViewModelFunctionRef2, sd.d_2 continuation) {
        super(2, continuation);
        this.logger = mainViewModelFunctionRef;
        this.modelStore = viewModelActionDispatcher;
        this.modelLoader = boundDispatchFunction;
        this.sessionSource = reducerStore;
        this.deviceProvider = providerSelector;
        this.modelRepository = requestContext;
        this.syncer = modelRepository;
        this.profileSource = runtimeDependencies;
        this.sink = fieldSetter;
        this.errorLogger = mainViewModelFunctionRef2;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        FieldSetter fieldSetter = this.sink;
        MainViewModelFunctionRef mainViewModelFunctionRef = this.errorLogger;
        AgentScanCoroutine agentScanCoroutine = new AgentScanCoroutine(this.logger, this.modelStore, this.modelLoader, this.sessionSource, this.deviceProvider, this.modelRepository, this.syncer, this.profileSource, fieldSetter, mainViewModelFunctionRef, continuation);
        agentScanCoroutine.input = obj;
        return agentScanCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require obj to be a dh.a0_2 and obj2 an sd.d_2; the value invokeSuspend
        // returns is dropped and unit is returned in its place.
        AgentScanCoroutine agentScanCoroutine = (AgentScanCoroutine) create((dh.a0_2) obj, (sd.d_2) obj2);
        nd.a0_2 unit = nd.a0_2.a;
        agentScanCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        nd.a0_2 unit = nd.a0_2.a;
        dh.a0_2 coroutineScope = (dh.a0_2) this.input;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        a.a_2.o0(obj);
        // The start message is sent before the try, so it goes out even when the scan then fails.
        this.logger.c("Agent 正在扫描设备和模型...");
        ViewModelActionDispatcher viewModelActionDispatcher = this.modelStore;
        BoundDispatchFunction boundDispatchFunction = this.modelLoader;
        ReducerStore reducerStore = this.sessionSource;
        ProviderSelector providerSelector = this.deviceProvider;
        RequestContext requestContext = this.modelRepository;
        ModelRepository modelRepository = this.syncer;
        RuntimeDependencies runtimeDependencies = this.profileSource;
        FieldSetter fieldSetter = this.sink;
        Object outcome;
        try {
            // The device profile is read first because the preference resolution and the runtime
            // profile below both take it.
            DeviceProfile deviceProfile = (DeviceProfile) viewModelActionDispatcher.b();
            ImageTranslationSource imageTranslationSource = reducerStore.delegate;
            // The preference comes from sessionSource's own snapshot together with the device
            // profile. This resolved value, not the raw preference, goes to update and to the
            // dispatched lambda.
            ResolvedPreference resolvedPreference = (ResolvedPreference) boundDispatchFunction.invoke(imageTranslationSource.getSnapshot().preference, deviceProfile);
            ModelRuntimeIdentity modelRuntimeIdentity = (ModelRuntimeIdentity) providerSelector.b();
            // Without a runtime identity the runtime profile step is skipped, but update and
            // dispatch below still run.
            if (modelRuntimeIdentity != null) {
                // Look up the currently loaded model among the known models
                Iterator iterator = imageTranslationSource.getSnapshot().models.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!ee.l_2.e(((ModelConfig) candidate).id, imageTranslationSource.getSnapshot().loadedModelId));
                ModelConfig loadedModel = (ModelConfig) candidate;
                // When no model pairs with loadedModelId, nothing is sent to sink, for example
                // when the id names a model no longer in the list.
                if (loadedModel != null) {
                    // The runtime option flag is true only for JALVIMEX_QAIRT backends. The
                    // preference passed here comes from profileSource's store, not the snapshot
                    // read above.
                    fieldSetter.c(PromptTranslationManager.buildRuntimeProfile(runtimeDependencies, loadedModel, modelRuntimeIdentity, deviceProfile,
                            PromptTranslationManager.resolveRuntimeOption(runtimeDependencies, loadedModel, modelRuntimeIdentity, loadedModel.backend == BackendType.JALVIMEX_QAIRT),
                            ((ReducerStore) runtimeDependencies.store).delegate.getSnapshot().preference));
                }
            }
            // Runs whether or not a runtime profile was sent; the two nulls and the false are
            // fixed for this scan.
            requestContext.update(deviceProfile, resolvedPreference, null, null, false);
            modelRepository.getClass();
            // Device models come from ModelRepository.collectEnabled, narrowed by
            // Session.filterForDevice with the same device profile used above.
            List deviceModels = Session.filterForDevice(ModelRepository.collectEnabled(), deviceProfile);
            // Keep this after update: entries are read from requestContext only after it has been
            // given the new profile and preference.
            List entries = RequestContext.collectEntries(requestContext);
            // The resolved preference, device profile, entries and device models go to the reducer
            // together in one dispatched update.
            reducerStore.dispatch(de.Adapt.unary(new DispatchingLambda(resolvedPreference, deviceProfile, entries, deviceModels, 2)));
            outcome = unit;
        } catch (Throwable th) {
            outcome = a.a_2.s(th);
        }
        Throwable failure = nd.n_2.a(outcome);
        if (failure != null) {
            // The logged text is a fixed prefix plus the throwable's message; Java string
            // concatenation turns a null message into the text null.
            String message = "Agent 体检失败：" + failure.getMessage();
            this.errorLogger.c(message);
        }
        return unit;
    }
}
