/** Stands for Compose's Placeable.PlacementScope under the name layout.Measurer (extends the stand-in h2.h1_2; place / placeRelative hand on to it). */
package layout;

public class Measurer extends h2.h1_2 {
    public Measurer() {
    }

    public static void place(Measurer scope, Placeable placeable, int x, int y) {
        h2.h1_2.h(scope, placeable, x, y);
    }

    public static void placeRelative(Measurer scope, Placeable placeable, int x, int y) {
        h2.h1_2.k(scope, placeable, x, y);
    }
}
