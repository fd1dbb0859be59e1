package app.internal;

/**
 * The owner class app.chat3.ParameterImportAction's function reference names (its signature is
 * ImageInputOptionsPanel's applyParameterImport, the file class app.chat3.ImageInputOptionsPanelKt
 * stands for), and mediatek.contract.RunGraphFunction's (generate's local runGraph): only the Class
 * is used, as the references' declaring container.
 */
public final class MediaTekGraphGenerator {
    private MediaTekGraphGenerator() {
    }
}
