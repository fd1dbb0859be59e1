/**
 * Stands for Compose's BiasAlignment (stand-in): the one alignment class, under every alignment name
 * (2D, vertical and horizontal), so a value fits any of them. Bias -1 is start/top, 0 centre, 1 end/bottom.
 */
package androidx.compose.ui;

import android.view.Gravity;

public final class BiasAlignment implements Alignment, Alignment.Horizontal, Alignment.Vertical, k1.i_2, k1.h_2, k1.g, ui.VerticalAlignment, ui.HorizontalAlignment,
        ui.Alignment, ui.BoxAlignment, ui.AlignmentValue, ui.ColumnAlignment, ui.RowAlignment, ui.HorizontalAlign,
        ui.VerticalAlign, app.layout.BiasVerticalAlignment, app.layout.VerticalAlignmentRule {
    public final float horizontalBias;
    public final float verticalBias;
    /** Which axes this alignment sets: 1 horizontal, 2 vertical, 3 both. */
    public final int axes;

    public BiasAlignment(float horizontalBias, float verticalBias, int axes) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
        this.axes = axes;
    }

    public static BiasAlignment both(float horizontal, float vertical) {
        return new BiasAlignment(horizontal, vertical, 3);
    }

    public static BiasAlignment horizontal(float bias) {
        return new BiasAlignment(bias, 0f, 1);
    }

    public static BiasAlignment vertical(float bias) {
        return new BiasAlignment(0f, bias, 2);
    }

    /** The Android gravity of this alignment (only the axes it sets). */
    @Override
    public int gravity() {
        int g = 0;
        if ((this.axes & 1) != 0) {
            g |= this.horizontalBias < 0 ? Gravity.START : this.horizontalBias > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        }
        if ((this.axes & 2) != 0) {
            g |= this.verticalBias < 0 ? Gravity.TOP : this.verticalBias > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        }
        return g;
    }

    /** align(size, space) on the vertical axis: the offset of size in space. */
    @Override
    public int a(int size, int space) {
        return Math.round((space - size) / 2f * (1 + this.verticalBias));
    }

    /** Alignment.Vertical.align(size, space) under its long name. */
    public int align(int size, int space) {
        return a(size, space);
    }

    /** align(size, space, layoutDirection) on the horizontal axis. */
    @Override
    public int a(int size, int space, Object layoutDirection) {
        return Math.round((space - size) / 2f * (1 + this.horizontalBias));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment o = (BiasAlignment) other;
        return o.horizontalBias == this.horizontalBias && o.verticalBias == this.verticalBias && o.axes == this.axes;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(this.horizontalBias) * 31 + Float.hashCode(this.verticalBias)) * 31 + this.axes;
    }

    @Override
    public String toString() {
        return "BiasAlignment(" + this.horizontalBias + ", " + this.verticalBias + ")";
    }
}
