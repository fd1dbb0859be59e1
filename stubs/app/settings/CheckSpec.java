/**
 * Stands for Compose's SpanStyle under the name app.settings.CheckSpec (stand-in), fields as SettingsContentLambda
 * kind 5 saves them: color the foreground (f3.o_2), timestamp the font size and duration the letter spacing (packed
 * TextUnits), weight the font weight, fontFamily the font style, weightValue the font synthesis, maxLines the font
 * feature settings, shape the baseline shift, label the geometric transform, model the locale list, seed the
 * background colour, icon the decoration, config the shadow.
 */
package app.settings;

public final class CheckSpec {
    public final f3.o_2 color;
    public final long timestamp;
    public final Object weight;
    public final Object fontFamily;
    public final Object weightValue;
    public final String maxLines;
    public final long duration;
    public final Object shape;
    public final Object label;
    public final Object model;
    public final long seed;
    public final Object icon;
    public final Object config;

    public CheckSpec(f3.o_2 color, long timestamp, Object weight, Object fontFamily, Object weightValue, String maxLines,
            long duration, Object shape, Object label, Object model, long seed, Object icon, Object config) {
        this.color = color;
        this.timestamp = timestamp;
        this.weight = weight;
        this.fontFamily = fontFamily;
        this.weightValue = weightValue;
        this.maxLines = maxLines;
        this.duration = duration;
        this.shape = shape;
        this.label = label;
        this.model = model;
        this.seed = seed;
        this.icon = icon;
        this.config = config;
    }
}
