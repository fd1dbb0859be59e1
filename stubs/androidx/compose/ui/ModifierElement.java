/** Stands for Compose's Modifier.Element (stand-in): base of the stand-in's modifier elements. */
package androidx.compose.ui;

public abstract class ModifierElement implements Modifier {
}
