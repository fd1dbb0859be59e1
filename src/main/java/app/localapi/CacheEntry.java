package app.localapi;

import app.inference.GenerationParams;

/**
 * What the Local API reads from the attached local runtime when it checks a request
 * (ResponsesApiSupport): the active model as JSON (id, displayName / name), the generation parameters
 * a request starts from, and the runtime's preflight of a request. The runtime installs the two
 * suppliers; until it does, the model JSON is "{}" (the model id falls back to "mca-local-model") and
 * requests start from GenerationParams' defaults. Worked out from ResponsesApiSupport (currentModelId,
 * parseResponsesRequest, preflight).
 */
public final class CacheEntry {
    public static final CacheEntry INSTANCE = new CacheEntry();

    /** Supplies the active model's JSON text. */
    public static volatile de.a_2 activeModelJson = new de.a_2() {
        @Override
        public Object b() {
            return "{}";
        }
    };

    /** Supplies the generation parameters a Local API request starts from. */
    public static volatile de.a_2 generationParams = new de.a_2() {
        @Override
        public Object b() {
            return new GenerationParams();
        }
    };

    private CacheEntry() {
    }

    /**
     * The runtime's answer to a request before it takes the generation slot: OutcomeConstants.INSTANCE
     * when a local runtime is attached (ConfigProvider.runtimeFor has one), else a refusal.
     */
    public static Marker runPreflight(LocalApiPreflightRequest request) {
        if (ConfigProvider.diagnosticMapper == null) {
            return new ApiRejection(0L, "engine_unavailable", "MCA engine is not attached.", "{}");
        }
        return OutcomeConstants.INSTANCE;
    }
}
