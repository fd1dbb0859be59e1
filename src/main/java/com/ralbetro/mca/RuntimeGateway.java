/*
 * Holds the collaborators a runtime request path uses, all given once through the constructor and
 * kept in final fields. Only three of the fifteen arguments (admission, profile store and tuning
 * owner) go through Intrinsics.i calls keyed by their field names before assignment; the rest are
 * stored as given. The static reject helper turns a status code, a second string and a message
 * into a RejectedResponse by delegating to the SettingsSource held in responseBuilder.
 */
package com.ralbetro.mca;

import org.json.JSONObject;
import app.ui.ModelActionDispatcher;
import app.localapi.RejectedResponse;
import ee.Intrinsics;

public final class RuntimeGateway {
    public final Admission runtimeAdmission;
    public final EventBus runtimeGate;
    public final RuntimeProfileStore runtimeProfileStore;
    public final TuningOwner tuningOwner;
    public final ChatFunctionAdapter tuningSettings;
    public final ModelActionDispatcher timeSource;
    public final SettingsSource responseBuilder;
    public final ChatFunctionAdapter fallbackSettings;
    public final AppLogger telemetry;
    public final StateUpdateFunction queryPlanner;
    public final ModelActionDispatcher idGenerator;
    public final ActionDispatcher2 retryPolicy;
    public final ActionDispatcher2 backoffPolicy;
    public final ActionDispatcher2 timeoutPolicy;
    public final LocalApiHandler limits;

    /**
     * Field names do not follow parameter types: the SettingsSource becomes responseBuilder and
     * the second ModelActionDispatcher becomes idGenerator, so callers must keep the argument
     * order exact.
     */
    public RuntimeGateway(Admission admission, EventBus eventBus, RuntimeProfileStore runtimeProfileStore, TuningOwner tuningOwner, ChatFunctionAdapter chatFunctionAdapter, ModelActionDispatcher modelActionDispatcher, SettingsSource settingsSource, ChatFunctionAdapter chatFunctionAdapter2, AppLogger appLogger, StateUpdateFunction stateUpdateFunction, ModelActionDispatcher modelActionDispatcher2, ActionDispatcher2 actionDispatcher2, ActionDispatcher2 actionDispatcher22, ActionDispatcher2 actionDispatcher23, LocalApiHandler localApiHandler) {
        Intrinsics.i("runtimeAdmission", admission);
        Intrinsics.i("runtimeProfileStore", runtimeProfileStore);
        Intrinsics.i("tuningOwner", tuningOwner);
        this.runtimeAdmission = admission;
        this.runtimeGate = eventBus;
        this.runtimeProfileStore = runtimeProfileStore;
        this.tuningOwner = tuningOwner;
        this.tuningSettings = chatFunctionAdapter;
        this.timeSource = modelActionDispatcher;
        this.responseBuilder = settingsSource;
        this.fallbackSettings = chatFunctionAdapter2;
        this.telemetry = appLogger;
        this.queryPlanner = stateUpdateFunction;
        this.idGenerator = modelActionDispatcher2;
        this.retryPolicy = actionDispatcher2;
        this.backoffPolicy = actionDispatcher22;
        this.timeoutPolicy = actionDispatcher23;
        this.limits = localApiHandler;
    }

    // Builds an error response with an empty JSON payload.
    public static RejectedResponse reject(RuntimeGateway runtimeGateway, int n, String string, String string2) {
        // A new object is made on each call, so rejections never share a payload instance.
        JSONObject jSONObject = new JSONObject();
        // Only the message goes through this check; the second string is passed on as given.
        Intrinsics.i("message", string2);
        // The cast requires responseBuilder.build to return a RejectedResponse; any other result
        // type fails here with ClassCastException.
        return (RejectedResponse)runtimeGateway.responseBuilder.build(n, string, string2, jSONObject);
    }
}
