package app.chat3;

/**
 * The image model source button's content under the name ImageGenerationScreens builds it by: ImageDisplayComposable
 * over the same captures (the label colour, the source, the trailing icon's colour) - an image icon, the source's
 * label in bold, the trailing icon.
 */
public final class SourceButtonContent extends ImageDisplayComposable {
    public SourceButtonContent(long labelColor, ImageModelSourceOption source, long iconColor) {
        super(labelColor, source, iconColor);
    }
}
