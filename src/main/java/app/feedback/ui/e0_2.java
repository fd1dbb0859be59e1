package app.feedback.ui;

/**
 * McaDimens under its R8 name: its shapes are fields a to e in declaration order, so e is
 * SIZE_AUTO, the circle shape (read by dortanix.DispatchingLambda's feedback message surface).
 */
public abstract class e0_2 extends McaDimens {
    public static final b0.d_2 e = SIZE_AUTO;
}
