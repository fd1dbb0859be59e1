package v9;

/** Plate sizes of the app's design system, in dp. */
public final class d0_2 {
    /** An icon plate beside a row's label. */
    public static final float d = 32.0F;

    private d0_2() {
    }
}
