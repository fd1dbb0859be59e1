/** Stands for kotlinx-coroutines' StateFlowKt (c = MutableStateFlow(initial); hands on to kotlinx.coroutines.flow.StateFlowKt). */
package gh;

public class r0_2 {
    protected r0_2() {
    }

    /** MutableStateFlow(initial). */
    public static c1_2 c(Object initial) {
        return c1_2.of(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial));
    }
}
