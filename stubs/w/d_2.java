/** Stands for Compose's Arrangement.Vertical under its short name w.d_2 (stand-in). */
package w;

public interface d_2 extends app.layout.SizeSpec {
    /** The gap between children in dp (0 when none). */
    float spacing();

    /** The Android gravity along the main axis (Gravity.TOP/BOTTOM/CENTER ...), for a column. */
    int mainGravity(boolean horizontal);
}
