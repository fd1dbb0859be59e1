package app.chat3;

/**
 * ImageGenerationScreens.TemplateCard under the name ChatMessage3 kind 0 (its restart lambda) calls it
 * by: the style template card, its width and click.
 */
public final class ImagePromptViews {
    private ImagePromptViews() {
    }

    public static void templateCard(ImagePromptTemplate template, float width, app.callbacks.ValueSupplier onClick, androidx.compose.runtime.m_2 composer, int changed) {
        ImageGenerationScreens.TemplateCard(template, width, de.Adapt.function0(onClick), composer, changed);
    }
}
