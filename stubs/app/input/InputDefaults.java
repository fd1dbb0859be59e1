/** Stands for Compose's VisualTransformation.None under the name app.input.InputDefaults.DEFAULT (the stand-in z2.NoTransformation). */
package app.input;

public final class InputDefaults {
    public static final z2.c0_2 DEFAULT = z2.NoTransformation.INSTANCE;

    private InputDefaults() {
    }
}
