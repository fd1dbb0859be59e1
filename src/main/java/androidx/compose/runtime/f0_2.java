package androidx.compose.runtime;

/**
 * Cancellation exception whose message depends on the argument: 1 selects the coroutine scope
 * text, and any other value selects the rememberCoroutineScope text.
 */
public final class f0_2 extends cancellation.CancelException {

    public f0_2(int i) {
        super(i == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition", 0);
    }
}
