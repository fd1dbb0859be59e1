/** Stands for Compose's TextAlign under the name style.TextAlign (stand-in, as f3.k_2; style.ButtonStyle, the same value under another name, extends it: value 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End; the Text stand-in lays text out with Android's defaults). */
package style;

public class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlign && ((TextAlign) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
