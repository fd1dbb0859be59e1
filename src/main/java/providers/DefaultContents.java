package providers;

/**
 * The default of GeckoUtils.ProvidedContent's content parameter (its third slot when the caller passes none): a
 * composable that draws nothing.
 */
public final class DefaultContents {
    public static final app.composables.ComposableHolder content = new app.composables.ComposableHolder(
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> kotlin.Unit.INSTANCE, false, 0);

    private DefaultContents() {
    }
}
