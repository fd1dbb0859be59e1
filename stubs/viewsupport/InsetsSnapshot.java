/** Stands for androidx.core's WindowInsetsCompat.Impl as the insets listener reads it (v3.g1_2.Impl extends it; stand-in). */
package viewsupport;

public abstract class InsetsSnapshot {
    /** getInsets(type). */
    public abstract p3.b_2 getInsets(int type);

    /** getInsetsIgnoringVisibility(type). */
    public abstract p3.b_2 getInsetsIgnoringVisibility(int type);
}
