/** Stands for Compose's ComposableLambdaKt (rememberComposableLambda) under the name composables.ComposableLambdas (hands on to e1.l_2, as app.composables.ComposableLambdas does). */
package composables;

import app.composables.ComposableHolder;

public class ComposableLambdas {
    protected ComposableLambdas() {
    }

    public static ComposableHolder composableLambda(int key, Object block, androidx.compose.runtime.m_2 composer) {
        return e1.l_2.d(key, block, composer);
    }

    public static ComposableHolder rememberComposableLambda(int key, Object block, androidx.compose.runtime.m_2 composer) {
        return e1.l_2.d(key, block, composer);
    }

    public static ComposableHolder rememberLambda(int key, Object block, androidx.compose.runtime.m_2 composer) {
        return e1.l_2.d(key, block, composer);
    }

    public static ComposableHolder lambda(int key, Object block, androidx.compose.runtime.m_2 composer) {
        return e1.l_2.d(key, block, composer);
    }

    public static ComposableHolder remember(int key, Object block, androidx.compose.runtime.m_2 composer) {
        return e1.l_2.d(key, block, composer);
    }
}
