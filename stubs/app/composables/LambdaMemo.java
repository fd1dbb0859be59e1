/** Stands for Compose's rememberComposableLambda under the name app.composables.LambdaMemo (ConsoleComposable; hands on to app.composables.LambdaFactory). */
package app.composables;

public final class LambdaMemo {
    private LambdaMemo() {
    }

    public static ComposableHolder remember(int key, Object block, androidx.compose.runtime.m_2 composer) {
        return LambdaFactory.remember(key, block, composer);
    }
}
