/** Stands for Compose's Size helpers under the name app.geometry.Size (minDimension of a packed size; hands on to the q1.e_2 stand-in). */
package app.geometry;

public final class Size {
    private Size() {
    }

    /** Size.minDimension: the smaller of the packed width and height (absolute values). */
    public static float minDimension(long packedSize) {
        return q1.e_2.b(packedSize);
    }
}
