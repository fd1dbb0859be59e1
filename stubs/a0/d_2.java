/** Stands for a Compose (foundation/material3/animation) class under its short name a0.d_2 (plain stand-in). */
package a0;

public class d_2 {
    public d_2() {}
    public static androidx.compose.ui.Modifier b(Object p0, boolean p1, Object p2, Object p3) { return androidx.compose.foundation.Widgets.mod(p0); }
    public static androidx.compose.ui.Modifier d(Object p0, boolean p1, boolean p2, Object p3, Object p4, int p5) { return androidx.compose.foundation.Widgets.mod(p0); }
}
