/** Stands for Compose's Recomposer as its effect-job completion handlers read it (stand-in: c the state lock, d the runner job, e the close cause, r the waiting work continuation, u the state flow of w1_2 states). */
package androidx.compose.runtime;

public class z1_2 {
    public final Object c = new Object();
    public app.ui.compose.Awaitable d;
    public Throwable e;
    public Object r;
    public final gh.c1_2 u = gh.c1_2.of(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(w1_2.Inactive));

    public z1_2() {
    }
}
