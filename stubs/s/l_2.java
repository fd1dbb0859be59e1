/** Stands for a Compose (foundation/material3/animation) class under its short name s.l_2 (plain stand-in). */
package s;

public class l_2 {
    public static Object a;
    public static Object b;
    public l_2() {}
    public static Object d(int p0, Object p1, Object p2) { return null; }
    public static Object e(Object p0, String p1) { return null; }
    public static Object p(Object p0, Object p1, Object p2) { return null; }
    public static androidx.compose.ui.Modifier z(Object p0, Object p1) { return androidx.compose.foundation.Widgets.mod(p0); }
}
