/** Stands for Compose's TextLayout under its short name (stand-in). */
package v2;

public class k_2 {
    /** The Android layout behind it. */
    public android.text.Layout f;
    /** The top padding. */
    public int h;
}
