/** Stands for Compose's ComposableLambdaKt under its short name (stand-in): d = rememberComposableLambda. */
package e1;

public final class l_2 {
    private l_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static androidx.compose.runtime.internal.ComposableLambda d(int key, Object block, androidx.compose.runtime.m_2 composer) {
        return new androidx.compose.runtime.internal.ComposableLambda(block, true, key);
    }
}
