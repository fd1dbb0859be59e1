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

    public static int updateChangedFlags(int flags) {
        return s_2.R(flags);
    }
}
