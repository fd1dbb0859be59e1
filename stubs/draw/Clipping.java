/** Stands for Compose's Modifier.clip(shape) under the name draw.Clipping (stand-in: the Compose stand-in draws no shapes, so the modifier comes back as the bottom Modifier, unclipped). */
package draw;

public final class Clipping {
    private Clipping() {
    }

    public static androidx.compose.ui.Modifier clip(Object modifier, Object shape) {
        return androidx.compose.ui.ModifierChain.as(modifier);
    }
}
