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
}
