package za;

/** Kotlin's addSuppressed as the shrinker left it here: the second failure is kept on the first. */
public final class q3 {
    private q3() {
    }

    public static void e(Throwable failure, Throwable suppressed) {
        if (failure != suppressed) {
            failure.addSuppressed(suppressed);
        }
    }

    /** Compose's StateFlow.collectAsState, as LayoutRenderer reaches it here (the stand-in's s_2.n, as app.state.FlowStates). */
    public static androidx.compose.runtime.e1_2 m(Object flow, androidx.compose.runtime.m_2 composer) {
        return androidx.compose.runtime.s_2.n(flow, composer);
    }
}
