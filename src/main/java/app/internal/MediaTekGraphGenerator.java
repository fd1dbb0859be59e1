package app.internal;

/**
 * The owner class app.chat3.ParameterImportAction's function reference names (its signature is
 * ImageInputOptionsPanel's applyParameterImport, the file class app.chat3.ImageInputOptionsPanelKt
 * stands for): only the Class is used, as the reference's declaring container.
 */
public final class MediaTekGraphGenerator {
    private MediaTekGraphGenerator() {
    }
}
