package app.feedback.ui;

/**
 * Shared size constants, built once at class load.
 */
public abstract class McaDimens {

    public static final b0.d_2 SIZE_10 = b0.e_2.b(10);

    public static final b0.d_2 SIZE_12 = b0.e_2.b(12);

    public static final b0.d_2 SIZE_20 = b0.e_2.b(20);

    public static final b0.d_2 SIZE_28 = b0.e_2.b(28);

    public static final b0.d_2 SIZE_AUTO = b0.e_2.a();

    /** The first of the shapes above (10) under its short name, read by PresetScreenLambdas' empty-state plate. */
    public static final b0.d_2 a = SIZE_10;

    /** A card's corners (20); a shape.CornerShape, which the screens also take it as. */
    public static final shape.CornerShape cardShape = new shape.CornerShape(20f, 20f, 20f, 20f, -1);

    /** A sheet panel's corners (28). */
    public static final b0.d_2 panelShape = SIZE_28;

    /** An icon's size in dp (20). */
    public static final float iconSize = IconPlateSizes.iconLargeSize;

    /** An icon plate's size in dp (32, the size every IconPlate call in the screens passes). */
    public static final float standard = 32f;

    /** A button's loading spinner in dp (16, the size the other in-button spinners with stroke 2 take). */
    public static final float indicatorSize = 16f;
}
