/*
 * Holds one shared spec, built once by o.b_2.v(160, 6, null) when the class loads.
 */
package app.feedback.ui;

public abstract class SpinnerDefaults {
    public static final o.k1_2 spinnerSpec;

    static {
        spinnerSpec = o.b_2.v(160, 6, null);
    }
}
