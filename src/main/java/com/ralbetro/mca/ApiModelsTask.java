/*
 * Produces one of six results from a RuntimeService when called as a ValueSupplier, with the
 * branch chosen by the kind given at construction. Kinds 0 and 1 resolve the image translation
 * snapshot through CacheOps against the runtime manager. Kind 2 builds a JSON model list, kind 3
 * lists local textual inversions, kind 4 runs a fetch coroutine through Blocking.runOn, and any
 * other kind returns a runtime probe as JSON text. Each call reads the service's fields afresh, so
 * results follow its current state.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.bridge2.SkillManager;
import app.callbacks.ValueSupplier;
import layout.Sizes;
import context.EmptyContext;
import coroutinelaunch.Blocking;
import coroutinelaunch.DispatcherSet;
import jvmsupport.Preconditions;
import app.models.ModelConfig;
import outcomes.OutcomeChecks;
import app.npu.qnn.QnnRuntimeProbe;
import results.Failures;
import app.inference.RuntimeManager;
import app.inference.RuntimeStats;
import app.agent2.RuntimeService;

public final class ApiModelsTask implements ValueSupplier {
    /**
     * Selects the branch in call; any value outside 0 to 4, negatives included, reaches the
     * runtime probe branch.
     */
    public final int kind;
    /**
     * Each branch reads different fields of this service and casts them differently: dependency is
     * treated as an ImageTranslationSource for kinds 0, 1 and 3 but as a RuntimeManager for kind
     * 2.
     */
    public final RuntimeService context;

    public ApiModelsTask(RuntimeService runtimeService, int i) {
        this.kind = i;
        this.context = runtimeService;
    }

    @Override
    public final Object call() {
        // JSON building throws checked exceptions; they are passed on unchecked.
        try {
            RuntimeService runtimeService = this.context;
            switch (this.kind) {
                case 0:
                    // Kind 0 returns value() of the resolved result, whereas kind 1 returns the
                    // resolved result itself.
                    return CacheOps.resolve((RuntimeManager) runtimeService.secondary,
                            ((ImageTranslationSource) runtimeService.dependency).getSnapshot()).value();
                case 1:
                    return CacheOps.resolve((RuntimeManager) runtimeService.secondary,
                            ((ImageTranslationSource) runtimeService.dependency).getSnapshot());
                case 2: {
                    // The port's store is what the runtime state supplier gives; its engine the port's engine slot.
                    ReducerStore store = (ReducerStore) ((StateSupplier) runtimeService.committedProfile).b();
                    Preconditions.requireArg("port", store);
                    RuntimeManager engine = (RuntimeManager) runtimeService.dependency;
                    JSONArray jSONArray = new JSONArray();
                    MainUiState snapshot = store.getSnapshot();
                    // stats ends up holding either the parsed runtime stats or the failure object
                    // from Failures.wrap, so a failing stats fetch or parse does not abort the
                    // listing.
                    Object stats;
                    try {
                        stats = new JSONObject(engine.getRuntimeStats());
                    } catch (Throwable e) {
                        stats = Failures.wrap(e);
                    }
                    // When stats carries an error, an empty JSONObject is used instead, so
                    // optBoolean falls back to false and every model reports vision_ready and
                    // vision_validated as false.
                    JSONObject jSONObject2 = (JSONObject) (OutcomeChecks.errorOf(stats) != null ? new JSONObject() : stats);
                    Iterator it = snapshot.models.iterator();
                    while (it.hasNext()) {
                        ModelConfig modelConfig = (ModelConfig) it.next();
                        // A model counts as loaded only if the runtime status reports loaded and
                        // its id equals the snapshot's loadedModelId; with two models and the
                        // second loaded, only the second can show vision flags, and only if stats
                        // also set them.
                        boolean z = ((RuntimeStats) engine.runtimeState.status.getValue()).loaded
                                && Preconditions.equal(modelConfig.id, snapshot.loadedModelId);
                        boolean z2 = z && jSONObject2.optBoolean("visionReady", false);
                        boolean z3 = z && jSONObject2.optBoolean("visionVerified", false);
                        String name = modelConfig.name;
                        // The name goes under three keys, name, display_name and displayName, with
                        // the same value; owned_by is always local and object is always model.
                        jSONArray.put(new JSONObject().put("id", modelConfig.id).put("object", "model")
                                .put("owned_by", "local").put("name", name).put("display_name", name)
                                .put("displayName", name).put("runtime", modelConfig.runtime.kind)
                                .put("vision_projector", modelConfig.visionProjector).put("vision_ready", z2)
                                .put("vision_validated", z3));
                    }
                    // Chat model ids are gathered in list order and passed with the snapshot's
                    // local image models to buildImageModelEntries; those entries' payloads are
                    // appended after the chat models, so chat entries come first in data.
                    Iterable models = snapshot.models;
                    ArrayList arrayList = new ArrayList(Sizes.sizeOrDefault(models, 10));
                    Iterator it2 = models.iterator();
                    while (it2.hasNext()) {
                        arrayList.add(((ModelConfig) it2.next()).id);
                    }
                    Iterator it3 = NativeImagePreviews.buildImageModelEntries(arrayList, snapshot.localImageModels)
                            .iterator();
                    while (it3.hasNext()) {
                        jSONArray.put(((LocalImageApiCatalogEntry) it3.next()).payload);
                    }
                    // The returned text has the shape {"object":"list","data":[...]}.
                    String jSONObject3 = new JSONObject().put("object", "list").put("data", jSONArray).toString();
                    Preconditions.requireResult("toString(...)", jSONObject3);
                    return jSONObject3;
                }
                case 3: {
                    runtimeService.getClass();
                    JSONArray jSONArray2 = new JSONArray();
                    Iterator it4 = ((ImageTranslationSource) runtimeService.dependency).getSnapshot()
                            .localImageTextualInversions.iterator();
                    while (it4.hasNext()) {
                        // Each textual inversion is serialized with toJson(false), and the array
                        // text is [] when the snapshot holds none.
                        jSONArray2.put(((LocalImageTextualInversion) it4.next()).toJson(false));
                    }
                    String jSONArray3 = jSONArray2.toString();
                    Preconditions.requireResult("toString(...)", jSONArray3);
                    return jSONArray3;
                }
                case 4: {
                    runtimeService.getClass();
                    // Reads the shared dispatcher before the blocking fetch runs.
                    kotlin.coroutines.CoroutineContext.Element sharedDispatcher = DispatcherSet.shared;
                    // The DeferredFetchCoroutine is built over this service and run through
                    // Blocking.runOn with EmptyContext; its result is cast to String, so a
                    // non-string result ends in ClassCastException.
                    return (String) Blocking.runOn(EmptyContext.INSTANCE,
                            new DeferredFetchCoroutine(runtimeService, null, 1));
                }
                default: {
                    // Asks the QnnRuntimeProbe held in pendingProfile for a probe and returns its
                    // JSON as text.
                    String jSONObject4 = ((QnnRuntimeProbe) runtimeService.pendingProfile).probe().toJson().toString();
                    Preconditions.requireResult("toString(...)", jSONObject4);
                    return jSONObject4;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves call unwrapped, so callers see the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always throws its argument. The unchecked cast to T lets a checked exception pass without a
     * throws clause, and the RuntimeException return type exists only so the caller can write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
