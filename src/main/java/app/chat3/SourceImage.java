package app.chat3;

/**
 * The source image the upscale screen is opened for, as UpscaleSettingsContent kind 1 hands it on to
 * ComposeAiScreenContent.showUpscaleSettings. No code reads any of its parts, so it carries none.
 */
public final class SourceImage {
    public SourceImage() {
    }
}
