/**
 * Stands for Material 3's SliderColors under the name app.animation.ProgressColors (stand-in): color(enabled, active)
 * is its trackColor, which app.ui.ComposeLambda kind 7 (the track's stop indicator) draws with.
 */
package app.animation;

public class ProgressColors {
    public final long activeTrackColor;
    public final long inactiveTrackColor;
    public final long disabledActiveTrackColor;
    public final long disabledInactiveTrackColor;

    public ProgressColors(long activeTrackColor, long inactiveTrackColor, long disabledActiveTrackColor,
            long disabledInactiveTrackColor) {
        this.activeTrackColor = activeTrackColor;
        this.inactiveTrackColor = inactiveTrackColor;
        this.disabledActiveTrackColor = disabledActiveTrackColor;
        this.disabledInactiveTrackColor = disabledInactiveTrackColor;
    }

    /** trackColor(enabled, active). */
    public long color(boolean enabled, boolean active) {
        if (enabled) {
            return active ? activeTrackColor : inactiveTrackColor;
        }
        return active ? disabledActiveTrackColor : disabledInactiveTrackColor;
    }
}
