package app.chat3;

/**
 * A suggestion chip's content under the name ComposerBar builds it by: ImageGenerationHintLambda over the same captures
 * (the slash command, the label colour, the hint colour) - the /image command text, then its title and hint.
 */
public final class ImageChipContent extends ImageGenerationHintLambda {
    public ImageChipContent(AttachedImage command, long labelColor, long hintColor) {
        super((ImageSlashCommand) command, labelColor, hintColor);
    }
}
