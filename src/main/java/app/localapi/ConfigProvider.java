package app.localapi;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;

/**
 * The local API's process-wide registry: the hooks the attached chat endpoints install (handler,
 * listener, mappers, factories, session and config), who attached them, the mapper and
 * maintenance task a run consults, and the timestamps recorded per response while a stream runs.
 * Worked out from its callers: RuntimeStepAction (the reset under LOCK by the owner that
 * attached), LocalApiSmokeTest (diagnosticMapper / maintenanceTask swapped and restored,
 * instance.snapshot()), SseEventWriter / ResponseStreamHandler / ResponseCollector (latest
 * timestamp read, then recorded per response id), JsonFieldUtils (snapshot().jsonSource),
 * AgentActionAdapter and PollingWaitCoroutine (current()), LStepContinuation / MStepContinuation
 * (load / save).
 */
public final class ConfigProvider {
    public static final ConfigProvider INSTANCE = new ConfigProvider();
    /** The same registry under the names its callers use. */
    public static final ConfigProvider instance = INSTANCE;
    public static final ConfigProvider shared = INSTANCE;
    public static final ConfigProvider DEFAULT = INSTANCE;

    /** Guards the hooks below; the owner check and the reset run under it. */
    public static final Object LOCK = new Object();
    /** Records kept per key at most; the oldest key is dropped beyond it. */
    static final int MAX_RECORDS = 256;

    public static Object currentOwner;
    public static Object ownerScope;
    public static Object handler;
    public static Object listener;
    public static Object callback;
    public static Object observer;
    public static Object delegate;
    public static Object inputFactory;
    public static Object outputFactory;
    public static Object requestMapper;
    public static Object responseMapper;
    public static Object errorMapper;
    public static Object pendingFactory;
    public static Object resultFactory;
    public static Object defaults;
    public static Object bridge;
    public static Object session;
    public static Object config;
    public static Object context;
    public static Object token;
    public static Object state;
    /** Supplies the current settings JSON text (null: none). */
    public static Object jsonSource;
    /** An action waiting to run when a poll comes round (null: none). */
    public static Object pendingAction;
    public static MediaTrace trace = new MediaTrace();
    /**
     * The local chat runtime the local API generates with: maps a ChatRequest to the flow of its
     * ChatEvents (LocalApiSmokeTest installs DiagnosticMapper kind 21, two fixed chunks); null while
     * no runtime is attached (runtimeFor).
     */
    public static de.k_2 diagnosticMapper;
    /**
     * Stops the running generation (a suspend function taking only its continuation); the smoke test
     * counts its calls as stopGeneration. ChatCompletionResponder calls it when the client goes away.
     */
    public static de.k_2 maintenanceTask;
    /** Local video generations running now (VideoGenerationJob.awaitResult counts them). */
    public static final java.util.concurrent.atomic.AtomicInteger videoJobs = new java.util.concurrent.atomic.AtomicInteger();
    /**
     * The app runtime's control plane the control endpoints hand requests to: the view model's tuning bundle
     * (LocalApiRegistry "tuning", attached when the local API listener starts); null while none is attached
     * (app.agent.ui.ActionRunner kind 10, com.ralbetro.mca.WorkLoadQuery kind 17, androidx.compose.runtime.g0_2 body 21).
     */
    public static volatile workflow.McpRunCoordinator controlPlane;

    /** Timestamps (epoch ms) recorded per response or session key, in recording order. */
    private static final LinkedHashMap<String, Long> timestamps = new LinkedHashMap<String, Long>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Long> eldest) {
            return size() > MAX_RECORDS;
        }
    };
    private static Long latest;

    /** What the hooks hold right now, taken under LOCK. */
    public static final class Snapshot {
        public final Object owner;
        public final Object handler;
        public final Object session;
        public final Object config;
        public final Object jsonSource;
        public final Object pendingAction;
        public final Long latestTimestamp;

        public Snapshot(Object owner, Object handler, Object session, Object config, Object jsonSource,
                Object pendingAction, Long latestTimestamp) {
            this.owner = owner;
            this.handler = handler;
            this.session = session;
            this.config = config;
            this.jsonSource = jsonSource;
            this.pendingAction = pendingAction;
            this.latestTimestamp = latestTimestamp;
        }

        @Override
        public String toString() {
            return "Snapshot(owner=" + this.owner + ", session=" + this.session + ", config=" + this.config
                    + ", latestTimestamp=" + this.latestTimestamp + ")";
        }
    }

    public static Snapshot current() {
        synchronized (LOCK) {
            return new Snapshot(currentOwner, handler, session, config, jsonSource, pendingAction, latest);
        }
    }

    public static Snapshot snapshot() {
        return current();
    }

    /** Records a timestamp under the key (a response or session id). */
    public static void record(long millis, String key) {
        synchronized (LOCK) {
            timestamps.put(key == null ? "" : key, millis);
            if (latest == null || millis > latest) {
                latest = millis;
            }
        }
    }

    public static void recordTimestamp(long millis, String key) {
        record(millis, key);
    }

    /**
     * The newest timestamp recorded when a chat completion starts (LoopbackHttp.handleChatCompletion's
     * createdAt), or null before any: its stream adopts only timestamps newer than this one
     * (SseEventWriter's baseline).
     */
    public static Long timestamp() {
        synchronized (LOCK) {
            return latest;
        }
    }

    /** The timestamp recorded under the key, or null. */
    public static Long timestampOf(String key) {
        synchronized (LOCK) {
            return timestamps.get(key);
        }
    }

    /** The newest timestamp recorded so far, or null before any. */
    public final Long latestTimestamp() {
        synchronized (LOCK) {
            return latest;
        }
    }

    public final Long currentTimestamp() {
        return latestTimestamp();
    }

    public final Long readMillis() {
        return latestTimestamp();
    }

    /** Loads the current hooks (the continuation is unused: this never suspends). */
    public final Object load(Object unused, Object continuation) {
        return current();
    }

    /** Saves the given config as the current one (null keeps it) and returns Unit. */
    public final Object save(Object newConfig, Object continuation) {
        if (newConfig != null) {
            synchronized (LOCK) {
                config = newConfig;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * An "apply" request (app.agent.ui.ActionRunner kind 9): takes the action waiting in pendingAction and runs it,
     * giving its result; null when no action waits.
     */
    public static Object onApply() {
        Object action;
        synchronized (LOCK) {
            action = pendingAction;
            pendingAction = null;
        }
        if (action instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0<?>) action).invoke();
        }
        if (action instanceof Runnable) {
            ((Runnable) action).run();
            return Unit.INSTANCE;
        }
        return null;
    }

    /**
     * The event flow that answers the chat request on the attached runtime, or null while none is
     * attached (LoopbackHttp.handleChatCompletion then answers 503 engine_unavailable). The context
     * names the chat completion run; the runtime hook takes the request alone.
     */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.flow.Flow<Object> runtimeFor(app.inference.ChatRequest request,
            app.inference.LocalChatExecutionContext context) {
        de.k_2 runtime;
        synchronized (LOCK) {
            runtime = diagnosticMapper;
        }
        return runtime == null ? null : (kotlinx.coroutines.flow.Flow<Object>) runtime.invoke(request);
    }

    /** An error's details as JSON object text: the given object text, or "{}" when null, blank or not an object. */
    public static String normalizeDetails(String detailsJson) {
        if (detailsJson == null || detailsJson.trim().isEmpty()) {
            return "{}";
        }
        try {
            return new org.json.JSONObject(detailsJson).toString();
        } catch (org.json.JSONException e) {
            return "{}";
        }
    }

    /**
     * Whether the local runtime takes a video generation now (LoopbackHttp.handleVideoGeneration):
     * busy while another local video job runs (app.video.VideoGenerationJob counts them in videoJobs).
     */
    public static RuntimeAdmission admission() {
        if (videoJobs.get() > 0) {
            return new RuntimeAdmission(true, "Another local runtime operation is in progress.", "{}", 0L);
        }
        return new RuntimeAdmission(false, "", "{}", 0L);
    }

    /** Sets the given config as the current one (ChatCompletionProbeCoroutine's probe body). */
    public static void submit(Object newConfig) {
        synchronized (LOCK) {
            config = newConfig;
        }
    }
}
