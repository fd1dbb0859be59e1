/** Stands for a Compose (foundation/material3/animation) class under its short name s0.w1_2 (plain stand-in). */
package s0;

public class w1_2 {
    public w1_2() {}
    public static androidx.compose.ui.Modifier e(Object p0, float p1) { return androidx.compose.foundation.Widgets.mod(p0); }
    public static androidx.compose.ui.Modifier i(Object p0, float p1, float p2, int p3) { return androidx.compose.foundation.Widgets.mod(p0); }
}
