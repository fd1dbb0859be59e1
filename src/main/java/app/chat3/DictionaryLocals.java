package app.chat3;

/**
 * The tag dictionary screen's composition local of its view model: AppComponents.ContentScreen
 * provides the DictionaryViewModel it builds to the screen's content. Read outside that screen it
 * has no value, so its default fails.
 */
public abstract class DictionaryLocals {
    public static final androidx.compose.runtime.z2_2 viewModel = new androidx.compose.runtime.z2_2(
            new app.callbacks.ValueSupplier() {
                @Override
                public Object invoke() {
                    throw new IllegalStateException("No DictionaryViewModel provided");
                }
            });
}
