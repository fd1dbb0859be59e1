package com.ralbetro.mca;

/**
 * The suspending runAndCloseOnFailure whose saved frame is AsyncStateContinuation. Worked out from
 * that continuation, its only caller: no first call of the function exists in this code, so a frame
 * can only reach it if it was never started, which is an error.
 */
public final class AsyncStateMachine {

    private AsyncStateMachine() {
    }

    public static Object runAndCloseOnFailure(Object a, Object b, Object c, Object d, Object e, int f, Object g,
                                              Object h, sd.d_2 frame) {
        throw new IllegalStateException("runAndCloseOnFailure was resumed without having been started");
    }
}
