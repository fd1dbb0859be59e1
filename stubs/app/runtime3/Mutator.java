/** Stands for Compose foundation's drag gesture detection (detectDragGestures over its callbacks) under the name app.runtime3.Mutator (stand-in: no pointer stream reaches it, as with app.runtime3.y3_2.e; Unit at once). */
package app.runtime3;

public final class Mutator {
    private Mutator() {
    }

    public static Object mutate(Object scope, Params callbacks, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
