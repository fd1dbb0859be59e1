package app.chat3;

/**
 * The image model selector's content under the name ImageGenerationScreens builds it by: ModelDownloadContent kind 0
 * over the same captures (the source shown, the default source, the selected model's name, the text colour, the
 * dropdown icon's tint) - the name (or the source's label), then the dropdown icon.
 */
public final class ModelButtonContent extends ModelDownloadContent {
    public ModelButtonContent(ImageModelSourceOption source, ImageModelSourceOption defaultSource, String selectedModelName, long textColor, long iconTint) {
        super(source, defaultSource, selectedModelName, textColor, iconTint);
    }
}
