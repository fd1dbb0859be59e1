/** Stands for Compose's ComposableLambdaKt under its short name (stand-in): d = rememberComposableLambda. */
package e1;

public final class l_2 {
    private l_2() {
    }

    /**
     * rememberComposableLambda(key, tracked = true, block). The value is the most derived lambda name
     * (app.composables.ComposableHolder), so callers may hold it under any of its names.
     */
    public static app.composables.ComposableHolder d(int key, Object block, androidx.compose.runtime.m_2 composer) {
        return new app.composables.ComposableHolder(block, true, key);
    }
}
