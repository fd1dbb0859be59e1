/** Stands for Compose's Shape under its short name (stand-in). */
package r1;

public interface q0 {
    /** Corner radius in dp for a plain view background (0 for none, -1 for a circle). */
    default float cornerRadiusDp() {
        return 0f;
    }

    /**
     * createOutline(size, layoutDirection, density) under its short name: the stand-in draws no shapes, so every
     * shape's outline is the rectangle of the size (width in the high 32 bits, height in the low, as float bits).
     */
    default z_2 a(long size, g3.m_2 layoutDirection, g3.c_2 density) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        return new g0_2(new q1.c_2(0f, 0f, width, height));
    }
}
