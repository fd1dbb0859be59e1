/**
 * Stands for Compose's ParagraphStyle under the name app.settings.ChatMessage4 (stand-in), fields as
 * SettingsContentLambda kind 3 saves them: style the text align, radius the text direction, timestamp the line
 * height (a packed TextUnit), alignment the text indent, bounds the platform style, density the line height style,
 * lineHeight the line break, elevation the hyphens, admission the text motion.
 */
package app.settings;

public final class ChatMessage4 {
    public final int style;
    public final int radius;
    public final long timestamp;
    public final Object alignment;
    public final Object bounds;
    public final Object density;
    public final int lineHeight;
    public final int elevation;
    public final Object admission;

    public ChatMessage4(int style, int radius, long timestamp, Object alignment, Object bounds, Object density,
            int lineHeight, int elevation, Object admission) {
        this.style = style;
        this.radius = radius;
        this.timestamp = timestamp;
        this.alignment = alignment;
        this.bounds = bounds;
        this.density = density;
        this.lineHeight = lineHeight;
        this.elevation = elevation;
        this.admission = admission;
    }
}
