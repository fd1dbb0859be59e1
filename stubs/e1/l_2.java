/** Stands for Compose's ComposableLambdaKt under its short name (stand-in): d = rememberComposableLambda. */
package e1;

public final class l_2 {
    /** The empty SnapshotThreadMap (Compose's emptyThreadMap). */
    public static final m_2 b = new m_2(0, new long[0], new Object[0]);

    private l_2() {
    }

    /** currentThreadId(): the calling thread's id. */
    public static long b() {
        return Thread.currentThread().getId();
    }

    /**
     * rememberComposableLambda(key, tracked = true, block). The value is the most derived lambda name
     * (app.composables.ComposableHolder), so callers may hold it under any of its names.
     */
    public static app.composables.ComposableHolder d(int key, Object block, androidx.compose.runtime.m_2 composer) {
        return new app.composables.ComposableHolder(block, true, key);
    }
}
