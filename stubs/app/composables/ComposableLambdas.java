/** Stands for Compose's rememberComposableLambda under the app's name ComposableLambdas (a ComposableHolder over the block, as e1.l_2.d makes one). */
package app.composables;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableHolder rememberComposableLambda(int key, Object block,
            androidx.compose.runtime.m_2 composer) {
        return new ComposableHolder(block, true, key);
    }

    public static ComposableHolder rememberLambda(int key, Object block,
            androidx.compose.runtime.m_2 composer) {
        return new ComposableHolder(block, true, key);
    }

    /** rememberComposableLambda under the name lambda. */
    public static ComposableHolder lambda(int key, Object block, androidx.compose.runtime.m_2 composer) {
        return new ComposableHolder(block, true, key);
    }

    public static ComposableHolder create(int key, Object block,
            androidx.compose.runtime.m_2 composer) {
        return new ComposableHolder(block, true, key);
    }
}
