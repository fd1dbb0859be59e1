/**
 * Stands for more of Compose's text Savers (SaversKt) under the name app.settings.AdmissionDefaults (stand-in; see
 * CheckpointStore, whose toEntry takes them): boundsKey PlatformParagraphStyle, lineHeightKey LineBreak,
 * admissionKey TextMotion (ParagraphStyle's last fields); defaultPathKey and insetsKey are the savers of
 * SettingsContentLambda's kinds 7 and 10, which Compose saver they stand for is not worked out.
 */
package app.settings;

public final class AdmissionDefaults {
    public static final Object boundsKey = new CheckpointStore.Key("PlatformParagraphStyle");
    public static final Object lineHeightKey = new CheckpointStore.Key("LineBreak");
    public static final Object admissionKey = new CheckpointStore.Key("TextMotion");
    public static final Object defaultPathKey = new CheckpointStore.Key("kind 7");
    public static final Object insetsKey = new CheckpointStore.Key("kind 10");

    private AdmissionDefaults() {
    }
}
