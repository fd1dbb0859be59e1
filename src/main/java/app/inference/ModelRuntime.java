package app.inference;

import org.json.JSONObject;

/**
 * One backend's local chat runtime as RuntimeManager hands it out from requireRuntime: the
 * session calls of LiteRtSession plus the two health reads the workers make on it.
 */
public interface ModelRuntime extends LiteRtSession {

    /**
     * True when the runtime's isolated worker session was lost, read from the stats JSON's
     * workerSessionLost key (absent means not lost).
     */
    default boolean isSessionLost() {
        String json = getRuntimeStatsJson();
        if (json == null || json.isEmpty()) {
            return false;
        }
        try {
            return new JSONObject(json).optBoolean("workerSessionLost", false);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True when the runtime can take a call: it is ready and, if it runs in an isolated worker,
     * that worker has not lost its session (ModelResolverKt's probe and recovery ask this first).
     */
    default boolean isWorkerAlive() {
        return isReady() && !isSessionLost();
    }

    /**
     * True when the runtime runs in an isolated worker process: its stats JSON carries the worker's
     * workerSessionLost key, which an in-process runtime never writes.
     */
    default boolean isIsolatedWorker() {
        String json = getRuntimeStatsJson();
        if (json == null || json.isEmpty()) {
            return false;
        }
        try {
            return new JSONObject(json).has("workerSessionLost");
        } catch (Exception e) {
            return false;
        }
    }

    /** True while the runtime holds a loaded model; a Boolean so the workers can return it as is. */
    default Boolean checkRuntimeFlag() {
        return Boolean.valueOf(isLoaded());
    }
}
