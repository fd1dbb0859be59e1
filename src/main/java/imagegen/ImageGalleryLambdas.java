package imagegen;

import app.composables.ComposableHolder;

/**
 * The label contents of the saved-image card's buttons (ComposeContentLambda5 kind 2: the first, the second,
 * and the one that continues the assistant's tool call). The first commit holds no text for these labels, so
 * they show none; the buttons themselves still run their actions.
 */
public final class ImageGalleryLambdas {
    public static final ComposableHolder primaryButtonContent = emptyLabel(0x49474c01);
    public static final ComposableHolder secondaryButtonContent = emptyLabel(0x49474c02);
    public static final ComposableHolder toolContinuationButtonContent = emptyLabel(0x49474c03);

    private ImageGalleryLambdas() {
    }

    private static ComposableHolder emptyLabel(int key) {
        return new ComposableHolder(
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> kotlin.Unit.INSTANCE,
                false, key);
    }
}
