/** Stands for Compose foundation's rememberScrollState and verticalScroll under the names app.dispatch2.DispatchHelpers.dispatcher / withDispatcher (hand on to the stand-in q.n_2). */
package app.dispatch2;

import androidx.compose.ui.Modifier;

public final class DispatchHelpers {
    private DispatchHelpers() {
    }

    /** rememberScrollState(). */
    public static Dispatcher dispatcher(androidx.compose.runtime.m_2 composer) {
        return (Dispatcher) q.n_2.v(composer);
    }

    /** Modifier.verticalScroll(state, enabled) with its defaults mask. */
    public static Modifier withDispatcher(k1.q_2 modifier, Dispatcher state, boolean enabled, int defaults) {
        return q.n_2.z(modifier, (q.x1_2) state, enabled, defaults);
    }
}
