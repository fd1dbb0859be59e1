package v9;

/** Icon sizes of the app's design system, in dp. */
public final class x_2 {
    /** The small icon beside a label. */
    public static final float b = 16.0F;
    /** The larger icon of a message or error block. */
    public static final float c = 32.0F;

    private x_2() {
    }
}
