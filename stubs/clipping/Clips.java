/** Stands for Compose's Modifier.clip(shape) under the name clipping.Clips (stand-in: the Compose stand-in draws no shapes, so the modifier comes back as the bottom Modifier, unclipped). */
package clipping;

public final class Clips {
    private Clips() {
    }

    public static androidx.compose.ui.Modifier clip(Object modifier, Object shape) {
        return androidx.compose.ui.ModifierChain.as(modifier);
    }
}
