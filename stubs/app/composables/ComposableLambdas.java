/** Stands for Compose's rememberComposableLambda under the app's name ComposableLambdas (hands on to e1.l_2.d). */
package app.composables;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda(int key, Object block,
            androidx.compose.runtime.m_2 composer) {
        return e1.l_2.d(key, block, composer);
    }

    public static androidx.compose.runtime.internal.ComposableLambda rememberLambda(int key, Object block,
            androidx.compose.runtime.m_2 composer) {
        return e1.l_2.d(key, block, composer);
    }

    public static androidx.compose.runtime.internal.ComposableLambda create(int key, Object block,
            androidx.compose.runtime.m_2 composer) {
        return e1.l_2.d(key, block, composer);
    }
}
