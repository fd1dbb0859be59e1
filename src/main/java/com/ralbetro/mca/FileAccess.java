package com.ralbetro.mca;

/**
 * Re-entry points of saved frames that name FileAccess: ContinuationState (prepare, its
 * load-preparation locals) and RuntimeSuspendContinuation (prepareRuntime). No first call of
 * either exists in this code, so a frame can only reach them if it was never started, which is an
 * error. Worked out from those two frames, as ModelLoadController.continueLoad is.
 */
public final class FileAccess {
    private FileAccess() {
    }

    public static Object prepare(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i,
            Object j, Object k, Object l, Object m, Object n, Object o, Object p, Object q, Object r, Object s, sd.d_2 frame) {
        throw new IllegalStateException("prepare was resumed without having been started");
    }

    public static Object prepareRuntime(Object a, Object b, sd.d_2 frame) {
        throw new IllegalStateException("prepareRuntime was resumed without having been started");
    }
}
