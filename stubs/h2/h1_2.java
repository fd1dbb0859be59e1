/** Stands for Compose's Placeable.PlacementScope under its short name (stand-in): placing does nothing (the views lay out). */
package h2;

public class h1_2 {
    public Object a;

    /** place(placeable, x, y). */
    public static void h(h1_2 scope, i1_2 placeable, int x, int y) {
    }

    /** place(placeable, position). */
    public static void j(h1_2 scope, i1_2 placeable, long position) {
    }

    /** placeRelative(placeable, x, y). */
    public static void k(h1_2 scope, i1_2 placeable, int x, int y) {
    }

    /** placeRelativeWithLayer(placeable, x, y). */
    public static void l(h1_2 scope, i1_2 placeable, int x, int y) {
    }
}
