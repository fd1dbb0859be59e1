package v9;

/** Shapes of the app's design system. */
public final class e0_2 {
    /** An icon plate's rounded square. */
    public static final b0.d_2 a = b0.e_2.b(10.0F);
    /** A card's rounded corners. */
    public static final b0.d_2 c = b0.e_2.b(16.0F);

    private e0_2() {
    }
}
