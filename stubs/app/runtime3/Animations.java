/** Stands for Compose foundation's pointer gesture detectors under the name app.runtime3.Animations (stand-in: no pointer stream reaches them, as with app.runtime3.y3_2.e; Unit at once). THRESHOLD: the drag start threshold in dp PointerInputHandler reads and does not use (the stand-in's 0: no events to measure). */
package app.runtime3;

public final class Animations {
    public static final float THRESHOLD = 0.0F;

    private Animations() {
    }

    /** The gesture detector with its defaults mask (PointerInputHandler kind 1 hands it the gesture block). */
    public static Object animate(Object scope, Object first, Object second, Object block, Object continuation, int defaults) {
        return kotlin.Unit.INSTANCE;
    }
}
