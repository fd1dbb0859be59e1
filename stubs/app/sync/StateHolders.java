/** Stands for kotlinx-coroutines' MutableStateFlow(initial) under the name app.sync.StateHolders (hands on to app.sync.StateFlowKt). */
package app.sync;

public final class StateHolders {
    private StateHolders() {
    }

    public static ChatStateHolder create(Object initial) {
        return StateFlowKt.createStateFlow(initial);
    }
}
