package com.ralbetro.mca;

/**
 * The suspending createQnnImageJob whose saved frame is LocalImageGenerationContinuation. Worked out
 * from that continuation, its only caller: no first call of the function exists in this code, so a
 * frame can only reach it if it was never started, which is an error.
 */
public final class QnnImageJobs {

    private QnnImageJobs() {
    }

    public static Object createQnnImageJob(Object a, Object b, Object c, Object d, Object e, Object f, Object g,
                                           Object h, Object i, Object j, Object k, Object l, Object m, Object n,
                                           sd.d_2 frame) {
        throw new IllegalStateException("createQnnImageJob was resumed without having been started");
    }
}
