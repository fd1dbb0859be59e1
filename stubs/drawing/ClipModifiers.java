/** Stands for Compose's Modifier.clip(shape) under the name drawing.ClipModifiers (stand-in: the Compose stand-in draws no shapes, so the modifier comes back as the bottom Modifier, unclipped). */
package drawing;

public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static androidx.compose.ui.Modifier clip(Object modifier, Object shape) {
        return androidx.compose.ui.ModifierChain.as(modifier);
    }
}
