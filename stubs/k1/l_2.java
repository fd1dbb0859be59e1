/** Stands for Compose's Modifier element under its short name (stand-in): the graphics-layer element a layer block builds (the stand-in draws no layers; the block is kept). */
package k1;

public class l_2 extends androidx.compose.ui.ModifierElement {
    public final Object block;

    public l_2() {
        this(null);
    }

    public l_2(Object block) {
        this.block = block;
    }
}
