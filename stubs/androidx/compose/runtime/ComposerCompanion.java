/** Stands for Compose's Composer.Companion (stand-in). */
package androidx.compose.runtime;

public final class ComposerCompanion {
    public static final ComposerCompanion INSTANCE = new ComposerCompanion();
    /** Composer.Empty: what rememberedValue() gives for a slot not written yet. */
    public static final e_2 empty = l_2.a;

    private ComposerCompanion() {
    }

    public e_2 getEmpty() {
        return l_2.a;
    }
}
