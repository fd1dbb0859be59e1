/*
 * Holds an optional shape function and compares holders by reference, so two are equal only when
 * they share the same function instance or both hold null.
 */
package app.ui;

import app.callbacks.UnaryFunction;

public final class ShapeHolder {
    public final UnaryFunction shape;

    /**
     * Mask 63 has bit 0x10 set, so DEFAULT always holds a null shape.
     */
    public static final ShapeHolder DEFAULT = new ShapeHolder(63, null);

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        return (o instanceof ShapeHolder) && this.shape == ((ShapeHolder) o).shape;
    }

    @Override
    public final int hashCode() {
        UnaryFunction shape2 = this.shape;
        return (shape2 != null ? shape2.hashCode() : 0) * 31;
    }

    // Bit 0x10 of mask leaves the shape unset.
    public ShapeHolder(int mask, UnaryFunction shape2) {
        this.shape = (16 & mask) != 0 ? null : shape2;
    }
}
