package app.chat3;

/**
 * The chat composer's image-generation row under the name ComposerBar builds it by: ImageGenStatusBanner over the same
 * six captures in the same order (in progress, the selected model, cloud, the exit action, the content colour, the
 * image-mode state) - title, one-line status, exit button.
 */
public final class ImageModeContent extends ImageGenStatusBanner {
    public ImageModeContent(boolean inProgress, String selectedModel, boolean useCloud, de.a_2 onExit, long contentColor,
            androidx.compose.runtime.MutableState showImageGenPanel) {
        super(inProgress, selectedModel, useCloud, onExit, contentColor, showImageGenPanel);
    }
}
