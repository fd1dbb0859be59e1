/** Stands for Compose's Composer (stand-in; the work is in l0_2). */
package androidx.compose.runtime;

public interface Composer extends m_2 {
    ComposerCompanion Companion = ComposerCompanion.INSTANCE;

    boolean changed(Object value);

    Object consume(w_2 local);

    void endReplaceGroup();

    Object rememberedValue();

    boolean shouldExecute(boolean parametersChanged, int flags);

    void skipToGroupEnd();

    void startReplaceGroup(int key);

    void updateRememberedValue(Object value);
}
