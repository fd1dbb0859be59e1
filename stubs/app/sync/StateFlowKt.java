/** Stands for kotlinx-coroutines' StateFlowKt (createStateFlow = MutableStateFlow, through gh.r0_2). */
package app.sync;

/**
 * kotlinx-coroutines' StateFlowKt under the app's name: createStateFlow is MutableStateFlow(initial).
 */
public final class StateFlowKt {
    private StateFlowKt() {
    }

    public static ChatStateHolder createStateFlow(Object initial) {
        return gh.r0_2.c(initial);
    }

    /** createStateFlow under the R8 name (MutableStateFlow's c) that PairingViewModel calls. */
    public static ChatStateHolder c(Object initial) {
        return createStateFlow(initial);
    }
}
