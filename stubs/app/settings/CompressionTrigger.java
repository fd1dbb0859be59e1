/** Stands for Compose's TextLinkStyles under the name app.settings.CompressionTrigger (stand-in): the style, focused, hovered and pressed SpanStyles, as SettingsContentLambda kind 6 saves them. */
package app.settings;

public final class CompressionTrigger {
    public final Object firstSpec;
    public final Object secondSpec;
    public final Object thirdSpec;
    public final Object fourthSpec;

    public CompressionTrigger(Object firstSpec, Object secondSpec, Object thirdSpec, Object fourthSpec) {
        this.firstSpec = firstSpec;
        this.secondSpec = secondSpec;
        this.thirdSpec = thirdSpec;
        this.fourthSpec = fourthSpec;
    }
}
