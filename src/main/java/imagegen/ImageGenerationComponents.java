package imagegen;

import app.composables.ComposableHolder;

/** Fixed contents of the image generation screens: applyButtonLabel the text button that applies the chosen generation option (app.agent.ui2.ComposeLambda kind 2): 应用, from its name (no first-commit text). */
public final class ImageGenerationComponents {
    private ImageGenerationComponents() {
    }

    public static final ComposableHolder applyButtonLabel = app.ui2.DownloadComposables.label(0x49470001, "应用");
}
