/** Stands for Compose's ComposableLambdaKt (stand-in): rememberComposableLambda / composableLambda. */
package androidx.compose.runtime.internal;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, androidx.compose.runtime.m_2 composer, int flags) {
        return new ComposableLambda(block, tracked, key);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, androidx.compose.runtime.m_2 composer) {
        return new ComposableLambda(block, true, key);
    }

    /** rememberComposableLambda under the name some callers give it, as the holder they take. */
    public static app.composables.ComposableHolder rememberLambda(int key, Object block, androidx.compose.runtime.m_2 composer) {
        return app.composables.ComposableLambdaKt.rememberLambda(key, block, composer);
    }

    public static ComposableLambda composableLambda(androidx.compose.runtime.m_2 composer, int key, boolean tracked, Object block) {
        return new ComposableLambda(block, tracked, key);
    }
}
