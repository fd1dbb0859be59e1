package app.animation;

/** Outlined field defaults: the gap (dp) left on each side of the label where it cuts the outline. */
public final class OutlinedDefaults {
    public static final float gap = 4.0F;

    private OutlinedDefaults() {
    }
}
