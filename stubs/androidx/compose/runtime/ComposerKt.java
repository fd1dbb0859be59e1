/** Stands for Compose's ComposerKt / Updater (stand-in): set a node property, run a node block, updateChangedFlags. */
package androidx.compose.runtime;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static void setNodeValue(m_2 composer, Object setter, Object value) {
        s_2.P(composer, setter, value);
    }

    public static void applyNodeUpdate(m_2 composer, Object block) {
        s_2.L(composer, block);
    }

    /** Updater.set under the name set. */
    public static void set(m_2 composer, Object setter, Object value) {
        s_2.P(composer, setter, value);
    }

    /** Runs a node block (Updater.init / reconcile) under the name applySetter. */
    public static void applySetter(m_2 composer, Object block) {
        s_2.L(composer, block);
    }

    public static int updateChangedFlags(int flags) {
        return s_2.R(flags);
    }
}
